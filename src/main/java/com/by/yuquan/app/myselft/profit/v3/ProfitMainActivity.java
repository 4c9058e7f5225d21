/*
 * Shows profit figures for one platform code at a time. onCreate marks the tb tab and calls
 * initData, and each tab click sets type, moves the mark and calls initData again. initData
 * captures the requested type and, on a code "0" reply that still matches type, records it as
 * shownType and fills the text views and reminds from data. A refused or failed request calls
 * backToShown, which puts type and the mark back on shownType. The remind buttons open the
 * matching reminds entry in a dialog.
 */
package com.by.yuquan.app.myselft.profit.v3;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.by.yuquan.app.MainTabAcitivity;
import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.app.base.utils.ToastUtils;
import com.by.yuquan.app.myselft.extract.jifenbao.tixian.ExtractcashDetailed_tx_Activity;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The profit screen: the totals, and the figures of one platform (Taobao, JD or PDD) at a time,
 * each with its explanation.
 */
public class ProfitMainActivity extends BaseActivity {
    @BindView(R.id.right_text_layout)
    LinearLayout right_text_layout;
    @BindView(R.id.right_text)
    TextView right_text;
    @BindView(R.id.credit3)
    TextView credit3;
    @BindView(R.id.sum_price)
    TextView sum_price;
    @BindView(R.id.withdraw)
    TextView withdraw;
    @BindView(R.id.unliquidated)
    TextView unliquidated;
    @BindView(R.id.tb_sum_price)
    TextView tb_sum_price;
    @BindView(R.id.jd_sum_price)
    TextView jd_sum_price;
    @BindView(R.id.pdd_sum_price)
    TextView pdd_sum_price;
    @BindView(R.id.last_month_Settlement)
    TextView last_month_Settlement;
    @BindView(R.id.thismonth_settlement)
    TextView thismonth_settlement;
    @BindView(R.id.last_month_payment)
    TextView last_month_payment;
    @BindView(R.id.today_payment)
    TextView today_payment;
    @BindView(R.id.today_payment_share)
    TextView today_payment_share;
    @BindView(R.id.yesterday_payment)
    TextView yesterday_payment;
    @BindView(R.id.yesterday_share)
    TextView yesterday_share;
    @BindView(R.id.tb_checked)
    LinearLayout tb_checked;
    @BindView(R.id.jd_checked)
    LinearLayout jd_checked;
    @BindView(R.id.pdd_checked)
    LinearLayout pdd_checked;

