/*
 * Loads rows in onCreateView through the overridable load method and shows them through a
 * CollectionAdapter built over the same list field. Replies go through Reply, which posts to the
 * main thread and runs its done step only for code 0 while the fragment has a view. delItems takes
 * the adapter's selected ids, calls the overridable delete and, once the reply succeeds, calls
 * removeSelected and updates the empty view. Subclasses change the data source by overriding load
 * and delete.
 */
package com.by.yuquan.app.myselft.mycollection;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.by.yuquan.app.AppApplication;
import com.by.yuquan.app.R;
import com.by.yuquan.app.adapter.CollectionAdapter;
import com.by.yuquan.app.base.BaseFragment;
import com.by.yuquan.app.base.RecyclerViewNoBugLinearLayoutManager;
import com.by.yuquan.app.base.utils.ToastUtils;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.base.ImageUtils;
import com.by.yuquan.base.liftful.OnLoadListener;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * My collected goods from the server; delItems deletes the checked ones on the server, then here.
 */
public class MyCollectionFragment extends BaseFragment {
    private final Handler handler = new Handler();
    /**
     * Passed to the adapter in the constructor; onCreateView clears and refills this same list
     * before calling notifyDataSetChanged.
     */
    private final ArrayList<HashMap> list = new ArrayList<>();
    /**
     * Built in the constructor, before any view exists, and package-visible.
     */
    final CollectionAdapter adapter;
    private RecyclerView listView;
    private View nomessage_layout;

    public MyCollectionFragment(CollectionAdapter.OnSelectedLister lister) {
        adapter = new CollectionAdapter(list, lister);
    }

    /**
     * Called once from onCreateView; a subclass overrides it to supply another list source while
     * keeping the rest of the screen.
     */
    protected void load(OnLoadListener<HashMap> listener) {
        MySelfService.getInstance(getContext()).getCollectionList(listener);
    }

    /**
     * ids is the adapter's getSelectedIds string, passed through unchanged.
     */
    protected void delete(String ids, OnLoadListener<HashMap> listener) {
        MySelfService.getInstance(getContext()).delCollection(ids, listener);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with a null parent, so the root view gets no layout params from a container.
        mView = inflater.inflate(R.layout.mycollectionfragment_layout, null);
        listView = mView.findViewById(R.id.listView);
        nomessage_layout = mView.findViewById(R.id.nomessage_layout);
        ((ImageView) mView.findViewById(R.id.nomessage_logo)).setImageDrawable(ImageUtils.getNodata_img(getContext(), R.mipmap.no_msg_bg));
        if (!TextUtils.isEmpty(AppApplication.NODATA_TEXT) && !"null".equals(AppApplication.NODATA_TEXT)) {
            ((TextView) mView.findViewById(R.id.nomessage_txt)).setText(AppApplication.NODATA_TEXT);
        }
        listView.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(getContext()));
        listView.setAdapter(adapter);
        load(new Reply() {
            @Override
            void done(HashMap reply) {
                list.clear();
                // data is cast to a list; a reply only reaches this point when its code is "0".
                list.addAll((ArrayList<HashMap>) reply.get("data"));
                adapter.notifyDataSetChanged();
                showEmpty();
            }
        });
        return mView;
    }

    /**
     * Exactly one of the empty view and the list is visible, chosen by whether list is empty.
     */
    private void showEmpty() {
        nomessage_layout.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
        listView.setVisibility(list.isEmpty() ? View.GONE : View.VISIBLE);
    }

    public void delItems() {
        String ids = adapter.getSelectedIds();
        // An empty id string means nothing is checked, so no request is sent.
        if (ids.isEmpty()) {
            ToastUtils.show(getContext(), "请选择要删除的商品");
            return;
        }
        delete(ids, new Reply() {
            @Override
            void done(HashMap reply) {
                // Rows leave the screen only after the server answers with code "0".
                adapter.removeSelected();
                showEmpty();
                ToastUtils.show(getContext(), "删除成功");
            }
        });
    }

    /** Runs done on the main thread for a reply of code 0 while the views exist; else shows the message. */
    private abstract class Reply implements OnLoadListener<HashMap> {
        abstract void done(HashMap reply);

        @Override
        public void success(HashMap reply) {
            handler.post(() -> {
                if (getView() == null) {
                    return;
                }
                // A missing code becomes "null" through String.valueOf and takes the message path.
                if ("0".equals(String.valueOf(reply.get("code")))) {
                    done(reply);
                } else {
                    ToastUtils.show(getContext(), String.valueOf(reply.get("msg")));
                }
            });
        }

        @Override
        public void fail(HashMap error) {
            handler.post(() -> {
                if (getView() != null) {
                    ToastUtils.show(getContext(), String.valueOf(error.get("msg")));
                }
            });
        }
    }
}
