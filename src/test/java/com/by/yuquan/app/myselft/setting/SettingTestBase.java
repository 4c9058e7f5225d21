package com.by.yuquan.app.myselft.setting;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.by.yuquan.app.MainTabAcitivity;
import com.by.yuquan.app.R;
import com.by.yuquan.app.TestSupport;
import com.by.yuquan.stub.ApiServer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Map;

/** The stub server, and the settings screens reached as the app reaches them. */
@RunWith(RobolectricTestRunner.class)
public abstract class SettingTestBase {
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

    /** Settings, from the main page's first entry, once the user's info is shown. */
    static MySettingMainActivity openSettings() throws Exception {
        MainTabAcitivity main = Robolectric.buildActivity(MainTabAcitivity.class).setup().get();
        TextView entry = (TextView) ((LinearLayout) main.findViewById(R.id.main_entries_layout)).getChildAt(0);
        assertEquals("设置", entry.getText().toString());
        entry.performClick();
        MySettingMainActivity settings = Robolectric.buildActivity(MySettingMainActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        TestSupport.idleUntil(() -> settings.tvUserid.getText().length() > 0);
        return settings;
    }

    /** Account and security, from settings, once the bindings are shown. */
    static MyAccountnumberSafeActivity openAccount() throws Exception {
        Intent intent = clickStarts(openSettings(), R.id.rl_accountnumber);
        MyAccountnumberSafeActivity account = Robolectric.buildActivity(MyAccountnumberSafeActivity.class, intent).setup().get();
        TestSupport.idleUntil(() -> account.tvMobile.getText().toString().equals("13800138000"));
        return account;
    }

    /** Clicks view and runs the main looper a little past the click's debounce. */
    static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
    }

    /** A click that ClickUtils guards: a second after the last one, on the real clock. */
    static void gatedClick(View view) throws InterruptedException {
        Thread.sleep(1000);
        click(view);
    }

    static Intent clickStarts(Activity activity, int id) {
        click(activity.findViewById(id));
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Types text into the latest edit dialog and confirms it. */
    static void answerEditDialog(String text) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        editText(dialog.getWindow().getDecorView()).setText(text);
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    private static EditText editText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            EditText found = editText(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    static void awaitToast(String text) throws Exception {
        TestSupport.idleUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The SMS code the server last sent for type. */
    @SuppressWarnings("unchecked")
    String sentCode(String type) throws Exception {
        Map<String, Object> sms = (Map<String, Object>) server.data.get("sms");
        TestSupport.idleUntil(() -> sms.containsKey(type));
        return String.valueOf(((Map<String, Object>) sms.get(type)).get("code"));
    }
}
