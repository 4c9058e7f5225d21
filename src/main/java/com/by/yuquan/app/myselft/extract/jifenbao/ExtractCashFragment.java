/*
 * Withdrawal screen for points. It loads the balances and bound accounts, lets the user switch
 * payType between alipay and weixin, checks the typed amount against the withdrawable figure, and
 * submits it. The three static helpers are shared with the cash withdrawal fragment. checkAmount
 * validates an amount. loadRule fetches the rule text. reply wraps a service callback so that
 * results reach the views on the main thread only while the fragment still has a view. A
 * successful submit clears the input and reloads the balance.
 */
package com.by.yuquan.app.myselft.extract.jifenbao;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseFragment;
import com.by.yuquan.app.base.utils.ToastUtils;
import com.by.yuquan.app.myselft.extract.jifenbao.tixian.ExtractcashDetailed_tx_Activity;
import com.by.yuquan.app.myselft.setting.MyAccountnumberSafeActivity;
import com.by.yuquan.app.service.ConfigService;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.base.liftful.OnLoadListener;

import java.util.HashMap;
import java.util.function.Consumer;

/**
 * Points withdrawal: the points balances, the account paid to (Alipay or WeChat), the amount and
 * the rules.
 */
public class ExtractCashFragment extends BaseFragment {
    @BindView(R.id.right_text_layout)
    LinearLayout right_text_layout;
    @BindView(R.id.right_text)
    TextView right_text;
    @BindView(R.id.jifenbaoNum)
    TextView jifenbaoNum;
    @BindView(R.id.ketixian)
    TextView ketixian;
    @BindView(R.id.tixianzhong)
    TextView tixianzhong;
    @BindView(R.id.zhifubao_logo)
    ImageView zhifubao_logo;
    @BindView(R.id.zhifuName)
    TextView zhifuName;
    @BindView(R.id.changedZhiFuType)
    TextView changedZhiFuType;
    @BindView(R.id.tixian_guize)
    TextView tixian_guize;
    @BindView(R.id.tishi_guize)
    TextView tishi_guize;
    @BindView(R.id.zhanghao)
    TextView zhanghao;
    @BindView(R.id.tixian_edt)
    EditText tixian_edt;
    @BindView(R.id.jifenbaoNum_txt)
    TextView jifenbaoNum_txt;
    @BindView(R.id.ketixian_txt)
    TextView ketixian_txt;
    @BindView(R.id.tixianzhong_txt)
    TextView tixianzhong_txt;

