/*
 * Shows each record map as a row of three texts, with no formatting and no click handling. The
 * list is the caller's, read at each bind.
 */
package com.by.yuquan.app.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.by.yuquan.app.R;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Rows of money records: amount ("money"), state ("state") and time ("time").
 */
public class TiXianDetaileAdapter extends RecyclerView.Adapter<TiXianDetaileAdapter.Holder> {
    /**
     * Used to inflate the rows instead of the parent's context.
     */
    private final Context context;
    private final ArrayList<HashMap<String, String>> list;

    public TiXianDetaileAdapter(Context context, ArrayList<HashMap<String, String>> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.tixian_detaile_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        // A key that is missing gives null, which a TextView shows as empty text, so such a row
        // still binds.
        HashMap<String, String> row = list.get(position);
        holder.money.setText(row.get("money"));
        holder.state.setText(row.get("state"));
        holder.time.setText(row.get("time"));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView money;
        final TextView state;
        final TextView time;

        Holder(View view) {
            super(view);
            money = view.findViewById(R.id.tixian_money);
            state = view.findViewById(R.id.tixian_state);
            time = view.findViewById(R.id.tixian_time);
        }
    }
}
