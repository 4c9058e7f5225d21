/*
 * Reaches the dividend rules screen the way a user does. openRules launches the main page, taps
 * the entry by its text, builds the dividend activity from the started Intent, taps its right
 * title link and builds the rules activity from the next Intent. The tests check that the rules
 * text comes from the config fixture, and that an error reply is shown as a toast while the text
 * stays empty.
 */
package com.by.yuquan.app.myselft.jiaquan;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.by.yuquan.app.MainPage;
import com.by.yuquan.app.MainTabAcitivity;
import com.by.yuquan.app.R;
import com.by.yuquan.app.TestSupport;
import com.by.yuquan.stub.ApiServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class JiaquanFenhongActivityTest {
    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** From the main page's entry to the rules. */
    private JiaquanGuizeActivity openRules() throws Exception {
        MainTabAcitivity main = MainPage.launch();
        MainPage.click(main.getWindow().getDecorView(), "加权分红");
        // The entry's tap only records an Intent under Robolectric; the next activity is built by
        // hand from it.
        Intent intent = shadowOf(main).getNextStartedActivity();
        JiaquanFenhongActivity dividend = Robolectric.buildActivity(JiaquanFenhongActivity.class, intent).setup().get();
        assertEquals("规则", dividend.right_text.getText().toString());
        Thread.sleep(1000); // the rules link takes one click a second
        dividend.right_text_layout.performClick();
        intent = shadowOf(dividend).getNextStartedActivity();
        return Robolectric.buildActivity(JiaquanGuizeActivity.class, intent).setup().get();
    }

    @Test
    public void rulesTextComesFromTheServer() throws Exception {
        TextView rules = openRules().findViewById(R.id.rule_txt);
        // The expected text is read from the same fixture that the server serves.
        Object expected = ((Map<?, ?>) server.data.get("config")).get("dividend_rule");
        TestSupport.idleUntil(() -> expected.equals(rules.getText().toString()));
    }

    @Test
    public void anErrorReplyShowsItsMessage() throws Exception {
        // The route is replaced before the screen opens, so the very first config request gets the
        // error reply with code 1.
        server.route("/api/config/getConfig", p -> ApiServer.error(1, "配置读取失败"));
        TextView rules = openRules().findViewById(R.id.rule_txt);
        TestSupport.idleUntil(() -> "配置读取失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", rules.getText().toString());
    }
}
