/*
 * Drives the goods-detail screens under Robolectric against the local ApiServer, whose in-memory
 * data the tests read and sometimes change before opening a screen. Each screen is built the way a
 * list row would build it: open captures the intent that ShopBaseActivity.start fires, then waits
 * until the activity has loaded its goods before anything is asserted. Assertions cover views,
 * comment fragments, the clipboard, toasts and the next started activity. Taps go through click,
 * so work posted to the main looper runs after each one. setUp starts a server before every test
 * and tearDown stops it.
 */
package com.by.yuquan.app.shopinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.by.yuquan.app.MainTabAcitivity;
import com.by.yuquan.app.R;
import com.by.yuquan.app.TestSupport;
import com.by.yuquan.app.webview.AutoTitleWebViewActivity1;
import com.by.yuquan.app.webview.google.AutoTitleWebViewActiuvity;
import com.by.yuquan.stub.ApiServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ShopInfoActivityTest {
    /**
     * Set by setUp before each test and stopped by tearDown. Its data map is the live map behind
     * the replies, so edits made here show up in the next request.
     */
    private ApiServer server;
    /**
     * The server's base URL. The expected absolute links are built from it, because ApiServer
     * replaces "{host}" in its JSON replies with this address.
     */
    private String host;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startServer();
        host = server.url();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Opens the detail as a collection row does, through ShopBaseActivity.start's intent. */
    static Intent startIntent(String id, int type) {
        // A bare activity serves only as the launcher, so the next intent its shadow recorded is
        // exactly the one start produced.
        Activity row = Robolectric.buildActivity(Activity.class).setup().get();
        ShopBaseActivity.start(row, id, type);
        // getNextStartedActivity removes the intent from the shadow's queue, so each call returns
        // the next one.
        return shadowOf(row).getNextStartedActivity();
    }

    @SuppressWarnings("unchecked")
    private <T extends ShopBaseActivity> T open(String id, int type) throws Exception {
        Intent intent = startIntent(id, type);
        // The class is taken from the intent's component. If the caller's expected type differs
        // from the screen that start chose for this type, the unchecked cast fails only at the
        // caller's assignment, with a ClassCastException.
        Class<T> screen = (Class<T>) Class.forName(intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        // Loading runs asynchronously. Without this wait on the goods field, assertions would read
        // views before the detail reply was applied.
        TestSupport.idleUntil(() -> activity.goods != null);
        return activity;
    }

    @SuppressWarnings("unchecked")
    private Map<String, Object> goods(int index) {
        // Row index of the "goods" list parsed from data.json. Tests put fields on the row before
        // opening a screen, so the detail reply carries them.
        return ((List<Map<String, Object>>) server.data.get("goods")).get(index);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static Intent started(Activity activity, Class<?> screen) {
        // Consumes the next started intent and checks its target class. When nothing was started,
        // this fails with a NullPointerException rather than an assertion.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** A user's tap: ButterKnife re-enables clicks by a post on the main looper. */
    static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void toast(String text) throws Exception {
        // Only the latest toast is compared, so a wait for the same text as the previous toast
        // would pass at once. The consecutive waits in these tests each expect a different text.
        TestSupport.idleUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void typePicksTheScreenWithIdAndTypeExtras() {
        // Types 11 and 12 open one screen, 21 and 31 open their own, and 41 is expected to open
        // ShopBaseActivity itself.
        Object[][] cases = {{11, ShopTaobaoInfoactivity.class}, {12, ShopTaobaoInfoactivity.class},
                {21, ShopJingDongInfoactivity.class}, {31, ShopPddInfoactivity.class}, {41, ShopBaseActivity.class}};
        for (Object[] c : cases) {
            Intent intent = startIntent("1001", (Integer) c[0]);
            assertEquals(((Class<?>) c[1]).getName(), intent.getComponent().getClassName());
            assertEquals("1001", intent.getStringExtra("id"));
            // getIntExtra's default of 0 would expose a missing extra. c[0] is a boxed Integer and
            // equals the autoboxed int returned.
            assertEquals(c[0], intent.getIntExtra("type", 0));
        }
    }

    @Test
    public void taobaoDetailShowsTheGoodsAndItsLinksOpen() throws Exception {
        ShopTaobaoInfoactivity a = open("1001", 11);
        // The expected texts are those of the goods row with id 1001 in the server's data, with
        // the screen's own prefixes added, such as the original-price label and the
        // estimated-income label.
        assertEquals("纯棉短袖T恤男夏季宽松百搭", a.goodName.getText().toString());
        assertEquals("19.90", a.shopinfo_jiage_x.getText().toString());
        assertEquals("原价¥24.90", a.shopinfo_jiage_y.getText().toString());
        assertEquals("5元优惠券", a.shopinfo_yhq_num.getText().toString());
        assertEquals("2356", a.volume.getText().toString());
        assertEquals("预估收益 ¥1.20", a.yujishouyi.getText().toString());
        assertEquals("新疆长绒棉，透气不闷汗，四色可选。", a.description.getText().toString());
        assertEquals(2, a.shopinfo_banner.getAdapter().getCount());
        assertEquals(View.GONE, a.shops_down_layout.getVisibility());
        click(a.copy_bu);
        // Copying puts the description, not the title, on the clipboard. It is read back through
        // the system ClipboardManager.
        ClipboardManager clipboard = (ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("新疆长绒棉，透气不闷汗，四色可选。", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // click has already idled the main looper, so the toast can be read directly without the
        // toast wait.
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());

        click(a.ongetyhqlayout);
        assertEquals(host + "/static/coupon.html", started(a, AutoTitleWebViewActivity1.class).getStringExtra("url"));
        click(a.findViewById(R.id.gotoshopgoods_list));
        assertEquals(host + "/static/shop.html", started(a, AutoTitleWebViewActivity1.class).getStringExtra("url"));
        click(a.share_layout);
        // The share screen gets the whole goods map as a Serializable extra, and its id identifies
        // the goods.
        Intent share = started(a, ShareActivity.class);
        assertEquals("1001", ((Map<?, ?>) share.getSerializableExtra("goods")).get("id"));
        click(a.shegnjiyunyingshang);
        // This link is started only after a further asynchronous step, unlike the earlier taps, so
        // the test waits for an intent before consuming it.
        TestSupport.idleUntil(() -> shadowOf(a).peekNextStartedActivity() != null);
        assertEquals(host + "/static/upgrade.html", started(a, AutoTitleWebViewActivity1.class).getStringExtra("url"));
        click(a.findViewById(R.id.home_layout));
        started(a, MainTabAcitivity.class);
        // The home tap starts the tab screen and also finishes the detail screen.
        assertTrue(a.isFinishing());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void collectAddsTheRowAndUncollectRemovesIt() throws Exception {
        // This is the live list the server keeps. Clearing it means goods 1001 opens as not yet
        // collected.
        List<Map<String, Object>> collection = (List<Map<String, Object>>) server.data.get("collection");
        collection.clear();
        ShopTaobaoInfoactivity a = open("1001", 11);
        assertEquals("收藏", a._colletion_txt.getText().toString());
        click(a.findViewById(R.id._colletion_layout));
        TestSupport.idleUntil(() -> "已收藏".equals(a._colletion_txt.getText().toString()));
        // The stored row keeps the "{host}" placeholder, because ApiServer substitutes it only
        // when writing a reply.
        assertEquals("{id=1001, type=11, title=纯棉短袖T恤男夏季宽松百搭, img={host}/static/goods1.png, price=19.90, coupon=5}",
                collection.get(0).toString());
        // A freshly opened screen for the same goods reads the collected state from the server.
        assertEquals("已收藏", text(open("1001", 11), R.id._colletion_txt));

        click(a.findViewById(R.id._colletion_layout));
        TestSupport.idleUntil(() -> "收藏".equals(a._colletion_txt.getText().toString()));
        // Uncollecting removes the row, so the list is empty again.
        assertTrue(collection.isEmpty());

        // collected elsewhere meanwhile: the server refuses, the screen keeps its state
        ShopTaobaoInfoactivity b = open("1002", 12);
        // A row with only an id is added behind the screen's back. The screen still shows the
        // uncollected label, so its next tap asks to collect.
        collection.add(Map.of("id", "1002"));
        click(b.findViewById(R.id._colletion_layout));
        toast("已收藏过该商品");
        assertEquals("收藏", b._colletion_txt.getText().toString());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void autoSendQueuesTheGoods() throws Exception {
        // Maps a queue name to the goods ids queued in order. "group" and "moments" are read
        // below.
        Map<String, List<Object>> queue = (Map<String, List<Object>>) server.data.get("send_queue");
        ShopTaobaoInfoactivity a = open("1001", 11);
        click(a.findViewById(R.id.auto_send_paidui_iv));
        toast("已加入发单队列，第1位");
        ShopJingDongInfoactivity b = open("2001", 21);
        click(b.findViewById(R.id.auto_send_paidui_iv));
        toast("已加入发单队列，第2位");
        // Queuing 1001 again with the other button reports position 1. The group list still holds
        // each id once, in the order 1001, 2001.
        click(a.findViewById(R.id.auto_send_chadui_iv));
        toast("已加入发单队列，第1位");
        assertEquals(List.of("1001", "2001"), queue.get("group"));
        click(b.findViewById(R.id.auto_send_pyq_iv));
        toast("已加入朋友圈发送队列，第1位");
        assertEquals(List.of("2001"), queue.get("moments"));
        // A second tap for the same goods is refused with its own toast instead of queuing it
        // twice.
        click(b.findViewById(R.id.auto_send_pyq_iv));
        toast("该商品已在朋友圈队列中");
    }

    @Test
    public void tabsScrollToTheirSectionsTopAndBackFinish() throws Exception {
        ShopTaobaoInfoactivity a = open("1001", 11);
        assertEquals(3, a.shopinfo_tablayout.getTabCount());
        // Selecting the second tab scrolls the scroll view to the comment section's top.
        a.shopinfo_tablayout.getTabAt(1).select();
        assertEquals(a.pinlun_layout.getTop(), a.shopinfo_scrollView.getScrollY());
        // Guards the check above. Without it, that check would also pass if layout never ran and
        // both values were 0.
        assertTrue(a.pinlun_layout.getTop() > 0);
        click(a.gotoTop_btn);
        assertEquals(0, a.shopinfo_scrollView.getScrollY());
        click(a.findViewById(R.id.back_layout));
        assertTrue(a.isFinishing());
    }

    @Test
    public void jdDetailShowsShopAndDetailHtml() throws Exception {
        ShopJingDongInfoactivity a = open("2001", 21);
        assertEquals("京东自营 电动牙刷声波款", a.goodName.getText().toString());
        assertEquals("余券优选旗舰店", a.shopName_txt.getText().toString());
        // The detail screen for type 21 shows its detail HTML in a web view that is left visible.
        assertEquals(View.VISIBLE, a.shopdetailsfragment_webveiw.getVisibility());
        click(a.copy_bu);
        ClipboardManager clipboard = (ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("五档模式，续航30天。", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        click(a.gotoShop);
        assertEquals(host + "/static/shop.html", started(a, AutoTitleWebViewActivity1.class).getStringExtra("url"));
    }

    @Test
    public void pddDetailShowsShopScoresAndComments() throws Exception {
        ShopPddInfoactivity a = open("3001", 31);
        assertEquals("25.80", a.shopinfo_jiage_x.getText().toString());
        assertEquals("余券优选旗舰店", a.shopName.getText().toString());
        assertEquals("4.6", a.score_1.getText().toString());
        // The type 31 screen has two tabs, where the screen for types 11 and 12 has three.
        assertEquals(2, a.shopinfo_tablayout.getTabCount());
        // The comment fragment is attached in the pinlun_layout container, so it is found by that
        // id.
        ShopCommentFragment comment = (ShopCommentFragment) a.getSupportFragmentManager().findFragmentById(R.id.pinlun_layout);
        assertEquals("宝贝评论(12)", comment.totalCount.getText().toString());
        assertEquals("阿**明", comment.userName.getText().toString());
    }

    @Test
    public void unknownGoodsAndServerDown() throws Exception {
        // There is no wait on goods here, because an unknown id never loads any goods. The toast
        // is the only outcome.
        Robolectric.buildActivity(ShopPddInfoactivity.class, startIntent("3999", 31)).setup();
        toast("商品不存在");
        // With the server stopped, the next request cannot connect, which yields the network error
        // toast.
        server.stop();
        Robolectric.buildActivity(ShopPddInfoactivity.class, startIntent("3001", 31)).setup();
        toast("网络连接失败,请稍后重试");
    }

    @Test
    public void taobaoCommentsHideAbsentScoresAndLinkToShopAndAllComments() throws Exception {
        // Two scores are set before opening, so the second score row is shown and the third is
        // hidden, as asserted below.
        goods(0).put("score", List.of("4.8", "4.9"));
        ShopTaobaoInfoactivity a = open("1001", 11);
        ShopTaoBaoCommentFragment c = (ShopTaoBaoCommentFragment) a.getSupportFragmentManager().findFragmentById(R.id.pinlun_layout);
        assertEquals("宝贝评论(128)", c.totalCount.getText().toString());
        // The review date and the item's spec are joined by two spaces.
        assertEquals("2026-12-02  颜色:白色 尺码:L", c.time_goodinfo.getText().toString());
        // The nine-grid gets one child per review image, two for this review.
        assertEquals(2, c.shopcomment_layout_nine_grid.getChildCount());
        assertEquals(View.VISIBLE, c.rl_score2.getVisibility());
        assertEquals(View.GONE, c.rl_score3.getVisibility());
        click(c.gotoshopgoods_list);
        assertEquals(host + "/static/shop.html", started(a, AutoTitleWebViewActivity1.class).getStringExtra("url"));
        click(a.findViewById(R.id.lookcomment));
        // The all-comments link opens AutoTitleWebViewActiuvity, not AutoTitleWebViewActivity1
        // like the other links do.
        assertEquals(host + "/static/rate.html?auctionNumId=560001001",
                started(a, AutoTitleWebViewActiuvity.class).getStringExtra("url"));
    }

    @Test
    public void tmallWithoutCommentsOrShopShowsTheEmptyStates() throws Exception {
        ShopTaobaoInfoactivity a = open("1002", 12);
        ShopTaoBaoCommentFragment c = (ShopTaoBaoCommentFragment) a.getSupportFragmentManager().findFragmentById(R.id.pinlun_layout);
        assertEquals("宝贝评论(0)", c.totalCount.getText().toString());
        assertEquals(View.VISIBLE, c.ll_no_pl_detail.getVisibility());
        assertEquals(View.GONE, c.ll_ok_pl_detail.getVisibility());
        assertEquals(View.VISIBLE, c.ll_no_dp_detail.getVisibility());
        assertEquals(View.GONE, c.ll_ok_dp_detail.getVisibility());
        // Called directly rather than through a click. With no shop address, it toasts right away
        // and starts nothing.
        c.gotoShop();
        assertEquals("获取店铺地址失败", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void jdCommentsParseTheDataAndOpenTheShopOnlyForTaobaoTypes() throws Exception {
        // Gives the first review of goods row 2 a single image, so the nine-grid below holds one
        // child.
        Map<String, Object> review = (Map<String, Object>) ((List<Object>) ((Map<String, Object>) goods(2).get("rate")).get("rateList")).get(0);
        review.put("images", List.of("{//host}/static/goods1.png"));
        goods(2).put("score", List.of("4.7", "4.8"));
        ShopJingDongInfoactivity a = open("2001", 21);
        ShopCommentFragment c = (ShopCommentFragment) a.getSupportFragmentManager().findFragmentById(R.id.pinlun_layout);
        assertEquals("阿**明", c.userName.getText().toString());
        assertEquals(1, c.shopcomment_layout_nine_grid.getChildCount());
        assertEquals("4.8", c.score_2.getText().toString());
        // With only two scores given, the third score view stays in place with empty text instead
        // of being hidden.
        assertEquals("", c.score_3.getText().toString());

        // the given fragment opens the shop only for types 11 and 12, one tap a second
        Thread.sleep(1100);
        click(c.gotoShop);
        assertNull(shadowOf(a).getNextStartedActivity());
        // Switches the fragment to type 11, one of the two types that open the shop, so the same
        // tap now starts the web view.
        c.initShopLogo(11);
        Thread.sleep(1100);
        click(c.gotoShop);
        assertEquals(host + "/static/shop.html", started(a, AutoTitleWebViewActivity1.class).getStringExtra("url"));
    }
}
