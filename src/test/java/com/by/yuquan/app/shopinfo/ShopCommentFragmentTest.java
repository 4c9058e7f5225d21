package com.by.yuquan.app.shopinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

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
public class ShopCommentFragmentTest {
    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startServer();
        ShopInfoActivityTest.enableClicks();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @SuppressWarnings("unchecked")
    private Map<String, Object> goods(int index) {
        return ((List<Map<String, Object>>) server.data.get("goods")).get(index);
    }

    private <T extends ShopBaseActivity> T open(Class<T> screen, String id, int type) throws Exception {
        T activity = Robolectric.buildActivity(screen, ShopInfoActivityTest.startIntent(id, type)).setup().get();
        TestSupport.idleUntil(() -> activity.goods != null);
        return activity;
    }

    @Test
    public void taobaoCommentsHideAbsentScoresAndLinkToShopAndAllComments() throws Exception {
        goods(0).put("score", List.of("4.8", "4.9"));
        ShopTaobaoInfoactivity a = open(ShopTaobaoInfoactivity.class, "1001", 11);
        ShopTaoBaoCommentFragment c = (ShopTaoBaoCommentFragment) a.getSupportFragmentManager().findFragmentById(R.id.pinlun_layout);
        assertEquals("宝贝评论(128)", c.totalCount.getText().toString());
        assertEquals("2026-12-02  颜色:白色 尺码:L", c.time_goodinfo.getText().toString());
        assertEquals(2, c.shopcomment_layout_nine_grid.getChildCount());
        assertEquals(View.VISIBLE, c.rl_score2.getVisibility());
        assertEquals(View.GONE, c.rl_score3.getVisibility());
        ShopInfoActivityTest.click(c.gotoshopgoods_list);
        Intent shop = shadowOf(a).getNextStartedActivity();
        assertEquals(AutoTitleWebViewActivity1.class.getName(), shop.getComponent().getClassName());
        assertEquals(server.url() + "/static/shop.html", shop.getStringExtra("url"));
        ShopInfoActivityTest.click(a.findViewById(R.id.lookcomment));
        Intent all = shadowOf(a).getNextStartedActivity();
        assertEquals(AutoTitleWebViewActiuvity.class.getName(), all.getComponent().getClassName());
        assertEquals(server.url() + "/static/rate.html?auctionNumId=560001001", all.getStringExtra("url"));
    }

    @Test
    public void tmallWithoutCommentsOrShopShowsTheEmptyStates() throws Exception {
        ShopTaobaoInfoactivity a = open(ShopTaobaoInfoactivity.class, "1002", 12);
        ShopTaoBaoCommentFragment c = (ShopTaoBaoCommentFragment) a.getSupportFragmentManager().findFragmentById(R.id.pinlun_layout);
        assertEquals("宝贝评论(0)", c.totalCount.getText().toString());
        assertEquals(View.VISIBLE, c.ll_no_pl_detail.getVisibility());
        assertEquals(View.GONE, c.ll_ok_pl_detail.getVisibility());
        assertEquals(View.VISIBLE, c.ll_no_dp_detail.getVisibility());
        assertEquals(View.GONE, c.ll_ok_dp_detail.getVisibility());
        c.gotoShop();
        assertEquals("获取店铺地址失败", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void jdCommentsParseTheDataAndOpenTheShopOnlyForTaobaoTypes() throws Exception {
        Map<String, Object> review = (Map<String, Object>) ((List<Object>) ((Map<String, Object>) goods(2).get("rate")).get("rateList")).get(0);
        review.put("images", List.of("{//host}/static/goods1.png"));
        goods(2).put("score", List.of("4.7", "4.8"));
        ShopJingDongInfoactivity a = open(ShopJingDongInfoactivity.class, "2001", 21);
        ShopCommentFragment c = (ShopCommentFragment) a.getSupportFragmentManager().findFragmentById(R.id.pinlun_layout);
        assertEquals("阿**明", c.userName.getText().toString());
        assertEquals(1, c.shopcomment_layout_nine_grid.getChildCount());
        assertEquals("4.8", c.score_2.getText().toString());
        assertEquals("", c.score_3.getText().toString());

        // the given fragment opens the shop only for types 11 and 12, one tap a second
        Thread.sleep(1100);
        ShopInfoActivityTest.click(c.gotoShop);
        assertNull(shadowOf(a).getNextStartedActivity());
        c.initShopLogo(11);
        Thread.sleep(1100);
        ShopInfoActivityTest.click(c.gotoShop);
        assertEquals(server.url() + "/static/shop.html", shadowOf(a).getNextStartedActivity().getStringExtra("url"));
    }
}
