/*
 * Tests the fans tab at index 1 of the main tab activity, which shows the signed-in user's own
 * figures above a list of their fans. setUp fixes the JVM default time zone at GMT+08:00 and
 * tearDown restores it, so timestamps format the same on any machine. open waits until the profile
 * name is filled and the first 10 fan rows are loaded. The tests check the header texts, copying
 * the WeChat id with its toast, search filtering, and the placeholders shown when the fixture
 * lacks values.
 */
package com.by.yuquan.app.myselft.fans.v3;

import static com.by.yuquan.app.myselft.fans.v3.FansTestSupport.click;
import static com.by.yuquan.app.myselft.fans.v3.FansTestSupport.clipboard;
import static com.by.yuquan.app.myselft.fans.v3.FansTestSupport.names;
import static com.by.yuquan.app.myselft.fans.v3.FansTestSupport.waitForRows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;

import com.by.yuquan.app.R;
import com.by.yuquan.app.TestSupport;
import com.by.yuquan.stub.ApiServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Map;
import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class FansInfoFragment_v3Test {
    private ApiServer server;
    /**
     * TimeZone.setDefault is JVM-wide, so the previous zone is kept here to restore it and avoid
     * skewing later tests.
     */
    private TimeZone zone;

    @Before
    public void setUp() throws Exception {
        zone = TimeZone.getDefault();
        // Set before the server and the page start, so every date the page formats uses this zone.
        TimeZone.setDefault(TimeZone.getTimeZone("GMT+08:00"));
        server = TestSupport.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
        TimeZone.setDefault(zone);
    }

    private FansInfoFragment_v3 open() throws Exception {
        FansInfoFragment_v3 page = FansTestSupport.openTab(1, FansInfoFragment_v3.class);
        // A non-empty name shows that the profile reply has been applied; the list is waited for
        // separately because it comes from its own request.
        TestSupport.idleUntil(() -> page.user_name.getText().length() > 0);
        waitForRows(page.fans_listview, 10);
        return page;
    }

    @Test
    public void showsMyFiguresAboveMyFansAndCopiesMyWeChat() throws Exception {
        FansInfoFragment_v3 page = open();
        assertEquals("小余", page.user_name.getText().toString());
        assertEquals("运营商", page.tv_level.getText().toString());
        assertEquals("推荐人：余老师", page.myfan_tuijianren_txt.getText().toString());
        // This text holds only with the GMT+08:00 default set in setUp.
        assertEquals("注册时间：2023-11-15 06:13:20", page.myfans_create_at_txt.getText().toString());
        assertEquals("总赚：¥1288.50", page.zongzhuan_txt.getText().toString());
        assertEquals("上月预估：¥420.15", page.syyg_txt.getText().toString());
        assertEquals("粉丝数：12", page.fans_num_txt.getText().toString());
        assertEquals("最近登录：2025-12-15 20:00:00", page.login_time_txt.getText().toString());

        // The copy takes the weixin value from the "user" fixture and confirms it with a toast.
        click(page.fans_weix_layout);
        assertEquals("yuquan_wx", clipboard());
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());

        // The search narrows the list to the single fan whose name matches.
        page.search_value_edt.setText("陈");
        click(page.getView().findViewById(R.id.seach_fans_btn));
        waitForRows(page.fans_listview, 1);
        assertEquals(Arrays.asList("陈晨"), names(page.fans_listview));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void withoutWeChatOrReferrerNothingIsCopiedOrShown() throws Exception {
        ((Map<String, Object>) server.data.get("user")).put("weixin", "");
        ((Map<String, Object>) server.data.get("fans")).remove("referrer");
        // With the WeChat id blank and the referrer removed, the page shows a placeholder and
        // hides the referrer row.
        FansInfoFragment_v3 page = open();
        assertEquals("微信号：未填写", page.myfans_weixin_txt.getText().toString());
        assertEquals(View.GONE, page.myfan_tuijianren_txt_layout.getVisibility());
        click(page.fans_weix_layout);
        assertEquals("未填写", ShadowToast.getTextOfLatestToast());
        // No clip was ever set, so clipboard() returns null, which shows that the placeholder was
        // not copied.
        assertNull(clipboard());
    }
}
