/*
 * Runs the withdrawal-record screen under Robolectric against a stub ApiServer that is started
 * before each test and stopped after it. Each test waits with TestSupport.idleUntil until the
 * RecyclerView holds the expected rows, then reads row views by adapter position. The adapter's
 * last item is a status footer, so row counts leave it out. The tests cover paging until the
 * footer says there is no more, a failed page that is asked for again when its footer is tapped,
 * the empty state, and the commission list screen.
 */
package com.by.yuquan.app.myselft.extract.jifenbao.tixian;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

@RunWith(RobolectricTestRunner.class)
public class ExtractcashDetailed_tx_ActivityTest {
    /**
     * A fresh server for each test; tests edit server.data before building the activity, so the
     * first request already sees the changed fixture.
     */
    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startServer();
    }

    @After
    public void tearDown() {
        // lets ButterKnife re-enable clicks, or the next test's first click is lost
        shadowOf(Looper.getMainLooper()).idle();
        // Stopped only after the looper is idled, so pending main-thread work runs while the
        // server is still up.
        server.stop();
    }

    /**
     * Adapter count minus the footer; for example, 10 loaded records give a count of 11 and a
     * result of 10.
     */
    private static int rows(RecyclerView list) {
        return list.getAdapter().getItemCount() - 1;
    }

    /** Scrolls to the list's end as a user would, letting the footer row be bound. */
    private static void scrollToEnd(RecyclerView list) {
        // Scrolling to the last position binds the footer, and in
        // pagesLoadThroughTheFooterUntilNoMore that is what brings in the second page; the 100 ms
        // idle lets layout and binding run.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Scrolls to the end, then whether the footer at position shows text. */
    private static boolean footerShows(RecyclerView list, int position, String text) {
        scrollToEnd(list);
        // The footer may not be laid out yet; null then gives false, so idleUntil keeps polling
        // instead of failing.
        RecyclerView.ViewHolder footer = list.findViewHolderForAdapterPosition(position);
        View shown = footer == null ? null : ((ViewGroup) footer.itemView).getChildAt(0);
        return shown instanceof TextView && text.contentEquals(((TextView) shown).getText());
    }

    private static String text(RecyclerView list, int position, int id) {
        // Throws if the position is not laid out, so callers only read positions they have already
        // waited for.
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void pagesLoadThroughTheFooterUntilNoMore() throws Exception {
        // This user level is what makes the title's right link visible;
        // noRecordsShowTheEmptyState... sets another level and sees it GONE.
        SharedPreferencesUtils.put(RuntimeEnvironment.getApplication(), "USERINFO", "{\"lv\":\"运营商\"}");
        ExtractcashDetailed_tx_Activity activity = Robolectric.buildActivity(ExtractcashDetailed_tx_Activity.class).setup().get();
        RecyclerView list = activity.listView;
        // The first page holds 10 records; the scroll at the next step fetches 2 more, giving 12.
        TestSupport.idleUntil(() -> rows(list) == 10);
        assertEquals("100.00", text(list, 0, R.id.tixian_money));
        assertEquals("审核中", text(list, 0, R.id.tixian_state));
        assertEquals("2026-11-28 10:00", text(list, 0, R.id.tixian_time));
        scrollToEnd(list);
        TestSupport.idleUntil(() -> rows(list) == 12);
        // With 12 records at positions 0 to 11, the footer sits at position 12 and must show the
        // no-more text.
        TestSupport.idleUntil(() -> footerShows(list, 12, "没有更多了"));
        assertEquals("45.00", text(list, 11, R.id.tixian_money));
        assertEquals(12, rows(list));

        assertEquals(View.VISIBLE, activity.right_text.getVisibility());
        assertEquals("运营商返佣", activity.right_text.getText().toString());
        // The right link opens FanyongActivity, which the last test checks separately.
        activity.right_text_layout.performClick();
        assertEquals(FanyongActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aFailedPageShowsRetryAndTheTapAsksForThatPageAgain() throws Exception {
        // The fixture list is taken before the route is replaced, so the new handler can serve
        // records 10 and 11 as page 2.
        List<Object> records = (List<Object>) ((Map<?, ?>) server.data.get("withdraw")).get("records");
        ExtractcashDetailed_tx_Activity activity = Robolectric.buildActivity(ExtractcashDetailed_tx_Activity.class).setup().get();
        RecyclerView list = activity.listView;
        TestSupport.idleUntil(() -> rows(list) == 10);
        List<String> asked = new CopyOnWriteArrayList<>();
        // The route is swapped only after page 1 has loaded; its first call throws, so page 2
        // fails, and any later call for page 2 returns the two remaining records.
        server.route("/api/withdraw/list", p -> {
            asked.add(p.get("page"));
            if (asked.size() == 1) {
                throw new IllegalStateException();
            }
            return ApiServer.ok("2".equals(p.get("page")) ? records.subList(10, 12) : List.of());
        });
        // Scrolling to the end triggers page 2 against the failing route, and the footer at
        // position 10, after the 10 rows, switches to the retry text.
        TestSupport.idleUntil(() -> footerShows(list, 10, "加载失败，点击重试"));
        assertEquals(10, rows(list));
        ((ViewGroup) list.findViewHolderForAdapterPosition(10).itemView).getChildAt(0).performClick();
        TestSupport.idleUntil(() -> rows(list) == 12);
        // Both the failed request and the retry asked for page 2, so a failure does not advance
        // the page number.
        assertEquals(List.of("2", "2"), asked.subList(0, 2));
    }

    @Test
    public void noRecordsShowTheEmptyStateAndOnlyOperatorsGetTheCommissionLink() throws Exception {
        SharedPreferencesUtils.put(RuntimeEnvironment.getApplication(), "USERINFO", "{\"lv\":\"超级会员\"}");
        ((List<?>) ((Map<?, ?>) server.data.get("withdraw")).get("records")).clear();
        ExtractcashDetailed_tx_Activity activity = Robolectric.buildActivity(ExtractcashDetailed_tx_Activity.class).setup().get();
        TestSupport.idleUntil(() -> activity.nomessage_layout.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, activity.listView.getVisibility());
        assertEquals(View.GONE, activity.right_text.getVisibility());
    }

    @Test
    public void commissionRecordsFromTheServer() throws Exception {
        FanyongActivity activity = Robolectric.buildActivity(FanyongActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.listView);
        // This list has no footer: 3 items hold the 3 records, and position 2 must be laid out
        // before text() can read it.
        TestSupport.idleUntil(() -> list.getAdapter().getItemCount() == 3 && list.findViewHolderForAdapterPosition(2) != null);
        assertEquals("36.50", text(list, 0, R.id.tixian_money));
        assertEquals("下级运营商 阿强 的订单返佣", text(list, 1, R.id.tixian_state));
        assertEquals("2026-11-12 14:05", text(list, 2, R.id.tixian_time));
    }
}
