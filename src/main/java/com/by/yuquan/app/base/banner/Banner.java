/*
 * Pages over a private list of image addresses through an inner adapter. setImages replaces the
 * list and notifies the adapter. Each page is a centre-cropped ImageView made and loaded when the
 * pager asks for it.
 */
package com.by.yuquan.app.base.banner;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * An image pager: one page per image address, loaded with Glide.
 */
public class Banner extends ViewPager {
    /**
     * Filled only by setImages, which copies into it, so later changes to the caller's list do not
     * reach the pager.
     */
    private final List<String> images = new ArrayList<>();

    public Banner(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return images.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // The key object of each page is its ImageView itself.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageView image = new ImageView(container.getContext());
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                // A page the pager destroys is rebuilt and loaded again when it comes back.
                Glide.with(image).load(images.get(position)).into(image);
                container.addView(image);
                return image;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
    }

    /**
     * Replaces all images at once; an empty list leaves the pager with no pages.
     */
    public void setImages(List<String> urls) {
        images.clear();
        images.addAll(urls);
        getAdapter().notifyDataSetChanged();
    }
}
