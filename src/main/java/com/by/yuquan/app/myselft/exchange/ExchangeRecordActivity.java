/*
 * Shows the user's exchange records in a ListView, requested once from MySelfService in onCreate.
 * The reply is handled on the main thread through the handler. A code other than "0" shows the
 * server's msg as a toast. Otherwise the data list is bound through a SimpleAdapter. An empty list
 * hides the ListView and shows the no-data layout.
 */
package com.by.yuquan.app.myselft.exchange;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.by.yuquan.app.AppApplication;
import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.app.base.utils.ToastUtils;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.base.ImageUtils;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * My exchange records, from the server.
 */
public class ExchangeRecordActivity extends BaseActivity {
    /**
     * Created with the activity on the main thread, so its posts run there. Both service callbacks
     * move onto it before touching any view.
     */
    private final Handler handler = new Handler();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.exchangerecordactivity_layout);
        setTitleName("兑换记录");
        ((ImageView) findViewById(R.id.nomessage_logo)).setImageDrawable(ImageUtils.getNodata_img(this, R.mipmap.no_msg_bg));
        // The app-wide no-data text replaces the layout default only when it is set and is not the
        // text "null", which String.valueOf gives for a null value.
        if (!TextUtils.isEmpty(AppApplication.NODATA_TEXT) && !"null".equals(AppApplication.NODATA_TEXT)) {
            ((TextView) findViewById(R.id.nomessage_txt)).setText(AppApplication.NODATA_TEXT);
        }
        MySelfService.getInstance(this).getExchangeRecords(new OnLoadLifefulListener<>(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap reply) {
                handler.post(() -> {
                    // The code is compared as text, so a numeric 0 and the string "0" both count
                    // as success.
                    if (!"0".equals(String.valueOf(reply.get("code")))) {
                        ToastUtils.show(ExchangeRecordActivity.this, String.valueOf(reply.get("msg")));
                        return;
                    }
                    showRecords((ArrayList<HashMap<String, Object>>) reply.get("data"));
                });
            }

            @Override
            public void fail(HashMap error) {
                handler.post(() -> ToastUtils.show(ExchangeRecordActivity.this, String.valueOf(error.get("msg"))));
            }
        }, this));
    }

    private void showRecords(ArrayList<HashMap<String, Object>> records) {
        ListView listView = findViewById(R.id.listView);
        // An empty record list shows the no-data layout in place of the list. Any other list shows
        // the list.
        listView.setVisibility(records.isEmpty() ? View.GONE : View.VISIBLE);
        findViewById(R.id.nomessage_layout).setVisibility(records.isEmpty() ? View.VISIBLE : View.GONE);
        // The keys and view ids pair up by array position: title, kami, created_at and amount fill
        // the matching four views of each row.
        listView.setAdapter(new SimpleAdapter(this, records, R.layout.exchange_record_item,
                new String[]{"title", "kami", "created_at", "amount"},
                new int[]{R.id.record_title, R.id.record_kami, R.id.record_time, R.id.record_amount}));
    }

    @Override
    public void onClick(View v) {
    }
}
