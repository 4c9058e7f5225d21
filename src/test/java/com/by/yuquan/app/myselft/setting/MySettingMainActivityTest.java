/*
 * Tests the settings main screen opened through SettingTestBase.openSettings. It checks the user's
 * fields from the server's user map and nickname editing through the edit dialog. It also checks
 * what each row does: starting screens, checking the version, changing the server address,
 * clearing the cache and logging out.
 */
package com.by.yuquan.app.myselft.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.provider.Settings;

import com.by.yuquan.app.MainTabAcitivity;
import com.by.yuquan.app.R;
import com.by.yuquan.app.TestSupport;
import com.by.yuquan.app.service.BaseService;
import com.by.yuquan.app.webview.AutoTitleWebViewActivity1;
import com.by.yuquan.base.SharedPreferencesUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

public class MySettingMainActivityTest extends SettingTestBase {

    @Test
    public void showsTheUserAndSavesAnEditedField() throws Exception {
        MySettingMainActivity settings = openSettings();
        assertEquals("小余", settings.tvNickname.getText().toString());
        assertEquals("10086", settings.tvUserid.getText().toString());
        assertEquals("余小券", settings.tvRealname.getText().toString());
        assertEquals("yuquan_wx", settings.tvWeixinNumber.getText().toString());
        assertEquals("1.0.0", settings.tvVersionValue.getText().toString());
        // USERINFO holds the user as JSON text, checked here by its mobile field.
        assertTrue(String.valueOf(SharedPreferencesUtils.get(settings, "USERINFO", "")).contains("\"mobile\":\"13800138000\""));

        click(settings.findViewById(R.id.rl_nickname));
        // A lone space is refused like empty text, and the server's nickname stays unchanged.
        answerEditDialog(" ");
        awaitToast("昵称不能为空");
        assertEquals("小余", user.get("nickname"));

        click(settings.findViewById(R.id.rl_nickname));
        answerEditDialog("余余");
        awaitToast("修改成功");
        assertEquals("余余", user.get("nickname"));
        assertEquals("余余", settings.tvNickname.getText().toString());
    }

    @Test
    public void eachRowDoesItsJob() throws Exception {
        MySettingMainActivity settings = openSettings();
        assertEquals(MyAccountnumberSafeActivity.class.getName(), clickStarts(settings, R.id.rl_accountnumber).getComponent().getClassName());
        assertEquals(PrivacySettingsActivity.class.getName(), clickStarts(settings, R.id.rl_privacy).getComponent().getClassName());
        // Notification settings are reached by action, not by component, so the intent's action is
        // compared.
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, clickStarts(settings, R.id.rl_notice).getAction());

        click(settings.findViewById(R.id.rl_feedback));
        // The feedback page is not started at once, so the test waits for it; its url is built
        // from the running server's address.
        TestSupport.idleUntil(() -> shadowOf(settings).peekNextStartedActivity() != null);
        Intent page = shadowOf(settings).getNextStartedActivity();
        assertEquals(AutoTitleWebViewActivity1.class.getName(), page.getComponent().getClassName());
        assertEquals(server.url() + "/static/feedback.html", page.getStringExtra("url"));

        click(settings.findViewById(R.id.rl_version));
        awaitToast("发现新版本 1.0.1");

        click(settings.findViewById(R.id.rl_setting_ip));
        answerEditDialog("");
        // An empty address is refused with a toast read straight away; the valid one is stored
        // under BaseService.SERVER_URL.
        assertEquals("请输入服务器地址", ShadowToast.getTextOfLatestToast());
        click(settings.findViewById(R.id.rl_setting_ip));
        answerEditDialog("http://127.0.0.1:1");
        assertEquals("http://127.0.0.1:1", SharedPreferencesUtils.get(settings, BaseService.SERVER_URL, ""));

        // Puts 2048 bytes in the cache directory so clearing has a file to delete; afterwards the
        // size label reads 0.0KB.
        File cached = new File(settings.getCacheDir(), "img.bin");
        try (FileOutputStream out = new FileOutputStream(cached)) {
            out.write(new byte[2048]);
        }
        click(settings.findViewById(R.id.tv_clear));
        assertFalse(cached.exists());
        assertEquals("0.0KB", settings.tvCacheValue.getText().toString());

        // Logging out starts the main page, empties USERINFO and finishes settings.
        assertEquals(MainTabAcitivity.class.getName(), clickStarts(settings, R.id.exit_login).getComponent().getClassName());
        assertEquals("", SharedPreferencesUtils.get(settings, "USERINFO", "x"));
        assertTrue(settings.isFinishing());
    }
}
