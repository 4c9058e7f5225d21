/*
 * Takes a list of image addresses and keeps at most nine as ImageViews. onMeasure and onLayout
 * share one cell size from the width, so the children form square cells in rows of three, with a
 * fixed gap in pixels between them.
 */
package com.by.yuquan.app.base.ninegrid;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

/**
 * Up to nine images in a grid of three columns, loaded with Glide.
 */
public class MyNineGridLayout extends ViewGroup {
    private static final int COLUMNS = 3;
    private static final int GAP_DP = 4;

    public MyNineGridLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setUrlList(ArrayList urlList) {
        removeAllViews();
        // Entries after the ninth are ignored, and each entry is loaded as its String.valueOf
        // text.
        for (int i = 0; i < urlList.size() && i < 9; i++) {
            ImageView image = new ImageView(getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            Glide.with(image).load(String.valueOf(urlList.get(i))).into(image);
            addView(image);
        }
    }

    private int gap() {
        // The gap is 4 dp in pixels, for example 12 at a density of 3.
        return (int) (GAP_DP * getResources().getDisplayMetrics().density);
    }

    private int cell(int width) {
        // The width less two gaps, split into three: a width of 300 with a gap of 12 gives (300 -
        // 24) / 3 = 92.
        return (width - gap() * (COLUMNS - 1)) / COLUMNS;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int cell = cell(width);
        // Rounds up, so 4 images give (4 + 2) / 3 = 2 rows.
        int rows = (getChildCount() + COLUMNS - 1) / COLUMNS;
        int spec = MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(spec, spec);
        }
        // The height spec is not used. Two rows of 92 with a gap of 12 give 196, and no images
        // give 0.
        setMeasuredDimension(width, rows == 0 ? 0 : rows * cell + (rows - 1) * gap());
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int cell = cell(r - l);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // The fifth image, index 4, is in column 1 and row 1, so with a cell of 92 and a gap
            // of 12 it sits at left 104 and top 104.
            int left = (i % COLUMNS) * (cell + gap());
            int top = (i / COLUMNS) * (cell + gap());
            child.layout(left, top, left + cell, top + cell);
        }
    }
}
