package com.bycc.loadmorewrapper;

import android.support.v7.widget.RecyclerView;

/**
 * Wraps a RecyclerView adapter with a load-more footer row.
 */
public class LoadMoreWrapper {

    public static LoadMoreAdapter with(RecyclerView.Adapter adapter) {
        return new LoadMoreAdapter(adapter);
    }
}
