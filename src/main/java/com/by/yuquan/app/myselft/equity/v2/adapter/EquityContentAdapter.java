/*
 * Fills a grid with one cell per entry of the given list, each entry a HashMap with name, icon and
 * url keys. getView inflates a cell only when no recycled view is passed in, sets the name, loads
 * the icon through Glide, and attaches a click that passes the url to ActivityManager.
 */
package com.by.yuquan.app.myselft.equity.v2.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.by.yuquan.app.ActivityManager;
import com.by.yuquan.app.R;
import com.google.gson.internal.LinkedTreeMap;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The cells of an equity grid: icon and name; a cell opens its url.
 */
public class EquityContentAdapter extends BaseAdapter {
    private final Context context;
    /**
     * Owned by the caller. Each element must be a HashMap, because getView casts it.
     */
    private final ArrayList list;

    public EquityContentAdapter(Context context, ArrayList list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids change when rows are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.equitycontent_item_layout, parent, false);
        }
        final HashMap item = (HashMap) list.get(position);
        ((TextView) convertView.findViewById(R.id.equity_name)).setText(String.valueOf(item.get("name")));
        Glide.with(context).load(String.valueOf(item.get("icon"))).into((ImageView) convertView.findViewById(R.id.equity_icon));
        // The listener is replaced on every bind, so a recycled cell opens the url of the entry it
        // now shows, not a former one.
        convertView.setOnClickListener(v -> {
            LinkedTreeMap params = new LinkedTreeMap<>();
            params.put("url", item.get("url"));
            ActivityManager.getInstance().startActivity(context, params);
        });
        return convertView;
    }
}
