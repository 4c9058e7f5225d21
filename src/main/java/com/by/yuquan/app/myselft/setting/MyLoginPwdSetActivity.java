/*
 * Lets the user set a login or pay password with an SMS code sent to the stored mobile, then
 * submits it through MySelfService.setPassword. The type fixed in onCreate drives everything after
 * it: which code row is shown, which button shows the countdown, the SMS type asked for and the
 * field submit reads. One Handler carries both the code button's label messages and the server
 * replies posted to it.
 */
package com.by.yuquan.app.myselft.setting;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.app.base.utils.ToastUtils;
import com.by.yuquan.app.service.LoginService;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.base.ClickUtils;
import com.by.yuquan.base.CountDownTime;
import com.by.yuquan.base.PhoneUtil;

/**
 * Sets the login password (extra type "login") or the pay password ("pay") with an SMS code sent
 * to the user's mobile. The login password takes its code in et_verification_code, the pay
 * password in et_jzm; the other code row is hidden.
 */
public class MyLoginPwdSetActivity extends BaseActivity {
    @BindView(R.id.tv_account)
    TextView tvAccount;
    @BindView(R.id.et_jzm)
    EditText etJzm;
    @BindView(R.id.tv_jzm)
    TextView tvJzm;
    @BindView(R.id.et_verification_code)
    EditText etVerificationCode;
    @BindView(R.id.et_pwd1)
    EditText etPwd1;
    @BindView(R.id.et_pwd2)
    EditText etPwd2;
    @BindView(R.id.tv_verification_code)
    TextView tvVerificationCode;
    @BindView(R.id.iv_eye1)
    ImageView ivEye1;
    @BindView(R.id.iv_eye2)
    ImageView ivEye2;
    private final CountDownTime countdowntime = new CountDownTime();
    private Handler handler;
    private String type;
    private String mobile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_login_pwd_set);
        unbinder = ButterKnife.bind(this);
        // Any extra other than "pay", including a missing one, gives "login". This way type always
        // holds one of the two values the rest of the class tests.
        type = "pay".equals(getIntent().getStringExtra("type")) ? "pay" : "login";
        setTitleName("pay".equals(type) ? "设置支付密码" : "设置登录密码");
        ((View) ("pay".equals(type) ? etVerificationCode : etJzm).getParent()).setVisibility(View.GONE);
        // The phone number comes from the stored user info, not from input; with nothing stored it
        // is "".
        mobile = MySettingMainActivity.text(MySelfService.getInstance(this).getStoredUserInfo(), "mobile");
        tvAccount.setText(mobile);
        // what 0: seconds left on the code button; what 1: its label back
        handler = new Handler(message -> {
            TextView button = "pay".equals(type) ? tvJzm : tvVerificationCode;
            // For example, arg1 = 42 shows "42S", and any other what restores the label. Runnables
            // posted to this handler run directly, not through this callback, so submit's replies
            // leave the label alone.
            button.setText(message.what == 0 ? message.arg1 + "S" : "获取验证码");
            return true;
        });
    }

    @Override
    public void onClick(View v) {
    }

    @OnClick({R.id.tv_jzm, R.id.tv_verification_code, R.id.iv_eye1, R.id.iv_eye2, R.id.rl_go})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_jzm:
            case R.id.tv_verification_code:
                // Both code buttons share this path; it goes on only when ClickUtils.isFastClick()
                // returns true.
                if (!ClickUtils.isFastClick()) return;
                if (!PhoneUtil.isMobileNO(mobile)) {
                    ToastUtils.showCenter(this, "请输入正确的手机号");
                    return;
                }
                // The SMS type is type + "_pwd", so "pay_pwd" or "login_pwd", the form setPassword
                // expects its code to be asked for with. The countdown gets the handler that
                // relabels the button.
                countdowntime.start(handler, () -> LoginService.getInstance(this).getSmsCode(mobile, type + "_pwd"));
                break;
            case R.id.iv_eye1:
                toggle(etPwd1, ivEye1);
                break;
            case R.id.iv_eye2:
                toggle(etPwd2, ivEye2);
                break;
            case R.id.rl_go:
                if (!ClickUtils.isFastClick()) return;
                submit();
                break;
            default:
                break;
        }
    }

    /** Shows a hidden password or hides a shown one. */
    private static void toggle(EditText editText, ImageView eye) {
        // The eye shows open while the text is visible.
        boolean hidden = editText.getTransformationMethod() instanceof PasswordTransformationMethod;
        editText.setTransformationMethod(hidden ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
        // Changing the transformation method can move the cursor, so it is put back after the last
        // character.
        editText.setSelection(editText.getText().length());
        eye.setImageResource(hidden ? R.drawable.ic_eye_open : R.drawable.ic_eye_close);
    }

    private void submit() {
        // The code is read from the field matching type and trimmed. The passwords are compared as
        // typed, so "abc " and "abc" differ.
        String code = ("pay".equals(type) ? etJzm : etVerificationCode).getText().toString().trim();
        String pwd1 = etPwd1.getText().toString();
        String pwd2 = etPwd2.getText().toString();
        // Checks run in order and only the first failing one shows its toast; nothing is sent
        // until all pass.
        if (TextUtils.isEmpty(code)) {
            ToastUtils.showCenter(this, "请输入验证码");
        } else if (TextUtils.isEmpty(pwd1)) {
            ToastUtils.showCenter(this, "请输入新密码");
        } else if (TextUtils.isEmpty(pwd2)) {
            ToastUtils.showCenter(this, "请再次输入新密码");
        } else if (!pwd1.equals(pwd2)) {
            ToastUtils.showCenter(this, "两次输入的密码不一致");
        } else {
            // Only a code 0 reply shows success and closes the screen. Any other reply shows the
            // server's msg and keeps the input for another try.
            MySelfService.getInstance(this).setPassword(type, code, pwd1, MySettingMainActivity.okListener(this, handler, reply -> {
                ToastUtils.show(this, "密码设置成功");
                finish();
            }));
        }
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown begun by a code button before the activity is torn down.
        countdowntime.stop();
        super.onDestroy();
    }
}
