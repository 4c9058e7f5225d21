/*
 * Pages fans into a RecyclerView wrapped by LoadMoreWrapper. The footer's listener raises page and
 * calls load, which asks MySelfService.getMyFans using the current type, keyword, sort and pos.
 * Each reply is posted to the main thread and handed to show. The owning fragment writes type,
 * keyword, sort and pos directly, then calls reload, which raises generation, sets page back to 0
 * and empties the rows. The generation captured in load lets show ignore replies that arrive after
 * a reload, and show also does nothing once the fragment's view is gone.
 */
package com.by.yuquan.app.myselft.fans.v3;

import android.content.Intent;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.by.yuquan.app.AppApplication;
import com.by.yuquan.app.R;
import com.by.yuquan.app.base.RecyclerViewNoBugLinearLayoutManager;
import com.by.yuquan.app.base.utils.ToastUtils;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.base.DateUtils;
import com.by.yuquan.base.ImageUtils;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;
import com.by.yuquan.base.view.SwipeRefreshLayoutHorizontal;
import com.bycc.loadmorewrapper.LoadMoreAdapter;
import com.bycc.loadmorewrapper.LoadMoreWrapper;
import com.felipecsl.gifimageview.library.GifImageView;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The fans rows of a fans page, loaded page by page through LoadMoreWrapper with the page's
 * filter, search text and sort. Page 1 replaces the rows; an empty later page ends the paging;
 * an empty page 1 shows the page's no-data view. A row opens MyFanDetailActivity_v3.
 */
public class FansListAdapter extends RecyclerView.Adapter<FansListAdapter.Holder> {
    /**
     * Serves as the Glide lifecycle owner, supplies the context and starts the detail activity;
     * its getView() tells show whether the screen still exists.
     */
    private final Fragment fragment;
    private final RecyclerView listView;
    private final SwipeRefreshLayoutHorizontal swipe;
    private final View nodataLayout;
    /**
     * Rows as the server sends them; each map holds a userInfo map plus the order_num,
     * total_earned and id values that onBindViewHolder reads.
     */
    private final ArrayList<HashMap> list = new ArrayList<>();
    /**
     * Built when the fragment builds this adapter, on the main thread, so the service callbacks'
     * posts run there.
     */
    private final Handler handler = new Handler();
    /**
     * The wrapper returned by LoadMoreWrapper; the footer listener reaches the loading gif through
     * its mFooterView.
     */
    private LoadMoreAdapter loadMoreAdapter;
    /**
     * The handle the footer passes to its listener; it stays null until the footer has asked for a
     * page once, which is why reload checks it.
     */
    private LoadMoreAdapter.Enabled loadMoreEnabled;
    /** The page asked for last. */
    private int page = 0;
    /** Counts reloads; a reply for an older load is dropped. */
    private int generation = 0;
    /** 0 all, 1 direct, 2 indirect. */
    int type = 0;
    /**
     * Sent to the server unchanged; it is the empty string until a search sets it.
     */
    String keyword = "";
    /** The sort bar's (id, pos); (0, 0) is the server's default order. */
    int sort = 0;
    int pos = 0;

