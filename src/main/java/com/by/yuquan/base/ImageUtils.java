package com.by.yuquan.base;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;

/**
 * The images of the "no data" and loading states.
 */
public class ImageUtils {

    public static Drawable getNodata_img(Context context, int defaultResId) {
        return ContextCompat.getDrawable(context, defaultResId);
    }

    /**
     * @return the bytes of a custom loading animation, or null when there is none
     */
    public static byte[] getLoading_img(Context context) {
        return null;
    }
}
