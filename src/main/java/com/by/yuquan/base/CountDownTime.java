package com.by.yuquan.base;

import android.os.Handler;
import android.os.Message;

/**
 * The SMS code button's countdown: start runs execute, then sends what 0 with arg1 = the seconds
 * left each second from 60 down to 1, then what 1. A start while it runs is ignored.
 */
public class CountDownTime {
    private static final int SECONDS = 60;
    private Handler handler;
    private int left;
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (left > 0) {
                handler.sendMessage(Message.obtain(handler, 0, left, 0));
                left--;
                handler.postDelayed(this, 1000);
            } else {
                handler.sendEmptyMessage(1);
                handler = null;
            }
        }
    };

    public interface OnExecuteChangeListerner {
        void execute();
    }

    public void start(Handler handler, OnExecuteChangeListerner listener) {
        if (this.handler != null) {
            return;
        }
        this.handler = handler;
        left = SECONDS;
        listener.execute();
        tick.run();
    }

    public void stop() {
        if (handler != null) {
            handler.removeCallbacks(tick);
            handler = null;
        }
    }
}
