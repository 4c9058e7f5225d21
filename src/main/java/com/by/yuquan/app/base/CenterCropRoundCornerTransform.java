/*
 * Centre-crops a bitmap through the parent class, then rounds its corners by a fixed radius.
 * equals, hashCode and the disk cache key all depend only on the radius, so Glide treats two
 * instances with the same radius as one transformation.
 */
package com.by.yuquan.app.base;

import android.graphics.Bitmap;
import android.support.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Glide transformation: centre crop, then round the corners by radius pixels.
 */
public class CenterCropRoundCornerTransform extends CenterCrop {
    /**
     * The fixed part of the cache key; the radius is added after it.
     */
    private static final byte[] ID = "CenterCropRoundCornerTransform".getBytes(Charset.forName("UTF-8"));
    private final int radius;

    public CenterCropRoundCornerTransform(int radius) {
        this.radius = radius;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap cropped = super.transform(pool, toTransform, outWidth, outHeight);
        return TransformationUtils.roundedCorners(pool, cropped, radius);
    }

    @Override
    public boolean equals(Object o) {
        // Equal when the radius matches, so a new instance with the same radius still hits Glide's
        // caches.
        return o instanceof CenterCropRoundCornerTransform && ((CenterCropRoundCornerTransform) o).radius == radius;
    }

    @Override
    public int hashCode() {
        // Follows equals: the 30 bytes of ID and radius 8 give 30 * 31 + 8 = 938 for every such
        // instance.
        return ID.length * 31 + radius;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID);
        // The radius goes in as decimal text, so radius 8 and radius 80 end in "8" and "80" and
        // get different keys.
        messageDigest.update(String.valueOf(radius).getBytes(Charset.forName("UTF-8")));
    }
}
