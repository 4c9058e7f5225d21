/*
 * Sits between a RecyclerView and another adapter. Rows 0 to n-1 are delegated to the wrapped
 * adapter, and position n is always the footer, even when the wrapped adapter is empty. Any change
 * the wrapped adapter reports triggers a full refresh of this one. The setters return this for
 * chaining and into sets the adapter on the list. The listener gets the Enabled handle and uses it
 * to switch loading off or mark a failure before the footer is bound again.
 */
package com.bycc.loadmorewrapper;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * The wrapped adapter's rows and one footer row after them. While loading is on, binding the
 * footer shows the footer view and asks the listener for more; once it is off, the footer shows
 * the no-more view if that is enabled. After a failed load it shows the failed view, and a tap on
 * that binds the footer again, asking once more.
 */
public class LoadMoreAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Reserved for the footer, so the wrapped adapter must not use Integer.MIN_VALUE as a view
     * type of its own.
     */
    private static final int TYPE_FOOTER = Integer.MIN_VALUE;

    /**
     * Passed to the listener on every load request. setLoadMoreEnabled(false) stops further
     * requests until it is switched back on, and setLoadFailed(true) switches the footer to the
     * failed view. Both take effect on the footer's next bind.
     */
    public interface Enabled {
        void setLoadMoreEnabled(boolean enabled);

        void setLoadFailed(boolean failed);
    }

    public interface OnLoadMoreListener {
        void onLoadMore(Enabled enabled);
    }

    private final RecyclerView.Adapter mAdapter;
    /**
     * Inflated once and reused on every footer bind, after being detached from any earlier parent.
     */
    public View mFooterView;
    private int mFooterRes;
    private int mNoMoreRes;
    private int mLoadFailedRes;
    private boolean mLoadFailed;
    private boolean mShowNoMoreEnabled;
    private boolean mLoadMoreEnabled = true;
    private OnLoadMoreListener mListener;
    private final Enabled mEnabled = new Enabled() {
        @Override
        public void setLoadMoreEnabled(boolean enabled) {
            mLoadMoreEnabled = enabled;
        }

        @Override
        public void setLoadFailed(boolean failed) {
            mLoadFailed = failed;
        }
    };

    LoadMoreAdapter(RecyclerView.Adapter adapter) {
        mAdapter = adapter;
        // Every reported change, whatever its range, becomes notifyDataSetChanged, so the footer
        // position is recomputed.
        mAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                notifyDataSetChanged();
            }
        });
    }

    public LoadMoreAdapter setFooterView(int resId) {
        mFooterRes = resId;
        return this;
    }

    public LoadMoreAdapter setNoMoreView(int resId) {
        mNoMoreRes = resId;
        return this;
    }

    public LoadMoreAdapter setLoadFailedView(int resId) {
        mLoadFailedRes = resId;
        return this;
    }

    public LoadMoreAdapter setShowNoMoreEnabled(boolean enabled) {
        mShowNoMoreEnabled = enabled;
        return this;
    }

    public LoadMoreAdapter setListener(OnLoadMoreListener listener) {
        mListener = listener;
        return this;
    }

    public LoadMoreAdapter into(RecyclerView recyclerView) {
        recyclerView.setAdapter(this);
        return this;
    }

    @Override
    public int getItemCount() {
        // Example: 20 wrapped rows give 21 items, with positions 0-19 as rows and 20 as the
        // footer. With no rows, position 0 is the footer.
        return mAdapter.getItemCount() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        return position == mAdapter.getItemCount() ? TYPE_FOOTER : mAdapter.getItemViewType(position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType != TYPE_FOOTER) {
            return mAdapter.onCreateViewHolder(parent, viewType);
        }
        FrameLayout footer = new FrameLayout(parent.getContext());
        footer.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // ViewHolder is abstract, hence the empty anonymous subclass around the FrameLayout.
        return new RecyclerView.ViewHolder(footer) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) != TYPE_FOOTER) {
            mAdapter.onBindViewHolder(holder, position);
            return;
        }
        FrameLayout footer = (FrameLayout) holder.itemView;
        // Cleared on each bind, since the same holder switches between the failed, loading and
        // no-more views.
        footer.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(footer.getContext());
        if (mLoadFailed) {
            View failed = inflater.inflate(mLoadFailedRes, footer, false);
            // A tap clears the flag and rebinds the footer. With loading still on, that bind calls
            // onLoadMore again.
            failed.setOnClickListener(v -> {
                mLoadFailed = false;
                notifyItemChanged(mAdapter.getItemCount());
            });
            footer.addView(failed);
        } else if (mLoadMoreEnabled) {
            if (mFooterView == null) {
                // mFooterRes must be set by then, because a zero resource id cannot be inflated.
                mFooterView = inflater.inflate(mFooterRes, footer, false);
            }
            if (mFooterView.getParent() != null) {
                ((ViewGroup) mFooterView.getParent()).removeView(mFooterView);
            }
            footer.addView(mFooterView);
            if (mListener != null) {
                // Runs on every bind of the footer, including when it scrolls back into view, so
                // the listener may be called again before its earlier load has finished.
                mListener.onLoadMore(mEnabled);
            }
        } else if (mShowNoMoreEnabled && mNoMoreRes != 0) {
            footer.addView(inflater.inflate(mNoMoreRes, footer, false));
        }
    }
}
