/*
 * Lists operator commission records, requested once from MySelfService in onCreate, in a
 * RecyclerView through TiXianDetaileAdapter. When a reply has code "0", each row map is copied
 * into a map of strings and appended to the list given to the adapter, and then the adapter is
 * notified. If the list stays empty, the no-data layout shows in place of the list. Other codes
 * and failures toast the server's msg on the main thread.
 */
package com.by.yuquan.app.myselft.extract.jifenbao.tixian;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.by.yuquan.app.AppApplication;
import com.by.yuquan.app.R;
import com.by.yuquan.app.adapter.TiXianDetaileAdapter;
import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.app.base.RecyclerViewNoBugLinearLayoutManager;
import com.by.yuquan.app.base.utils.ToastUtils;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.base.ImageUtils;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The operator commission records, one list from the server.
 */
public class FanyongActivity extends BaseActivity {
    /**
     * Created on the main thread with the activity, so posted reply handling can touch the views.
     */
    private final Handler handler = new Handler();
    /**
     * Handed to the adapter at creation. Rows are only appended to this same instance, and each
     * batch is followed by notifyDataSetChanged.
     */
    private final ArrayList<HashMap<String, String>> list = new ArrayList<>();
    private TiXianDetaileAdapter adapter;
    private RecyclerView listView;
    private View nomessageLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.extractcashdetailed_tx_activity_layout);
        setTitleName("运营商返佣");
        listView = findViewById(R.id.listView);
        nomessageLayout = findViewById(R.id.nomessage_layout);
        ((ImageView) findViewById(R.id.nomessage_logo)).setImageDrawable(ImageUtils.getNodata_img(this, R.mipmap.no_msg_bg));
        // The app-wide no-data text is used only when it is set and is not the text "null".
        if (!TextUtils.isEmpty(AppApplication.NODATA_TEXT) && !"null".equals(AppApplication.NODATA_TEXT)) {
            ((TextView) findViewById(R.id.nomessage_txt)).setText(AppApplication.NODATA_TEXT);
        }
        adapter = new TiXianDetaileAdapter(this, list);
        listView.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(this));
        listView.setAdapter(adapter);
        MySelfService.getInstance(this).getFanyongList(new OnLoadLifefulListener<>(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap reply) {
                handler.post(() -> {
                    if (!"0".equals(String.valueOf(reply.get("code")))) {
                        ToastUtils.show(FanyongActivity.this, String.valueOf(reply.get("msg")));
                        return;
                    }
                    // Each key and value becomes text through String.valueOf. A null value becomes
                    // "null", and a number such as 12.5 becomes "12.5".
                    for (Object row : (ArrayList) reply.get("data")) {
                        HashMap<String, String> item = new HashMap<>();
                        for (Object key : ((HashMap) row).keySet()) {
                            item.put(String.valueOf(key), String.valueOf(((HashMap) row).get(key)));
                        }
                        // Appended without clearing first. The request runs once per onCreate, so
                        // the list starts empty.
                        list.add(item);
                    }
                    adapter.notifyDataSetChanged();
                    // Visibility is set after the rows are added, so an empty data array leaves
                    // only the no-data layout showing.
                    nomessageLayout.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
                    listView.setVisibility(list.isEmpty() ? View.GONE : View.VISIBLE);
                });
            }

            @Override
            public void fail(HashMap reply) {
                handler.post(() -> ToastUtils.show(FanyongActivity.this, String.valueOf(reply.get("msg"))));
            }
        }, this));
    }

    @Override
    public void onClick(View v) {
    }
}
