/*
 * Holds one process-wide instance built from the application context, so the density read on first
 * use serves every later caller.
 */
package com.by.yuquan.base;

import android.content.Context;

/**
 * Converts dp to pixels at the screen's density.
 */
public class ScreenTools {
    private static ScreenTools instance;
    private final float density;

    private ScreenTools(Context context) {
        density = context.getResources().getDisplayMetrics().density;
    }

    public static synchronized ScreenTools instance(Context context) {
        if (instance == null) {
            instance = new ScreenTools(context.getApplicationContext());
        }
        return instance;
    }

    public int dip2px(int dp) {
        // Rounds to the nearest pixel: 16dp at density 2.625 is 42.5, which the cast truncates to
        // 42.
        return (int) (dp * density + 0.5f);
    }
}
