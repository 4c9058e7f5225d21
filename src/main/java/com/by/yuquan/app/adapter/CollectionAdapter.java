/*
 * Binds each goods map to a row (a Glide image, title, price and coupon) and keeps the checked ids
 * in a set apart from the list. Edit mode shows the check boxes, and a tap then toggles that row's
 * id. Every change to the set is reported to the listener. Leaving edit mode, selecting all and
 * removing rows all rebind every row, so the check boxes follow the set.
 */
package com.by.yuquan.app.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.by.yuquan.app.R;
import com.by.yuquan.app.shopinfo.ShopBaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Rows of goods (collection or footprints). In edit mode a row toggles its check and the count of
 * checked rows is reported; otherwise it opens the goods.
 */
public class CollectionAdapter extends RecyclerView.Adapter<CollectionAdapter.Holder> {
    /**
     * Gets the position of the row that changed, or -1 after a change to many rows, and the number
     * of checked rows after the change.
     */
    public interface OnSelectedLister {
        void onselected(int position, int num);
    }

    /**
     * The caller's list, held as it is, so removeSelected shrinks the caller's list too.
     */
    private final ArrayList<HashMap> list;
    private final OnSelectedLister lister;
    /** The ids of the checked rows. */
    private final HashSet<String> selected = new HashSet<>();
    /**
     * Read at bind and at each tap, so a change takes effect only after the notifyDataSetChanged
     * in setIsEdit.
     */
    private boolean edit;

    public CollectionAdapter(ArrayList<HashMap> list, OnSelectedLister lister) {
        this.list = list;
        this.lister = lister;
    }

    public boolean isEdit() {
        return edit;
    }

    /** Leaving edit mode unchecks every row. */
    public void setIsEdit(boolean edit) {
        this.edit = edit;
        if (!edit) {
            selected.clear();
            lister.onselected(-1, 0);
        }
        notifyDataSetChanged();
    }

    /**
     * Ids are stored as text in a set, so duplicates count once: rows with ids 1, 1 and 2 report a
     * count of 2.
     */
    public void isSelectAll(boolean all) {
        selected.clear();
        if (all) {
            for (HashMap item : list) {
                selected.add(String.valueOf(item.get("id")));
            }
        }
        notifyDataSetChanged();
        lister.onselected(-1, selected.size());
    }

    /** The checked rows' ids, comma separated. */
    public String getSelectedIds() {
        // The order follows the HashSet, not the rows, and no checked rows give an empty string.
        return String.join(",", selected);
    }

    /** Drops the checked rows, once the server has deleted them. */
    public void removeSelected() {
        // Rows match by the same String.valueOf of "id" that filled the set, so a numeric id 5
        // matches the stored "5".
        list.removeIf(item -> selected.contains(String.valueOf(item.get("id"))));
        selected.clear();
        notifyDataSetChanged();
        lister.onselected(-1, 0);
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.collection_item_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        final HashMap item = list.get(position);
        // Made text the same way as in isSelectAll and removeSelected, so all three agree on a
        // row's key.
        final String id = String.valueOf(item.get("id"));
        holder.check.setVisibility(edit ? View.VISIBLE : View.GONE);
        holder.check.setChecked(selected.contains(id));
        holder.title.setText(String.valueOf(item.get("title")));
        holder.price.setText("¥" + item.get("price"));
        holder.coupon.setText("券" + item.get("coupon") + "元");
        Glide.with(holder.img).load(String.valueOf(item.get("img"))).into(holder.img);
        holder.itemView.setOnClickListener(v -> {
            if (!edit) {
                // Outside edit mode a tap opens the goods with its id and its "type" parsed to an
                // Integer.
                ShopBaseActivity.start(v.getContext(), id, Integer.valueOf(String.valueOf(item.get("type"))));
                return;
            }
            // remove returns false when the id was not checked, so this one step either unchecks
            // or checks the row.
            if (!selected.remove(id)) {
                selected.add(id);
            }
            // getAdapterPosition is used in place of the bound position, which can be stale after
            // rows were removed.
            notifyItemChanged(holder.getAdapterPosition());
            lister.onselected(holder.getAdapterPosition(), selected.size());
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final CheckBox check;
        final ImageView img;
        final TextView title;
        final TextView price;
        final TextView coupon;

        Holder(View view) {
            super(view);
            check = view.findViewById(R.id.collection_check);
            img = view.findViewById(R.id.goods_img);
            title = view.findViewById(R.id.goods_title);
            price = view.findViewById(R.id.goods_price);
            coupon = view.findViewById(R.id.goods_coupon);
        }
    }
}
