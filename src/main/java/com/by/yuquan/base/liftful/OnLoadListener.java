package com.by.yuquan.base.liftful;

/**
 * A server call's result: success gets every reply that came back, fail a map holding "msg" when
 * no reply could be had.
 */
public interface OnLoadListener<T> {
    void success(T t);

    void fail(T t);
}
