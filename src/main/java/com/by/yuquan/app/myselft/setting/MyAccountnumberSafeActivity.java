/*
 * Fills the account rows at once from the stored user info, then again from a fresh getUserInfo
 * result. Both go through showUserInfo, which also keeps the map that the edit dialogs and the
 * cancellation dialog read. Each binding row opens MySettingMainActivity's edit dialog prefilled
 * with the current value, and its reply handler toasts and reloads the user info. The password
 * rows open MyLoginPwdSetActivity with type login or pay. Cancellation sends the dialog's code,
 * clears the stored info and returns to MainTabAcitivity.
 */
package com.by.yuquan.app.myselft.setting;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.by.yuquan.app.MainTabAcitivity;
import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.app.base.dialog.AccountCancellationDialog;
import com.by.yuquan.app.base.utils.ToastUtils;
import com.by.yuquan.app.service.MySelfService;

import java.util.HashMap;

/**
 * 账号与安全: the bindings (WeChat, Alipay, mobile, Taobao), the two passwords and cancellation.
 */
public class MyAccountnumberSafeActivity extends BaseActivity {
    @BindView(R.id.tv_wx)
    TextView tvWx;
    @BindView(R.id.tv_zfb)
    TextView tvZfb;
    @BindView(R.id.tv_mobile)
    TextView tvMobile;
    @BindView(R.id.tv_tb_auth)
    TextView tvTbAuth;
    /**
     * Created in onCreate and passed to the MySettingMainActivity listener helpers.
     */
    private Handler handler;
    /**
     * The map shown last, read by editBinding and by the cancellation dialog for current values.
     */
    private HashMap userInfo;
    private AccountCancellationDialog cancellationDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_accountnumber_safe);
        unbinder = ButterKnife.bind(this);
        setTitleName("账号与安全");
        handler = new Handler();
        // Fills the rows from getStoredUserInfo before loadUserInfo's request is sent.
        showUserInfo(MySelfService.getInstance(this).getStoredUserInfo());
        loadUserInfo();
    }

    @Override
    public void onClick(View v) {
    }

    private void loadUserInfo() {
        MySelfService.getInstance(this).getUserInfo(MySettingMainActivity.dataListener(this, handler, this::showUserInfo));
    }

    private void showUserInfo(HashMap info) {
        userInfo = info;
        tvWx.setText(orElse(MySettingMainActivity.text(info, "wx"), "未绑定"));
        tvZfb.setText(orElse(MySettingMainActivity.text(info, "alipay"), "未绑定"));
        tvMobile.setText(orElse(MySettingMainActivity.text(info, "mobile"), "未绑定"));
        // Only emptiness matters here: any non-empty tb_auth value counts as authorised.
        tvTbAuth.setText(TextUtils.isEmpty(MySettingMainActivity.text(info, "tb_auth")) ? "未授权" : "已授权");
    }

    /**
     * Returns empty for null or for an empty string; for example, orElse("", label) gives label.
     */
    private static String orElse(String value, String empty) {
        return TextUtils.isEmpty(value) ? empty : value;
    }

    @OnClick({R.id.rl_wx, R.id.rl_zfb, R.id.rl_mobile, R.id.rl_tb_auth, R.id.rl_pay_pwd, R.id.rl_login_pwd, R.id.rl_account_cancellation})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_wx:
                editBinding("wx", "绑定微信");
                break;
            case R.id.rl_zfb:
                editBinding("alipay", "绑定支付宝账号");
                break;
            case R.id.rl_mobile:
                editBinding("mobile", "绑定手机号");
                break;
            case R.id.rl_tb_auth:
                editBinding("tb_auth", "淘宝授权账号");
                break;
            case R.id.rl_login_pwd:
                startActivity(new Intent(this, MyLoginPwdSetActivity.class).putExtra("type", "login"));
                break;
            case R.id.rl_pay_pwd:
                startActivity(new Intent(this, MyLoginPwdSetActivity.class).putExtra("type", "pay"));
                break;
            case R.id.rl_account_cancellation:
                // A new dialog is built on each tap with the current mobile value; cancelAccount
                // later dismisses this instance.
                cancellationDialog = new AccountCancellationDialog(this, R.style.common_dialog,
                        MySettingMainActivity.text(userInfo, "mobile"), this::cancelAccount);
                cancellationDialog.show();
                break;
            default:
                break;
        }
    }

    private void editBinding(String field, String title) {
        // field is both the key read for the prefill and the key sent to editUserInfo, so the four
        // binding rows differ only by field and title.
        MySettingMainActivity.showEditDialog(this, title, MySettingMainActivity.text(userInfo, field), value ->
                MySelfService.getInstance(this).editUserInfo(field, value, MySettingMainActivity.okListener(this, handler, reply -> {
                    ToastUtils.show(this, "保存成功");
                    // Reloads instead of patching userInfo, so the rows show what the server
                    // stored.
                    loadUserInfo();
                })));
    }

    private void cancelAccount(String code) {
        MySelfService.getInstance(this).cancelAccount(code, MySettingMainActivity.okListener(this, handler, reply -> {
            // The stored copy is cleared before the CLEAR_TOP jump to MainTabAcitivity and
            // finish(), so the next screens do not read the cancelled account.
            MySelfService.getInstance(this).clearStoredUserInfo();
            cancellationDialog.dismiss();
            ToastUtils.show(this, "账号已注销");
            startActivity(new Intent(this, MainTabAcitivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
            finish();
        }));
    }
}
