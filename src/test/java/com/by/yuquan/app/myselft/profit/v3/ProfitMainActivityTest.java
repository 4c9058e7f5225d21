/*
 * Drives the profit screen under Robolectric against a local ApiServer started afresh for each
 * test. openFromMainPage reaches the screen the way a user does, through the labelled entry on the
 * main page. It returns once the first figure has text. The tests then compare the shown figures
 * with the values in the server's data, and each explanation dialog with the matching text in the
 * "reminds" list. They also check each button against the activity it starts. Switching platforms
 * is driven by clicking the jd, pdd and tb layouts, after which exactly one of the three checked
 * marks should be visible.
 */
package com.by.yuquan.app.myselft.profit.v3;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.by.yuquan.app.MainTabAcitivity;
import com.by.yuquan.app.R;
import com.by.yuquan.app.TestSupport;
import com.by.yuquan.app.myselft.extract.jifenbao.tixian.ExtractcashDetailed_tx_Activity;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.stub.ApiServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ProfitMainActivityTest {
    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startServer();
    }

    @After
    public void tearDown() {
        // lets ButterKnife re-enable clicks, or the next test's first click is lost
        shadowOf(Looper.getMainLooper()).idle();
        server.stop();
    }

    /** Opens the profit screen through the main page's entry and waits for its figures. */
    private ProfitMainActivity openFromMainPage() throws Exception {
        // Every child of the entries layout is cast to TextView, so the layout must hold only
        // TextViews, and one of them must carry the label. If none matches, nothing is started and
        // intent on the lines below is null.
        MainTabAcitivity main = Robolectric.buildActivity(MainTabAcitivity.class).setup().get();
        ViewGroup entries = main.findViewById(R.id.main_entries_layout);
        for (int i = 0; i < entries.getChildCount(); i++) {
            if ("收益".contentEquals(((TextView) entries.getChildAt(i)).getText())) {
                entries.getChildAt(i).performClick();
            }
        }
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(ProfitMainActivity.class.getName(), intent.getComponent().getClassName());
        ProfitMainActivity activity = Robolectric.buildActivity(ProfitMainActivity.class, intent).setup().get();
        // Only today_payment is polled; callers read the other figures straight after, without
        // waiting again.
        TestSupport.idleUntil(() -> activity.today_payment.length() > 0);
        return activity;
    }

    @Test
    @SuppressWarnings("unchecked")
    public void profitShowsFiguresPerPlatformExplanationsAndLinks() throws Exception {
        ProfitMainActivity activity = openFromMainPage();
        assertEquals("2680.00", activity.credit3.getText().toString());
        assertEquals("3190.80", activity.sum_price.getText().toString());
        assertEquals("356.80", activity.withdraw.getText().toString());
        assertEquals("902.30", activity.jd_sum_price.getText().toString());
        assertEquals("320.50", activity.last_month_Settlement.getText().toString());
        // The tb mark is the one shown on open, and 12.60, the figure read first in the other
        // tests, is tb's today figure in the platform test.
        assertEquals(View.VISIBLE, activity.tb_checked.getVisibility());

        // Position i of the server's reminds list pairs with ids[i], so remind1 must show
        // reminds.get(0) and the list needs at least seven entries.
        List<Object> reminds = (List<Object>) ((Map<String, Object>) server.data.get("profit")).get("reminds");
        int[] ids = {R.id.remind1, R.id.remind2, R.id.remind3, R.id.remind4, R.id.remind5, R.id.remind6, R.id.remind7};
        for (int i = 0; i < ids.length; i++) {
            activity.findViewById(ids[i]).performClick();
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals(reminds.get(i), shadowOf(dialog).getMessage().toString());
            dialog.dismiss();
            // As in tearDown, idling lets clicks be re-enabled, so the next remind view's click is
            // not lost.
            shadowOf(Looper.getMainLooper()).idle();
        }

        activity.findViewById(R.id.tixianBtn).performClick();
        Intent tixian = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainTabAcitivity.class.getName(), tixian.getComponent().getClassName());
        // The default 0 differs from the expected 5, so a missing extra fails rather than passing.
        assertEquals(5, tixian.getIntExtra("index", 0));
        shadowOf(Looper.getMainLooper()).idle();
        activity.right_text_layout.performClick();
        assertEquals(ExtractcashDetailed_tx_Activity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void otherNameIsBoundAsTheSameScreen() throws Exception {
        // Built directly, without the main page or an intent; it should show the same data as
        // ProfitMainActivity, here the tb figures.
        ProfitMainActivity1 activity = Robolectric.buildActivity(ProfitMainActivity1.class).setup().get();
        TestSupport.idleUntil(() -> activity.today_payment.length() > 0);
        assertEquals("12.60", activity.today_payment.getText().toString());
        assertEquals("2680.00", activity.credit3.getText().toString());
    }

    @Test
    public void eachPlatformShowsItsOwnFiguresAndOnlyItsMark() throws Exception {
        ProfitMainActivity activity = openFromMainPage();
        int[] layouts = {R.id.jd_layout, R.id.pdd_layout, R.id.tb_layout};
        // The three arrays run in parallel. For i = 1 the test clicks pdd_layout and waits until
        // today_payment reads 2.30. It then expects pdd_checked VISIBLE and the other two marks
        // INVISIBLE, not GONE.
        String[] today = {"5.80", "2.30", "12.60"};
        View[] marks = {activity.jd_checked, activity.pdd_checked, activity.tb_checked};
        for (int i = 0; i < layouts.length; i++) {
            activity.findViewById(layouts[i]).performClick();
            // Copied into a local so the lambda captures a fixed value for this pass.
            String figure = today[i];
            TestSupport.idleUntil(() -> figure.contentEquals(activity.today_payment.getText()));
            for (int j = 0; j < marks.length; j++) {
                assertEquals(i == j ? View.VISIBLE : View.INVISIBLE, marks[j].getVisibility());
            }
        }
    }

    @Test
    public void onAFreshStartTheDetailShowsTheOperatorsCommissionLink() throws Exception {
        ProfitMainActivity activity = openFromMainPage();
        // Waits until the user info has been stored, so the detail screen built below can see it.
        TestSupport.idleUntil(() -> !MySelfService.getInstance(activity).getStoredUserInfo().isEmpty());
        activity.right_text_layout.performClick();
        ExtractcashDetailed_tx_Activity detail = Robolectric.buildActivity(ExtractcashDetailed_tx_Activity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        assertEquals(View.VISIBLE, detail.right_text.getVisibility());
        assertEquals("运营商返佣", detail.right_text.getText().toString());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aRefusedPlatformLeavesTheMarkOnTheShownFigures() throws Exception {
        ProfitMainActivity activity = openFromMainPage();
        ((Map<String, Object>) server.data.get("profit")).remove("pdd");
        // With pdd just removed from the server's profit data, the pdd request is refused, and the
        // screen must keep the tb mark and its 12.60 figure.
        activity.findViewById(R.id.pdd_layout).performClick();
        TestSupport.idleUntil(() -> "没有这个平台".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.VISIBLE, activity.tb_checked.getVisibility());
        assertEquals(View.INVISIBLE, activity.pdd_checked.getVisibility());
        assertEquals("12.60", activity.today_payment.getText().toString());
    }
}
