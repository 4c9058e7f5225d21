/*
 * Bottom-anchored, full-size dialog that confirms account cancellation with an SMS code for a
 * given mobile number. The get-code button checks the number, then starts CountDownTime with the
 * dialog's handler and a callback that calls requestSMS; the handler turns incoming messages into
 * the button's text. The confirm button hands the trimmed code to OnGoCancelListener. onStop stops
 * the countdown.
 */
package com.by.yuquan.app.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.by.yuquan.app.R;
import com.by.yuquan.app.service.LoginService;
import com.by.yuquan.base.ClickUtils;
import com.by.yuquan.base.CountDownTime;
import com.by.yuquan.base.PhoneUtil;

public class AccountCancellationDialog extends Dialog {
    Context mContext;
    @BindView(R.id.tv_account)
    TextView tvAccount;
    @BindView(R.id.et_verification)
    EditText etVerification;
    @BindView(R.id.tv_get_verification)
    TextView tvGetVerification;
    /**
     * The number is passed in by the caller and only displayed, never typed in the dialog.
     */
    private String mobile;
    private OnGoCancelListener listener;
    /**
     * Created together with the dialog and stopped in onStop.
     */
    private CountDownTime countdowntime = new CountDownTime();
    /**
     * Null until initView runs in onCreate, so the countdown can only start after the dialog is
     * created.
     */
    private Handler handler;

    public AccountCancellationDialog(@NonNull Context context, int themeResId, String mobile, OnGoCancelListener listener) {
        super(context, themeResId);
        this.mContext = context;
        this.listener = listener;
        this.mobile = mobile;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_account_cancel_layout);
        changeDialogStyle();
        setCanceledOnTouchOutside(false);
        // Binding comes after setContentView so the views can be found.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        tvAccount.setText(mobile);
        // Created in initView, which onCreate calls on the main thread, so the text updates below
        // run on that thread.
        handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(@NonNull Message message) {
                // what 0 shows the seconds from arg1, so arg1 45 shows "45S"; what 1 restores the
                // label; any other what is ignored.
                switch (message.what) {
                    case 0:
                        tvGetVerification.setText(message.arg1 + "S");
                        break;
                    case 1:
                        tvGetVerification.setText("获取验证码");
                        break;
                }
                // Returning false lets the Handler's own handleMessage run as well.
                return false;
            }
        });
    }

    @OnClick({R.id.iv_close, R.id.tv_get_verification, R.id.btn_go})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.tv_get_verification:
                // Clicks that ClickUtils.isFastClick rejects are dropped.
                if (!ClickUtils.isFastClick()) return;
                // A number that fails PhoneUtil.isMobileNO gets a centered toast and no countdown
                // or SMS request.
                if (!PhoneUtil.isMobileNO(mobile)) {
                    Toast toast = Toast.makeText(mContext, "请输入正确的手机号", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                    return;
                }
                countdowntime.start(handler, new CountDownTime.OnExecuteChangeListerner() {
                    @Override
                    public void execute() {
                        requestSMS();
                    }
                });
                break;
            case R.id.btn_go:
                if (!ClickUtils.isFastClick()) return;
                // Trimming makes an input of only spaces count as empty, so it gets the toast
                // below.
                String code = etVerification.getText().toString().trim();
                if (TextUtils.isEmpty(code)) {
                    Toast toast = Toast.makeText(mContext, "请输入验证码", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                } else {
                    // The dialog stays open here; what happens with the code is left to the
                    // listener.
                    listener.onGoClick(code);
                }
                break;
        }
    }

    /**
     * Full width and height with bottom gravity; it runs after setContentView, once the window
     * attributes are in place.
     */
    private void changeDialogStyle() {
        Window dialogWindow = getWindow();
        if (dialogWindow != null) {
            WindowManager.LayoutParams lp = dialogWindow
                    .getAttributes(); // 获取对话框当前的参数值
            if (lp != null) {
                lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                // 设置窗口位置
                lp.gravity = Gravity.BOTTOM;
                dialogWindow.setAttributes(lp);
            }
        }
    }

    public interface OnGoCancelListener {
        void onGoClick(String sms);
    }

    public void requestSMS() {
        // Sends the request with the purpose "cancellation"; the dialog does not look at the
        // result.
        LoginService.getInstance(mContext).getSmsCode(mobile, "cancellation");
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stopping the countdown here keeps it from running on after the dialog has stopped.
        if (countdowntime != null) {
            countdowntime.stop();
        }
    }
}
