/*
 * Checks the splash ad screen against the stub server. Once the loading dialog closes, the ad
 * stays for its time and then the main page starts. Skip and ad taps start the main page at once,
 * and a stopped server still moves on after a toast. Each test gets a fresh server, and started
 * activities are read one at a time from the splash activity's shadow.
 */
package com.by.yuquan.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.by.yuquan.app.webview.AutoTitleWebViewActivity1;
import com.by.yuquan.stub.ApiServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class SplashAdvertisementActivityTest {
    /**
     * Fresh for each test, so edits to its data stay within one test.
     */
    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private SplashAdvertisementActivity launchAndWaitForAd() throws Exception {
        // setup() runs the ad request, which finishes on a worker thread.
        SplashAdvertisementActivity activity = Robolectric.buildActivity(SplashAdvertisementActivity.class).setup().get();
        // The dialog shown during loading is dismissed once the ad reply has been handled, so a
        // closed dialog marks that the screen has moved past loading.
        TestSupport.idleUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        return activity;
    }

    /**
     * Each call takes one intent off the shadow's queue, so a second call sees the next started
     * activity, or null when none is left.
     */
    private static String nextStarted(SplashAdvertisementActivity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    @Test
    public void adIsShownThenMainPageStartsAfterItsTime() throws Exception {
        SplashAdvertisementActivity activity = launchAndWaitForAd();
        // Waits for the ad image, so the timing below is counted from the shown ad.
        TestSupport.idleUntil(() -> activity.ivBg.getDrawable() != null);
        // At 2.5 s nothing has started yet, and at 3.1 s the main page has started, so the switch
        // falls between the two.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        assertNull(nextStarted(activity));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals(MainTabAcitivity.class.getName(), nextStarted(activity));
        assertTrue(activity.isFinishing());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void zeroAdTimeMeansTwoSeconds() throws Exception {
        ((Map<String, Object>) server.data.get("ad")).put("app_ad_time", 0);
        // The stub's ad entry was set to a time of 0 before launch.
        SplashAdvertisementActivity activity = launchAndWaitForAd();
        // Nothing has started at 1.9 s, but the main page has started by 2.1 s, so a zero time
        // acts as two seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
        assertNull(nextStarted(activity));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(MainTabAcitivity.class.getName(), nextStarted(activity));
    }

    @Test
    public void skipStartsMainPageAtOnce() throws Exception {
        SplashAdvertisementActivity activity = launchAndWaitForAd();
        // The skip click starts the main page without any idling, so the start happens inside the
        // click handler.
        activity.tvJump.performClick();
        assertEquals(MainTabAcitivity.class.getName(), nextStarted(activity));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void adClickStartsMainPageAndTheAdPage() throws Exception {
        SplashAdvertisementActivity activity = launchAndWaitForAd();
        // ClickUtils takes one click a second, in real time: an earlier test's click may be recent
        Thread.sleep(1100);
        activity.ivBg.performClick();
        // started activities come back newest first: the ad's page, then the main page
        Intent adPage = shadowOf(activity).getNextStartedActivity();
        // The ad's page comes off the queue first.
        assertEquals(AutoTitleWebViewActivity1.class.getName(), adPage.getComponent().getClassName());
        // The page address is the server's address plus the ad's path, so the link comes from the
        // server's ad data.
        assertEquals(server.url() + "/static/ad.html", adPage.getStringExtra("url"));
        assertEquals(MainTabAcitivity.class.getName(), nextStarted(activity));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void serverDownShowsTheFailMessageAndGoesOn() throws Exception {
        // Stopping the server before launch makes the ad request fail; the wait in
        // launchAndWaitForAd still ends because the dialog also closes on failure.
        server.stop();
        SplashAdvertisementActivity activity = launchAndWaitForAd();
        assertEquals("网络连接失败,请稍后重试", ShadowToast.getTextOfLatestToast());
        // A failed ad request still leads on to the main page.
        assertEquals(MainTabAcitivity.class.getName(), nextStarted(activity));
    }
}
