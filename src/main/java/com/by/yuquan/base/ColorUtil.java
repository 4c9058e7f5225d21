package com.by.yuquan.base;

import android.graphics.Color;

/**
 * Colours given as text.
 */
public class ColorUtil {

    /**
     * @param color "#RRGGBB" or "#AARRGGBB"
     * @return the colour as an int
     */
    public static int formtColor(String color) {
        return Color.parseColor(color);
    }
}
