/*
 * Keeps one lazily created router and opens the web-view screen with the params' "url" value as
 * text; params that are null or have no "url" open nothing.
 */
package com.by.yuquan.app;

import android.content.Context;
import android.content.Intent;

import com.by.yuquan.app.webview.AutoTitleWebViewActivity1;
import com.google.gson.internal.LinkedTreeMap;

/**
 * The app's router: opens the screen that a link's params name.
 */
public class ActivityManager {
    private static ActivityManager instance;

    /**
     * Synchronized so that two threads asking for the router at the same time still get the same
     * one object.
     */
    public static synchronized ActivityManager getInstance() {
        if (instance == null) {
            instance = new ActivityManager();
        }
        return instance;
    }

    public void startActivity(Context context, LinkedTreeMap params) {
        if (params == null || params.get("url") == null) {
            return;
        }
        Intent intent = new Intent(context, AutoTitleWebViewActivity1.class);
        intent.putExtra("url", String.valueOf(params.get("url")));
        context.startActivity(intent);
    }
}
