/*
 * Wraps another listener and checks its activity each time a result arrives, so a reply that comes
 * late is dropped once the screen is closing.
 */
package com.by.yuquan.base.liftful;

import android.app.Activity;

/**
 * Forwards a result only while its activity is neither finishing nor destroyed.
 */
public class OnLoadLifefulListener<T> implements OnLoadListener<T> {
    private final OnLoadListener<T> listener;
    private final Activity activity;

    public OnLoadLifefulListener(OnLoadListener<T> listener, Activity activity) {
        this.listener = listener;
        this.activity = activity;
    }

    private boolean isAlive() {
        // isDestroyed needs API level 17. A null activity blocks every result.
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }

    @Override
    public void success(T t) {
        if (isAlive()) {
            listener.success(t);
        }
    }

    @Override
    public void fail(T t) {
        if (isAlive()) {
            listener.fail(t);
        }
    }
}