    /**
     * Holds the last balance reply, including the bound accounts under "alipay" and "weixin". It
     * is empty until loadBalance succeeds, so the account shows as unbound before then.
     */
    private HashMap balance = new HashMap();
    /** alipay or weixin. */
    private String payType = "alipay";

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.extractcash_fragment_layout, null);
        unbinder = ButterKnife.bind(this, mView);
        setTitleName("积分宝提现");
        right_text_layout.setVisibility(View.VISIBLE);
        right_text.setText("明细");
        right_text.setTextColor(Color.parseColor("#FF666666"));
        // This first call runs against the empty balance. loadBalance calls it again once the
        // reply has arrived.
        showPayType();
        loadRule(this, text -> tixian_guize.setText(text));
        loadBalance();
        return mView;
    }

    private void loadBalance() {
        MySelfService.getInstance(getContext()).getWithdrawBalance(reply(this, data -> {
            // Stored before showPayType runs, so the account lookup reads the new reply.
            balance = data;
            jifenbaoNum.setText(String.valueOf(data.get("jifenbao")));
            ketixian.setText(String.valueOf(data.get("ketixian")));
            tixianzhong.setText(String.valueOf(data.get("tixianzhong")));
            showPayType();
        }));
    }

    private void showPayType() {
        boolean alipay = "alipay".equals(payType);
        zhifuName.setText(alipay ? "支付宝" : "微信");
        zhifubao_logo.setBackgroundColor(Color.parseColor(alipay ? "#FF1677FF" : "#FF07C160"));
        // String.valueOf turns a missing key into "null". The next line treats that the same as an
        // empty account: unbound.
        String account = String.valueOf(balance.get(payType));
        zhanghao.setText(TextUtils.isEmpty(account) || "null".equals(account) ? "未绑定" : account);
    }

    @OnClick(R.id.changedZhiFuType)
    void changedZhiFuType() {
        // Flips between the two values. Any value other than "alipay" becomes "alipay".
        payType = "alipay".equals(payType) ? "weixin" : "alipay";
        showPayType();
    }

    @OnClick(R.id.zhifu_layout)
    void zhifuLayoutClick() {
        startActivity(new Intent(getContext(), MyAccountnumberSafeActivity.class));
    }

    @OnClick(R.id.tiquAll_layout)
    void onAllClick() {
        // Copies the shown withdrawable figure into the input. A submit then compares that figure
        // with itself, so it passes whenever the figure is a positive number.
        tixian_edt.setText(ketixian.getText());
    }

    @OnClick(R.id.submit)
    void submit() {
        String money = tixian_edt.getText().toString().trim();
        // The limit is read from the shown text, so it is the figure from the last loaded reply.
        if (checkAmount(getContext(), money, ketixian.getText().toString())) {
            // "jifenbao" picks the points balance to draw from. The cash fragment passes "money"
            // instead.
            MySelfService.getInstance(getContext()).withdraw("jifenbao", money, payType, reply(this, data -> {
                ToastUtils.show(getContext(), "提现申请已提交");
                tixian_edt.setText("");
                // Reloaded so the shown figures come from the server again after the request.
                loadBalance();
            }));
        }
    }

    @OnClick(R.id.right_text_layout)
    void right_text_layout() {
        startActivity(new Intent(getContext(), ExtractcashDetailed_tx_Activity.class));
    }

    /**
     * Whether money is a withdrawable amount of balance; if not, a toast says why.
     */
    public static boolean checkAmount(Context context, String money, String balance) {
        // Checks run in order and the first failure returns, each with its own toast. Examples: ""
        // fails here; "abc" parses to 0 and fails the above-zero check; "50" against "30.5" fails
        // the limit check; "20" against "30.5" passes.
        if (TextUtils.isEmpty(money)) {
            ToastUtils.show(context, "请输入提现金额");
            return false;
        }
        double amount;
        try {
            amount = Double.parseDouble(money);
        } catch (NumberFormatException e) {
            // Unparsable input falls through to the above-zero message rather than getting a
            // separate one.
            amount = 0;
        }
        if (amount <= 0) {
            ToastUtils.show(context, "提现金额必须大于0");
            return false;
        }
        try {
            if (amount > Double.parseDouble(balance)) {
                ToastUtils.show(context, "提现金额不能大于可提现金额");
                return false;
            }
        } catch (NumberFormatException e) {
            ToastUtils.show(context, "余额未加载,请稍后重试");
            return false;
        }
        return true;
    }

    /** The rules text of the server's config, given to show on the main thread. */
    public static void loadRule(BaseFragment fragment, Consumer<String> show) {
        // Goes through reply, so the rule reaches show only while the fragment has a view. A
        // missing key arrives as "null".
        ConfigService.getInstance(fragment.getContext()).getConfig(reply(fragment,
                data -> show.accept(String.valueOf(data.get("withdraw_rule")))));
    }

    /**
     * A listener that hands a reply's data to onData on the main thread while the fragment's
     * views are there, and toasts the server's message for a failed reply.
     */
    public static OnLoadListener<HashMap> reply(BaseFragment fragment, Consumer<HashMap> onData) {
        // The handler and the application context are taken now, while the fragment is attached,
        // because getContext can be null by the time a reply arrives.
        Handler main = new Handler(fragment.getContext().getMainLooper());
        Context context = fragment.getContext().getApplicationContext();
        return new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap reply) {
                main.post(() -> {
                    // With no view the bound views cannot be used, so the result is dropped.
                    if (fragment.getView() == null) {
                        return;
                    }
                    if ("0".equals(String.valueOf(reply.get("code")))) {
                        // A missing or non-map data value is replaced by an empty map, so onData
                        // always receives a non-null map.
                        onData.accept(reply.get("data") instanceof HashMap ? (HashMap) reply.get("data") : new HashMap());
                    } else {
                        ToastUtils.show(context, String.valueOf(reply.get("msg")));
                    }
                });
            }

            @Override
            public void fail(HashMap reply) {
                // Failures toast even after the view is gone, using the application context.
                main.post(() -> ToastUtils.show(context, String.valueOf(reply.get("msg"))));
            }
        };
    }
}
