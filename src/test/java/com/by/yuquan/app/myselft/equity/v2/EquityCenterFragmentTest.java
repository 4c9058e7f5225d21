/*
 * Opens the equity tab from the main page and checks the user header, the pager of equity groups,
 * the page each link opens, the refresh, and the back-to-top button. The stub server supplies all
 * of the data. page() both finds a group's fragment and stores the EquityCenterFragment in center
 * as a side effect. Because setUp waits through page(), every test can read center directly.
 */
package com.by.yuquan.app.myselft.equity.v2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.PagerAdapter;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import com.by.yuquan.app.MainPage;
import com.by.yuquan.app.MainTabAcitivity;
import com.by.yuquan.app.TestSupport;
import com.by.yuquan.app.webview.AutoTitleWebViewActivity1;
import com.by.yuquan.app.webview.AutoTitleWebViewActivity_forApi;
import com.by.yuquan.stub.ApiServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class EquityCenterFragmentTest {
    private ApiServer server;
    private MainTabAcitivity activity;
    /**
     * Set only inside page(); it stays null until setUp's wait has called it.
     */
    private EquityCenterFragment center;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startServer();
        activity = MainPage.launch();
        // The tab is found by its shown label and clicked as a user would click it.
        MainPage.click(activity.getWindow().getDecorView(), "权益中心");
        // Waits until the third group, at index 2, exists and its views are bound, which needs
        // both the server reply and the fragment's view.
        TestSupport.idleUntil(() -> page(2) != null && page(2).equitycontent_title != null);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Returns null until the center fragment, its pager and an adapter with more than i pages all
     * exist, so it can be polled safely from idleUntil.
     */
    private EquityContentFragment page(int i) {
        for (Object f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof EquityCenterFragment) {
                center = (EquityCenterFragment) f;
                PagerAdapter pages = center.equity_pager == null ? null : center.equity_pager.getAdapter();
                // The cast is needed because getItem belongs to FragmentStatePagerAdapter, not to
                // PagerAdapter.
                return pages != null && pages.getCount() > i ? (EquityContentFragment) ((FragmentStatePagerAdapter) pages).getItem(i) : null;
            }
        }
        return null;
    }

    /**
     * Idles so the click's posted work runs, then takes one started intent off the queue, checks
     * its class and returns its "url" extra.
     */
    private String started(String className) {
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(className, intent.getComponent().getClassName());
        return intent.getStringExtra("url");
    }

    @Test
    public void showsLevelGrowthAndGroupsAndOpensTheirPages() {
        assertEquals("小余", center.userName.getText().toString());
        assertEquals("运营商", center.tv_level.getText().toString());
        // The stub's growth is 680 of 1000.
        assertEquals("680/1000", center.user_growup_value.getText().toString());
        assertEquals(680, center.user_growup_progressbar.getProgress());
        assertEquals(1000, center.user_growup_progressbar.getMax());
        // The hint's 320 is 1000 - 680, the growth still missing.
        assertEquals("再获得320成长值即可升级为合伙人", center.uplevel_des.getText().toString());
        // There are three groups, and index 1 is titled with the second group's name.
        assertEquals(3, center.equity_pager.getAdapter().getCount());
        assertEquals("生活权益", center.equity_pager.getAdapter().getPageTitle(1));

        EquityContentFragment shopping = page(0);
        assertEquals("购物权益", shopping.equitycontent_title.getText().toString());
        assertEquals(5, shopping.equitycontent_gridview.getAdapter().getCount());
        // Only the first group shows the link to more equities.
        assertEquals(View.VISIBLE, shopping.look_more_equity_layout.getVisibility());
        assertEquals(View.GONE, page(1).look_more_equity_layout.getVisibility());
        assertEquals(View.VISIBLE, page(1).equitycontent_root_layout.getVisibility());
        // the group without equities hides
        assertEquals(View.GONE, page(2).equitycontent_root_layout.getVisibility());

        // The cell at position 1 is built with getView and clicked directly, so its click handling
        // must be set in getView; it opens the entry whose id is share.
        shopping.equitycontent_gridview.getAdapter().getView(1, null, shopping.equitycontent_gridview).performClick();
        assertEquals(server.url() + "/static/equity.html?id=share", started(AutoTitleWebViewActivity1.class.getName()));
        // The look-more link opens a different web activity from the grid entries.
        shopping.look_more_equity_layout.performClick();
        assertEquals(server.url() + "/static/equity.html?id=more", started(AutoTitleWebViewActivity_forApi.class.getName()));
        center.level_btn_layout.performClick();
        assertEquals(server.url() + "/static/upgrade.html", started(AutoTitleWebViewActivity_forApi.class.getName()));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void refreshShowsTheServersNewData() throws Exception {
        // This is the stub's live data, so the next request reads these edits.
        Map<String, Object> equity = (Map<String, Object>) server.data.get("equity");
        // After the edits, growth is 1000 and the first group is gone.
        equity.put("growth", 1000);
        ((List<Object>) equity.get("groups")).remove(0);
        center.swiperefreshlayout.setRefreshing(true);
        refresh();
        // 1000/1000 shows that the new reply has been applied.
        TestSupport.idleUntil(() -> "1000/1000".equals(center.user_growup_value.getText().toString()));
        // Two groups are left after one was removed.
        assertEquals(2, center.equity_pager.getAdapter().getCount());
        // The former second group is now at index 0.
        TestSupport.idleUntil(() -> page(0) != null && page(0).equitycontent_title != null
                && "生活权益".equals(page(0).equitycontent_title.getText().toString()));
        assertFalse(center.swiperefreshlayout.isRefreshing());
    }

    /** What a pull down on the page calls (its animation does not run here). */
    private void refresh() throws Exception {
        // mListener is the support SwipeRefreshLayout's private listener field, read by
        // reflection; it is what a finished pull gesture calls.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(center.swiperefreshlayout)).onRefresh();
    }

    @Test
    public void topButtonExpandsTheHeaderAgain() {
        // Collapses the header at once, with no animation.
        center.appbarlayout.setExpanded(false, false);
        shadowOf(Looper.getMainLooper()).idle();
        // Fully collapsed, the header's top sits at minus its total scroll range.
        assertEquals(-center.appbarlayout.getTotalScrollRange(), center.appbarlayout.getTop());
        // The floating button animates the header open, so a second of simulated time is run
        // before top is checked to be 0.
        center.floatingactionbutton.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(0, center.appbarlayout.getTop());
    }
}
