/*
 * setViewPager builds one text tab per adapter page and registers this view as the pager's page
 * listener. Tapping a tab switches the pager. Each page the pager selects recolours the tabs and
 * scrolls the row to that tab. Call setViewPager again after the pager's adapter changes, since
 * the tabs are only built there.
 */
package com.by.yuquan.app.base.tablayout;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A row of tabs, one per page of a ViewPager: a tab opens its page, the current one is marked
 * and scrolled into sight.
 */
public class SlidingTabLayout extends HorizontalScrollView implements ViewPager.OnPageChangeListener {
    /**
     * Holds one TextView per page, at the index of its page.
     */
    private final LinearLayout tabsContainer;
    private ViewPager viewPager;

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        tabsContainer = new LinearLayout(context);
        addView(tabsContainer);
    }

    public void setViewPager(ViewPager vp) {
        viewPager = vp;
        // Removed first, so calling setViewPager again does not register this listener twice.
        viewPager.removeOnPageChangeListener(this);
        viewPager.addOnPageChangeListener(this);
        tabsContainer.removeAllViews();
        // 12 dp of padding in pixels, on every side of a tab.
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < vp.getAdapter().getCount(); i++) {
            // A final copy of the index for the click lambda.
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setText(vp.getAdapter().getPageTitle(i));
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(padding, padding, padding, padding);
            tab.setOnClickListener(v -> viewPager.setCurrentItem(position));
            tabsContainer.addView(tab);
        }
        // Marks the page that is current when the tabs are built, which covers a pager that starts
        // on a page other than 0.
        updateTabSelection(vp.getCurrentItem());
    }

    private void updateTabSelection(int position) {
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            TextView tab = (TextView) tabsContainer.getChildAt(i);
            tab.setTextColor(Color.parseColor(i == position ? "#FFFF5500" : "#FF666666"));
        }
        // the current tab in sight, centred where the row allows, once the row is laid out
        View current = tabsContainer.getChildAt(position);
        if (current != null) {
            // With the tab at left 300, 120 wide in a row 1080 wide, the target is 300 - 480 =
            // -180, which HorizontalScrollView clamps to 0.
            post(() -> scrollTo(current.getLeft() - (getWidth() - current.getWidth()) / 2, 0));
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        updateTabSelection(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