    /**
     * The list is attached to the wrapper rather than to this adapter, so this adapter's positions
     * cover only the fans, and notifyItemChanged(list.size()) addresses the position just after
     * the last fan, where the footer sits.
     */
    public FansListAdapter(Fragment fragment, RecyclerView listView, SwipeRefreshLayoutHorizontal swipe,
                           LinearLayout nodataLayout, ImageView nodataLogo, TextView nodataTxt) {
        this.fragment = fragment;
        this.listView = listView;
        this.swipe = swipe;
        this.nodataLayout = nodataLayout;
        nodataLogo.setImageDrawable(ImageUtils.getNodata_img(fragment.getContext(), R.mipmap.no_msg_bg));
        // The text is used only when it is set and is not the literal string "null", which is what
        // String.valueOf gives for a missing value.
        if (!TextUtils.isEmpty(AppApplication.NODATA_TEXT) && !"null".equals(AppApplication.NODATA_TEXT)) {
            nodataTxt.setText(AppApplication.NODATA_TEXT);
        }
        listView.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(fragment.getContext()));
        loadMoreAdapter = LoadMoreWrapper.with(this)
                .setFooterView(R.layout.more_items_layout)
                .setNoMoreView(R.layout.item_load_complete)
                .setShowNoMoreEnabled(true)
                .setListener(enabled -> {
                    GifImageView gifImageView = loadMoreAdapter.mFooterView.findViewById(R.id.more_img);
                    Glide.with(fragment).load(R.drawable.loading_dialog).into(gifImageView);
                    gifImageView.startAnimation();
                    loadMoreEnabled = enabled;
                    // Pre-increment: after reload sets page to 0, the first footer request asks
                    // for page 1, and later requests ask for 2, 3 and so on.
                    load(++page);
                }).into(listView);
    }

    /** Shows the rows again from page 1 (the footer asks for it once the list is laid out). */
    public void reload() {
        // Raising generation first makes any reply still in flight fail the asked != generation
        // check in show, so rows from an old filter or sort are not appended.
        generation++;
        page = 0;
        list.clear();
        // Turns paging back on after an empty page or an error switched it off; skipped while the
        // footer has never called back.
        if (loadMoreEnabled != null) {
            loadMoreEnabled.setLoadMoreEnabled(true);
        }
        // Undoes the no-data state that an empty page 1 may have left.
        nodataLayout.setVisibility(View.GONE);
        listView.setVisibility(View.VISIBLE);
        notifyDataSetChanged();
    }

    private void load(final int page) {
        // Captured here so show can tell whether a reload happened while this request was out.
        final int asked = generation;
        MySelfService.getInstance(fragment.getContext()).getMyFans(type, keyword, sort, pos, page, new OnLoadLifefulListener<>(
                new OnLoadListener<HashMap>() {
                    @Override
                    public void success(HashMap data) {
                        // Both outcomes go through show, which reads code; if a failure map has no
                        // code, String.valueOf gives "null", which is not "0", so it takes the
                        // error path.
                        handler.post(() -> show(asked, page, data));
                    }

                    @Override
                    public void fail(HashMap data) {
                        handler.post(() -> show(asked, page, data));
                    }
                }, fragment.getActivity()));
    }

    private void show(int asked, int page, HashMap reply) {
        // Drops replies from before the latest reload, and replies that arrive after the
        // fragment's view is destroyed.
        if (asked != generation || fragment.getView() == null) {
            return;
        }
        swipe.setRefreshing(false);
        // Any code other than "0" shows msg and turns paging off so the footer stops asking.
        // notifyItemChanged(list.size()) then redraws the footer, for example at position 20 when
        // 20 fans are shown.
        if (!"0".equals(String.valueOf(reply.get("code")))) {
            ToastUtils.show(fragment.getContext(), String.valueOf(reply.get("msg")));
            loadMoreEnabled.setLoadMoreEnabled(false);
            notifyItemChanged(list.size());
            return;
        }
        ArrayList<HashMap> datas = (ArrayList<HashMap>) reply.get("data");
        // An empty first page means this filter has no fans: the no-data view replaces the list
        // instead of paging being turned off.
        if (page == 1 && datas.isEmpty()) {
            nodataLayout.setVisibility(View.VISIBLE);
            listView.setVisibility(View.GONE);
            return;
        }
        // An empty later page ends the paging, and the footer switches to the no-more view set in
        // the constructor.
        if (datas.isEmpty()) {
            loadMoreEnabled.setLoadMoreEnabled(false);
            notifyItemChanged(list.size());
            return;
        }
        // New rows are appended and announced as a range; for example, 20 rows already shown plus
        // 10 new gives notifyItemRangeInserted(20, 10).
        int positionStart = list.size();
        list.addAll(datas);
        notifyItemRangeInserted(positionStart, datas.size());
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_fans_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        // fan is captured as final, so the click opens the row bound at this moment.
        final HashMap fan = list.get(position);
        HashMap info = (HashMap) fan.get("userInfo");
        holder.name.setText(String.valueOf(info.get("nickname")));
        // created_at is parsed as a long from its string form, so a missing or non-numeric value
        // throws here.
        holder.info.setText("等级：" + info.get("lv") + "  订单：" + fan.get("order_num") + "  总赚：¥" + fan.get("total_earned")
                + "\n注册时间：" + DateUtils.longToString(Long.valueOf(String.valueOf(info.get("created_at"))), DateUtils.DATE_TO_STRING_DETAIAL_PATTERN));
        Glide.with(fragment).load(String.valueOf(info.get("avatar"))).error(R.mipmap.logo).into(holder.avatar);
        holder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(fragment.getContext(), MyFanDetailActivity_v3.class);
            // The detail screen receives the whole row map and the fan's id, parsed as an int from
            // its string form.
            intent.putExtra("data", fan);
            intent.putExtra("uid", Integer.valueOf(String.valueOf(fan.get("id"))));
            fragment.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final ImageView avatar;
        final TextView name;
        final TextView info;

        Holder(View itemView) {
            super(itemView);
            avatar = itemView.findViewById(R.id.fans_item_avatar);
            name = itemView.findViewById(R.id.fans_item_name);
            info = itemView.findViewById(R.id.fans_item_info);
        }
    }
}
