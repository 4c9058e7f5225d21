package com.by.yuquan.app.myselft.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.by.yuquan.app.MainTabAcitivity;
import com.by.yuquan.app.R;
import com.by.yuquan.app.TestSupport;
import com.by.yuquan.app.service.BaseService;
import com.by.yuquan.app.webview.AutoTitleWebViewActivity1;
import com.by.yuquan.base.SharedPreferencesUtils;
import com.by.yuquan.stub.ApiServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class MySettingMainActivityTest {
    ApiServer server;
    Map<String, Object> user;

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

    /** The settings screen as the main page's first entry opens it, with the user's info shown. */
    static MySettingMainActivity openSettings() throws Exception {
        MainTabAcitivity main = Robolectric.buildActivity(MainTabAcitivity.class).setup().get();
        TextView entry = (TextView) ((LinearLayout) main.findViewById(R.id.main_entries_layout)).getChildAt(0);
        assertEquals("设置", entry.getText().toString());
        entry.performClick();
        MySettingMainActivity settings = Robolectric.buildActivity(MySettingMainActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        TestSupport.idleUntil(() -> settings.tvUserid.getText().length() > 0);
        return settings;
    }

    /** Clicks view and lets the main looper run the click (and the debounce's reset). */
    static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
    }

    /** A click on a view that ClickUtils guards, a second after the last one (on the real clock). */
    static void gatedClick(View view) throws InterruptedException {
        Thread.sleep(1000);
        click(view);
    }

    /** Clicks the view with id and returns the intent that it started. */
    static Intent clickStarts(Activity activity, int id) {
        click(activity.findViewById(id));
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Types text into the latest edit dialog and confirms it. */
    static void answerEditDialog(String text) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        editText((ViewGroup) dialog.getWindow().getDecorView()).setText(text);
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    private static EditText editText(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            EditText found = child instanceof EditText ? (EditText) child
                    : child instanceof ViewGroup ? editText((ViewGroup) child) : null;
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    static void awaitToast(String text) throws Exception {
        TestSupport.idleUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void showsTheUserAndSavesAnEditedField() throws Exception {
        MySettingMainActivity settings = openSettings();
        assertEquals("小余", settings.tvNickname.getText().toString());
        assertEquals("10086", settings.tvUserid.getText().toString());
        assertEquals("余小券", settings.tvRealname.getText().toString());
        assertEquals("yuquan_wx", settings.tvWeixinNumber.getText().toString());
        assertEquals("1.0.0", settings.tvVersionValue.getText().toString());
        assertTrue(String.valueOf(SharedPreferencesUtils.get(settings, "USERINFO", "")).contains("\"mobile\":\"13800138000\""));

        click(settings.findViewById(R.id.rl_nickname));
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
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, clickStarts(settings, R.id.rl_notice).getAction());

        click(settings.findViewById(R.id.rl_feedback));
        TestSupport.idleUntil(() -> shadowOf(settings).peekNextStartedActivity() != null);
        Intent page = shadowOf(settings).getNextStartedActivity();
        assertEquals(AutoTitleWebViewActivity1.class.getName(), page.getComponent().getClassName());
        assertEquals(server.url() + "/static/feedback.html", page.getStringExtra("url"));

        click(settings.findViewById(R.id.rl_version));
        awaitToast("发现新版本 1.0.1");

        click(settings.findViewById(R.id.rl_setting_ip));
        answerEditDialog("");
        assertEquals("请输入服务器地址", ShadowToast.getTextOfLatestToast());
        click(settings.findViewById(R.id.rl_setting_ip));
        answerEditDialog("http://127.0.0.1:1");
        assertEquals("http://127.0.0.1:1", SharedPreferencesUtils.get(settings, BaseService.SERVER_URL, ""));

        File cached = new File(settings.getCacheDir(), "img.bin");
        try (FileOutputStream out = new FileOutputStream(cached)) {
            out.write(new byte[2048]);
        }
        click(settings.findViewById(R.id.tv_clear));
        assertFalse(cached.exists());
        assertEquals("0.0KB", settings.tvCacheValue.getText().toString());

        Intent main = clickStarts(settings, R.id.exit_login);
        assertEquals(MainTabAcitivity.class.getName(), main.getComponent().getClassName());
        assertEquals("", SharedPreferencesUtils.get(settings, "USERINFO", "x"));
        assertTrue(settings.isFinishing());
    }
}
