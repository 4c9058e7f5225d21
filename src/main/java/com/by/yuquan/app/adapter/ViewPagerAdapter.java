/*
 * Serves fragments and tab titles from two parallel lists that the caller owns. The titles list
 * must be at least as long as the fragments list.
 */
package com.by.yuquan.app.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;

/**
 * Pages of fragments, each titled by the entry of the same index.
 */
public class ViewPagerAdapter extends FragmentPagerAdapter {
    private final ArrayList fragments;
    private final ArrayList titles;

    public ViewPagerAdapter(FragmentManager fm, Context context, ArrayList fragments, ArrayList titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        // The lists are raw, so each entry is cast here and must be a Fragment.
        return (Fragment) fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // String.valueOf lets the title list hold any objects.
        return String.valueOf(titles.get(position));
    }
}
