package com.by.yuquan.app.myselft.setting;

import static com.by.yuquan.app.myselft.setting.MySettingMainActivityTest.answerEditDialog;
import static com.by.yuquan.app.myselft.setting.MySettingMainActivityTest.awaitToast;
import static com.by.yuquan.app.myselft.setting.MySettingMainActivityTest.click;
import static com.by.yuquan.app.myselft.setting.MySettingMainActivityTest.clickStarts;
import static com.by.yuquan.app.myselft.setting.MySettingMainActivityTest.gatedClick;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.by.yuquan.app.MainTabAcitivity;
import com.by.yuquan.app.R;
import com.by.yuquan.app.TestSupport;
import com.by.yuquan.base.SharedPreferencesUtils;
import com.by.yuquan.stub.ApiServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class MyAccountnumberSafeActivityTest {
    private ApiServer server;
    private Map<String, Object> user;

    @Before
    @SuppressWarnings("unchecked")
    public void setUp() throws Exception {
        server = TestSupport.startServer();
        user = (Map<String, Object>) server.data.get("user");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Account and security as the settings screen opens it, with the user's bindings shown. */
    static MyAccountnumberSafeActivity openAccount() throws Exception {
        Intent intent = clickStarts(MySettingMainActivityTest.openSettings(), R.id.rl_accountnumber);
        MyAccountnumberSafeActivity account = Robolectric.buildActivity(MyAccountnumberSafeActivity.class, intent).setup().get();
        TestSupport.idleUntil(() -> account.tvMobile.getText().toString().equals("13800138000"));
        return account;
    }

    /** The SMS code the server last sent for type. */
    @SuppressWarnings("unchecked")
    static String sentCode(ApiServer server, String type) throws Exception {
        Map<String, Object> sms = (Map<String, Object>) server.data.get("sms");
        TestSupport.idleUntil(() -> sms.containsKey(type));
        return String.valueOf(((Map<String, Object>) sms.get(type)).get("code"));
    }

    @Test
    public void showsTheBindingsAndSavesAnEditedOne() throws Exception {
        MyAccountnumberSafeActivity account = openAccount();
        assertEquals("未绑定", account.tvWx.getText().toString());
        assertEquals("yuquan@example.com", account.tvZfb.getText().toString());
        assertEquals("未授权", account.tvTbAuth.getText().toString());

        click(account.findViewById(R.id.rl_mobile));
        answerEditDialog("1380013800");
        awaitToast("手机号格式不正确");
        assertEquals("13800138000", user.get("mobile"));

        click(account.findViewById(R.id.rl_wx));
        answerEditDialog("yu_wechat");
        TestSupport.idleUntil(() -> account.tvWx.getText().toString().equals("yu_wechat"));
        assertEquals("yu_wechat", user.get("wx"));

        Intent pay = clickStarts(account, R.id.rl_pay_pwd);
        assertEquals(MyLoginPwdSetActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("pay", pay.getStringExtra("type"));
    }

    @Test
    public void cancellationGoesThroughTheDialogWithTheSmsCode() throws Exception {
        MyAccountnumberSafeActivity account = openAccount();
        click(account.findViewById(R.id.rl_account_cancellation));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("13800138000", ((TextView) dialog.findViewById(R.id.tv_account)).getText().toString());

        gatedClick(dialog.findViewById(R.id.btn_go));
        awaitToast("请输入验证码");

        TextView getCode = dialog.findViewById(R.id.tv_get_verification);
        Thread.sleep(1000);
        getCode.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("60S", getCode.getText().toString());
        String code = sentCode(server, "cancellation");

        EditText input = dialog.findViewById(R.id.et_verification);
        input.setText("12345x");
        gatedClick(dialog.findViewById(R.id.btn_go));
        awaitToast("验证码错误");
        assertTrue(!user.containsKey("cancelled"));

        input.setText(code);
        gatedClick(dialog.findViewById(R.id.btn_go));
        TestSupport.idleUntil(account::isFinishing);
        assertEquals(1L, user.get("cancelled"));
        assertEquals("", SharedPreferencesUtils.get(account, "USERINFO", "x"));
        assertEquals(MainTabAcitivity.class.getName(), shadowOf(account).getNextStartedActivity().getComponent().getClassName());
    }
}
