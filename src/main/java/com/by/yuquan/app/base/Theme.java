package com.by.yuquan.app.base;

import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.TextView;

import com.by.yuquan.base.ScreenTools;

/**
 * The app's theme colour on a view.
 */
public class Theme {
    public static final int THEME_COLOR = 0xFFFF5A00;

    /** Style 5 (the only one the screens use): an outlined button, text and border in the theme colour. */
    public static void setThemeColor(View view, int style) {
        GradientDrawable border = new GradientDrawable();
        border.setCornerRadius(ScreenTools.instance(view.getContext()).dip2px(12));
        border.setStroke(ScreenTools.instance(view.getContext()).dip2px(1), THEME_COLOR);
        view.setBackground(border);
        if (view instanceof TextView) {
            ((TextView) view).setTextColor(THEME_COLOR);
        }
    }
}
