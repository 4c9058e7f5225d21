/*
 * Screen with a balance line, a code entry field and a header action that opens the exchange
 * record list. onCreate sets the layout, binds views and configures the title bar's right-hand
 * text. Taps on `right_text_layout` launch ExchangeRecordActivity; `smClick` and `onClick` have
 * empty bodies.
 */
package com.by.yuquan.app.myselft.exchange;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseActivity;

public class ExchangeMainActivity extends BaseActivity {
    @BindView(R.id.right_text)
    public TextView right_text;
    @BindView(R.id.right_text_layout)
    public LinearLayout right_text_layout;
    @BindView(R.id.kami_edit)
    public EditText kami_edit;
    @BindView(R.id.balance_txt)
    public TextView balance_txt;
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.exchangemainactivity_layout);
        // Binding must precede initView, which uses right_text and right_text_layout.
        unbinder= ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        setTitleName("兑换");
        // Parsed as an ARGB colour string, so the leading FF is full opacity.
        right_text.setTextColor(Color.parseColor("#FF666666"));
        right_text.setText("兑换记录");
        // Shows the header action, which then routes taps to onExchanggeRecordClick.
        right_text_layout.setVisibility(View.VISIBLE);
    }

    /**
     * Bound to sm_layout but its body is empty, so those taps have no effect.
     */
    @OnClick(R.id.sm_layout)
    public void smClick() {
    }

    @Override
    public void onClick(View v) {

    }

    @OnClick({R.id.right_text_layout})
    public void onExchanggeRecordClick(){
        startActivity(new Intent(this,ExchangeRecordActivity.class));
    }
}
