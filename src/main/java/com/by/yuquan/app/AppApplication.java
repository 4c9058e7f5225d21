package com.by.yuquan.app;

import android.app.Application;

public class AppApplication extends Application {
    /**
     * Text of the "no data" views; empty keeps a layout's own text.
     */
    public static String NODATA_TEXT = "";
}
