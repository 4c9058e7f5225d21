/*
 * Cash withdrawal screen built on ExtractCashFragment's helpers. loadRule fills the rules text.
 * reply delivers the balance and submit results to the views only while this fragment has a view.
 * checkAmount validates the amount against the shown balance. The two account rows act as a radio
 * pair through choose, which sets payType and ticks exactly one check box. An unbound account
 * shows a link to the account settings screen. After a request is submitted, the input is cleared
 * and the balance reloaded.
 */
package com.by.yuquan.app.myselft.extract.jifenbao.tixian;

import static com.by.yuquan.app.myselft.extract.jifenbao.ExtractCashFragment.reply;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseFragment;
import com.by.yuquan.app.base.utils.ToastUtils;
import com.by.yuquan.app.myselft.extract.jifenbao.ExtractCashFragment;
import com.by.yuquan.app.myselft.setting.MyAccountnumberSafeActivity;
import com.by.yuquan.app.service.MySelfService;

import java.util.HashMap;

/**
 * Cash withdrawal: the balance, the amount, Alipay or WeChat (with links to bind them) and the
 * rules.
 */
public class ExtractCash_tx_Fragment extends BaseFragment {
    @BindView(R.id.right_text_layout)
    LinearLayout right_text_layout;
    @BindView(R.id.right_text)
    TextView right_text;
    @BindView(R.id.ketixian)
    TextView ketixian;
    @BindView(R.id.tixian_guize)
    TextView tixian_guize;
    @BindView(R.id.cash_number)
    EditText cash_number;
    @BindView(R.id.zhifubao_num_txt)
    TextView zhifubao_num_txt;
    @BindView(R.id.zhifubao_layout)
    RelativeLayout zhifubao_layout;
    @BindView(R.id.weixin_layout)
    RelativeLayout weixin_layout;
    @BindView(R.id.gobing_wx)
    TextView gobing_wx;
    @BindView(R.id.gobing_zfb)
    TextView gobing_zfb;
    @BindView(R.id.check_zfb)
    CheckBox check_zfb;
    @BindView(R.id.check_wx)
    CheckBox check_wx;
    @BindView(R.id.weixin_num_txt)
    TextView weixin_num_txt;
    @BindView(R.id.tixian_name)
    TextView tixian_name;
    @BindView(R.id.submit)
    Button submit;

    /** alipay or weixin. */
    private String payType = "alipay";

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.extractcash_tx_fragment_layout, null);
        unbinder = ButterKnife.bind(this, mView);
        setTitleName("余额提现");
        right_text_layout.setVisibility(View.VISIBLE);
        right_text.setText("明细");
        right_text.setTextColor(Color.parseColor("#FF666666"));
        zhifubao_layout.setOnClickListener(v -> choose("alipay"));
        weixin_layout.setOnClickListener(v -> choose("weixin"));
        // Ticks the box for the default payType before any tap.
        choose(payType);
        ExtractCashFragment.loadRule(this, text -> tixian_guize.setText(text));
        loadBalance();
        return mView;
    }

    private void loadBalance() {
        MySelfService.getInstance(getContext()).getWithdrawBalance(reply(this, data -> {
            // The cash balance comes under the "money" key, where the points screen reads
            // "ketixian".
            ketixian.setText(String.valueOf(data.get("money")));
            showAccount(String.valueOf(data.get("alipay")), zhifubao_num_txt, gobing_zfb);
            showAccount(String.valueOf(data.get("weixin")), weixin_num_txt, gobing_wx);
            tixian_name.setText("收款人：" + data.get("realname"));
        }));
    }

    private static void showAccount(String account, TextView number, TextView bind) {
        // Both an empty account and the "null" text from a missing key count as unbound. In that
        // case the number reads unbound and the bind link is shown.
        boolean bound = !TextUtils.isEmpty(account) && !"null".equals(account);
        number.setText(bound ? account : "未绑定");
        bind.setVisibility(bound ? View.GONE : View.VISIBLE);
    }

    private void choose(String type) {
        payType = type;
        // Both boxes are set on every call, so for the two known types exactly one box is ticked.
        check_zfb.setChecked("alipay".equals(type));
        check_wx.setChecked("weixin".equals(type));
    }

    @OnClick(R.id.gobing_wx)
    void gobing_wxClick() {
        startActivity(new Intent(getContext(), MyAccountnumberSafeActivity.class));
    }

    @OnClick(R.id.gobing_zfb)
    void gobing_zfbClick() {
        startActivity(new Intent(getContext(), MyAccountnumberSafeActivity.class));
    }

    @OnClick(R.id.tiquAll_layout)
    void tiquAll_layout() {
        // Copies the shown balance text into the amount field, so a submit checks that amount
        // against itself.
        cash_number.setText(ketixian.getText());
    }

    @OnClick(R.id.show_guize_layout)
    void showGuizeClick() {
        // Toggles the rules text between visible and gone on each tap.
        tixian_guize.setVisibility(tixian_guize.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    @OnClick(R.id.submit)
    void tixian() {
        String money = cash_number.getText().toString().trim();
        // Runs the same checks as the points screen, using the balance text currently shown.
        if (ExtractCashFragment.checkAmount(getContext(), money, ketixian.getText().toString())) {
            // "money" picks the cash balance to draw from. The points screen passes "jifenbao".
            MySelfService.getInstance(getContext()).withdraw("money", money, payType, reply(this, data -> {
                ToastUtils.show(getContext(), "提现申请已提交");
                cash_number.setText("");
                loadBalance();
            }));
        }
    }

    @OnClick(R.id.right_text_layout)
    void right_text_layout() {
        startActivity(new Intent(getContext(), ExtractcashDetailed_tx_Activity.class));
    }
}
