/*
 * Tests the password screen opened from the account screen's login and pay rows. Both rows start
 * MyLoginPwdSetActivity. The login variant hides the etJzm row and the pay variant hides the
 * etVerificationCode row. The server keeps saved passwords under "passwords", keyed login or pay,
 * and sent codes under "sms", keyed login_pwd or pay_pwd.
 */
package com.by.yuquan.app.myselft.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.text.method.PasswordTransformationMethod;
import android.view.View;

import com.by.yuquan.app.R;
import com.by.yuquan.app.TestSupport;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

public class MyLoginPwdSetActivityTest extends SettingTestBase {

    private static MyLoginPwdSetActivity open(int row) throws Exception {
        return Robolectric.buildActivity(MyLoginPwdSetActivity.class,
                clickStarts(openAccount(), row)).setup().get();
    }

    @SuppressWarnings("unchecked")
    private Object storedPassword(String type) {
        Map<String, Object> passwords = (Map<String, Object>) server.data.get("passwords");
        // Null when the server data has no passwords map or no entry for type, which the last test
        // uses to show nothing was saved.
        return passwords == null ? null : passwords.get(type);
    }

    @Test
    public void setsTheLoginPasswordWithTheSmsCode() throws Exception {
        MyLoginPwdSetActivity activity = open(R.id.rl_login_pwd);
        assertEquals("13800138000", activity.tvAccount.getText().toString());
        assertEquals(View.GONE, ((View) activity.etJzm.getParent()).getVisibility());

        gatedClick(activity.tvVerificationCode);
        // The click helper idles 1100 ms after the tap, so one second has already ticked off the
        // countdown and it reads 59S.
        assertEquals("59S", activity.tvVerificationCode.getText().toString());
        String code = sentCode("login_pwd");

        activity.etVerificationCode.setText(code);
        activity.etPwd1.setText("abc123");
        activity.etPwd2.setText("abc123");
        // Each eye toggles only its own field: the first tap unmasks etPwd1 and leaves etPwd2
        // masked, and the second masks it again.
        click(activity.ivEye1);
        assertFalse(activity.etPwd1.getTransformationMethod() instanceof PasswordTransformationMethod);
        assertTrue(activity.etPwd2.getTransformationMethod() instanceof PasswordTransformationMethod);
        click(activity.ivEye1);
        assertTrue(activity.etPwd1.getTransformationMethod() instanceof PasswordTransformationMethod);

        gatedClick(activity.findViewById(R.id.rl_go));
        TestSupport.idleUntil(activity::isFinishing);
        assertEquals("abc123", storedPassword("login"));
    }

    @Test
    public void thePayPasswordTakesItsCodeInTheOtherRow() throws Exception {
        MyLoginPwdSetActivity activity = open(R.id.rl_pay_pwd);
        assertEquals(View.GONE, ((View) activity.etVerificationCode.getParent()).getVisibility());
        gatedClick(activity.tvJzm);
        assertEquals("59S", activity.tvJzm.getText().toString());
        activity.etJzm.setText(sentCode("pay_pwd"));
        activity.etPwd1.setText("246810");
        activity.etPwd2.setText("246810");
        gatedClick(activity.findViewById(R.id.rl_go));
        TestSupport.idleUntil(activity::isFinishing);
        assertEquals("246810", storedPassword("pay"));
    }

    @Test
    public void eachMissingOrWrongEntryIsToldAndNothingIsSent() throws Exception {
        MyLoginPwdSetActivity activity = open(R.id.rl_login_pwd);
        View go = activity.findViewById(R.id.rl_go);
        // Each click shows the first check still failing, in order: code, new password, repeat,
        // then mismatch. These toasts are read at once, without waiting.
        gatedClick(go);
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        activity.etVerificationCode.setText("123456");
        gatedClick(go);
        assertEquals("请输入新密码", ShadowToast.getTextOfLatestToast());
        activity.etPwd1.setText("abc123");
        gatedClick(go);
        assertEquals("请再次输入新密码", ShadowToast.getTextOfLatestToast());
        activity.etPwd2.setText("abc124");
        gatedClick(go);
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
        activity.etPwd2.setText("abc123");
        gatedClick(go);
        // With every field filled and no code requested, the screen asks for a code first; this
        // toast is awaited rather than read at once.
        awaitToast("请先获取验证码");
        assertFalse(activity.isFinishing());
        assertEquals(null, storedPassword("login"));
    }
}
