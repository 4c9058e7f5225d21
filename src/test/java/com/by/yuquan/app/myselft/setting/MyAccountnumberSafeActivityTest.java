/*
 * Tests the account and security screen, opened through settings by SettingTestBase.openAccount.
 * Bindings shown on open come from the server's user map, and row edits go through the shared edit
 * dialog. Cancellation needs the SMS code the server records under "cancellation". Assertions read
 * that user map to see what each request saved.
 */
package com.by.yuquan.app.myselft.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class MyAccountnumberSafeActivityTest extends SettingTestBase {

    @Test
    public void showsTheBindingsAndSavesAnEditedOne() throws Exception {
        MyAccountnumberSafeActivity account = openAccount();
        assertEquals("未绑定", account.tvWx.getText().toString());
        assertEquals("13800138000", account.tvZfb.getText().toString());
        assertEquals("未授权", account.tvTbAuth.getText().toString());

        click(account.findViewById(R.id.rl_mobile));
        // Ten digits, one short of the stored 13800138000, are refused with a toast, and the
        // server's mobile is left unchanged.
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
        // Waits a real second for the click guard, then taps and idles without moving the clock,
        // so the countdown still reads 60S. The click helper would idle 1100 ms and show 59S.
        Thread.sleep(1000);
        getCode.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("60S", getCode.getText().toString());
        String code = sentCode("cancellation");

        EditText input = dialog.findViewById(R.id.et_verification);
        // A wrong code must not cancel the account: the toast appears and the user map gains no
        // cancelled key.
        input.setText("12345x");
        gatedClick(dialog.findViewById(R.id.btn_go));
        awaitToast("验证码错误");
        assertFalse(user.containsKey("cancelled"));

        input.setText(code);
        gatedClick(dialog.findViewById(R.id.btn_go));
        TestSupport.idleUntil(account::isFinishing);
        assertEquals(1L, user.get("cancelled"));
        // USERINFO is expected to hold the empty string, not the default passed here.
        assertEquals("", SharedPreferencesUtils.get(account, "USERINFO", "x"));
        assertEquals(MainTabAcitivity.class.getName(), shadowOf(account).getNextStartedActivity().getComponent().getClassName());
    }
}