    /**
     * Initialized when the activity is constructed on the main thread; service replies are posted
     * here.
     */
    private final Handler handler = new Handler();
    /** The platform picked last: tb, jd or pdd. */
    private String type = "tb";
    /** The platform whose figures show. */
    private String shownType = "tb";
    /**
     * Explanation texts from the last shown data, indexed like the remind1 to remind7 buttons;
     * empty before the first reply.
     */
    private ArrayList reminds = new ArrayList();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.profit_main_activity_layout);
        unbinder = ButterKnife.bind(this);
        setTitleName("收益");
        right_text_layout.setVisibility(View.VISIBLE);
        right_text.setText("明细");
        right_text.setTextColor(Color.parseColor("#FF666666"));
        markPlatform();
        initData();
    }

    /**
     * Exactly one mark is visible, since type is only ever tb, jd or pdd; the others use
     * INVISIBLE, so they keep their space.
     */
    private void markPlatform() {
        tb_checked.setVisibility("tb".equals(type) ? View.VISIBLE : View.INVISIBLE);
        jd_checked.setVisibility("jd".equals(type) ? View.VISIBLE : View.INVISIBLE);
        pdd_checked.setVisibility("pdd".equals(type) ? View.VISIBLE : View.INVISIBLE);
    }

    private void initData() {
        // Captured so a reply can be compared with the type picked since. For example, tapping jd
        // then pdd sends two requests; when the jd reply arrives, type is "pdd", so it is not
        // shown.
        final String asked = type;
        MySelfService.getInstance(this).getProfitData(asked, new OnLoadLifefulListener<>(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap reply) {
                handler.post(() -> {
                    // Errors are handled whatever the current type is; backToShown does its own
                    // check.
                    if (!"0".equals(String.valueOf(reply.get("code")))) {
                        ToastUtils.show(ProfitMainActivity.this, String.valueOf(reply.get("msg")));
                        backToShown(asked);
                    } else if (asked.equals(type) && credit3 != null) {
                        shownType = asked;
                        showData((HashMap) reply.get("data"));
                    }
                });
            }

            @Override
            public void fail(HashMap reply) {
                handler.post(() -> {
                    ToastUtils.show(ProfitMainActivity.this, String.valueOf(reply.get("msg")));
                    backToShown(asked);
                });
            }
        }, this));
    }

    /** A refused or failed pick: the type and the mark go back to the platform whose figures show. */
    private void backToShown(String asked) {
        // Only a failure for the latest pick rolls back. For example, with tb shown, tapping jd
        // fails while type is still jd, so type and the mark return to tb; if pdd was tapped in
        // the meantime, the jd failure is ignored.
        if (asked.equals(type) && credit3 != null) {
            type = shownType;
            markPlatform();
        }
    }

    private void showData(HashMap data) {
        // views and keys are parallel arrays of 14 entries. The value of the i-th key goes through
        // String.valueOf to the i-th view, so a missing key shows the text "null".
        TextView[] views = {credit3, sum_price, withdraw, unliquidated, tb_sum_price, jd_sum_price, pdd_sum_price,
                last_month_Settlement, thismonth_settlement, last_month_payment, today_payment,
                today_payment_share, yesterday_payment, yesterday_share};
        String[] keys = {"credit3", "sum_price", "withdraw", "unliquidated", "tb_sum_price", "jd_sum_price", "pdd_sum_price",
                "last_month_Settlement", "thismonth_settlement", "last_month_payment", "today_payment",
                "today_payment_share", "yesterday_payment", "yesterday_share"};
        for (int i = 0; i < keys.length; i++) {
            views[i].setText(String.valueOf(data.get(keys[i])));
        }
        // Replaced on each reply that is shown, so the dialogs follow the platform whose figures
        // are on screen.
        reminds = (ArrayList) data.get("reminds");
    }

    @OnClick({R.id.tb_layout, R.id.jd_layout, R.id.pdd_layout})
    public void onTbJdPddClick(View view) {
        int id = view.getId();
        // Any id other than jd_layout and pdd_layout maps to tb.
        type = id == R.id.jd_layout ? "jd" : id == R.id.pdd_layout ? "pdd" : "tb";
        markPlatform();
        initData();
    }

    @OnClick({R.id.remind1, R.id.remind2, R.id.remind3, R.id.remind4, R.id.remind5, R.id.remind6, R.id.remind7})
    public void onRemindClick(View view) {
        // Listed in the annotation's order, so button k opens reminds entry k. Buttons beyond
        // reminds.size() do nothing; with 5 entries, remind6 and remind7 open no dialog.
        int[] ids = {R.id.remind1, R.id.remind2, R.id.remind3, R.id.remind4, R.id.remind5, R.id.remind6, R.id.remind7};
        for (int i = 0; i < ids.length; i++) {
            if (ids[i] == view.getId() && i < reminds.size()) {
                new AlertDialog.Builder(this)
                        .setTitle("说明")
                        .setMessage(String.valueOf(reminds.get(i)))
                        .setPositiveButton("知道了", null)
                        .show();
            }
        }
    }

    @OnClick(R.id.tixianBtn)
    public void onTixianClick() {
        Intent intent = new Intent(this, MainTabAcitivity.class);
        intent.putExtra("index", 5);
        startActivity(intent);
    }

    @OnClick(R.id.right_text_layout)
    public void onMingxiBtnClick() {
        startActivity(new Intent(this, ExtractcashDetailed_tx_Activity.class));
    }

    @Override
    public void onClick(View v) {
    }
}
