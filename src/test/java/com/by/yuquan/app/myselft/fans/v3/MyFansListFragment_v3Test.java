package com.by.yuquan.app.myselft.fans.v3;

import static com.by.yuquan.app.myselft.fans.v3.FansTestSupport.click;
import static com.by.yuquan.app.myselft.fans.v3.FansTestSupport.names;
import static com.by.yuquan.app.myselft.fans.v3.FansTestSupport.rows;
import static com.by.yuquan.app.myselft.fans.v3.FansTestSupport.waitForRows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.by.yuquan.app.R;
import com.by.yuquan.app.TestSupport;
import com.by.yuquan.stub.ApiServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class MyFansListFragment_v3Test {
    private ApiServer server;
    private MyFansListFragment_v3 page;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startServer();
        page = FansTestSupport.openTab(0, MyFansListFragment_v3.class);
        waitForRows(page.fans_listview, 10);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @SuppressWarnings("unchecked")
    private List<Map<String, Object>> serverFans() {
        return (List<Map<String, Object>>) ((Map<String, Object>) server.data.get("fans")).get("list");
    }

    private List<String> top3() {
        List<String> names = names(page.fans_listview);
        return names.subList(0, Math.min(3, names.size()));
    }

    private void scrollToEnd() throws Exception {
        page.fans_listview.scrollToPosition(rows(page.fans_listview));
        TestSupport.idleUntil(() -> true);
    }

    @Test
    public void showsMyAvatarAndCountsAndPagesThroughMyFans() throws Exception {
        TestSupport.idleUntil(() -> page.myfans_all.getText().toString().endsWith("12") && page.userLogo.getDrawable() != null);
        assertEquals("直推粉丝\n8", page.myfans_zhitui.getText().toString());
        assertEquals("间推粉丝\n4", page.myfans_jiantui.getText().toString());
        assertEquals(Arrays.asList("阿花", "小明", "王芳"), top3());
        scrollToEnd();
        waitForRows(page.fans_listview, 12);
        scrollToEnd();
        TestSupport.idleUntil(() -> FansTestSupport.shows(page.fans_listview, "没有更多了"));
        assertEquals(12, rows(page.fans_listview));
    }

    @Test
    public void countsPickTheFansAndSearchFindsThem() throws Exception {
        click(page.getView().findViewById(R.id.jiantui_fans_layout));
        waitForRows(page.fans_listview, 4);
        assertEquals(Arrays.asList("吴桐", "郑爽", "冯雪", "陈晨"), names(page.fans_listview));
        click(page.getView().findViewById(R.id.zhishu_fans_layout));
        waitForRows(page.fans_listview, 8);
        assertEquals("阿花", names(page.fans_listview).get(0));

        page.search_value_edt.setText(" 1390000001");
        click(page.getView().findViewById(R.id.seach_fans_btn));
        TestSupport.idleUntil(() -> page.nodataLayout.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, page.fans_listview.getVisibility());

        click(page.getView().findViewById(R.id.all_fan));
        waitForRows(page.fans_listview, 3);
        assertEquals(Arrays.asList("郑爽", "冯雪", "陈晨"), names(page.fans_listview));
        assertEquals(View.GONE, page.nodataLayout.getVisibility());

        page.search_value_edt.setText("hm");
        click(page.getView().findViewById(R.id.seach_fans_btn));
        waitForRows(page.fans_listview, 1);
        assertEquals(Arrays.asList("韩梅梅"), names(page.fans_listview));
    }

    @Test
    public void pullToRefreshShowsWhatIsNew() throws Exception {
        Map<String, Object> info = new LinkedHashMap<>((Map<String, Object>) serverFans().get(0).get("userInfo"));
        info.put("nickname", "新粉丝");
        Map<String, Object> fan = new LinkedHashMap<>(serverFans().get(0));
        fan.put("id", 200L);
        fan.put("userInfo", info);
        serverFans().add(0, fan);
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        page.swiperefreshlayout.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(page.swiperefreshlayout)).onRefresh();
        TestSupport.idleUntil(() -> "新粉丝".equals(names(page.fans_listview).get(0)) && page.myfans_all.getText().toString().endsWith("13"));
        assertEquals(false, page.swiperefreshlayout.isRefreshing());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void myReferrerOpensOnTheDetailCardOrIsMissing() throws Exception {
        click(page.getView().findViewById(R.id.look_myreferrer_layout));
        TestSupport.idleUntil(() -> shadowOf(page.getActivity()).peekNextStartedActivity() != null);
        Intent intent = shadowOf(page.getActivity()).getNextStartedActivity();
        assertEquals(MyFanDetailActivity_v3.class.getName(), intent.getComponent().getClassName());
        assertEquals(100, intent.getIntExtra("uid", 0));
        assertEquals("余老师", ((Map<String, Object>) ((HashMap<String, Object>) intent.getSerializableExtra("data")).get("userInfo")).get("nickname"));

        ((Map<String, Object>) server.data.get("fans")).remove("referrer");
        click(page.getView().findViewById(R.id.look_myreferrer_layout));
        TestSupport.idleUntil(() -> "暂无推荐人".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(page.getActivity()).getNextStartedActivity());
    }

    @Test
    public void theSortBarReordersTheList() throws Exception {
        View bar = page.recentcontactsfragment_layout;
        click(bar.findViewById(R.id.search_result_zongzhuan_layout));
        TestSupport.idleUntil(() -> top3().equals(Arrays.asList("王芳", "郑爽", "韩梅梅")));
        click(bar.findViewById(R.id.search_result_zongzhuan_layout));
        TestSupport.idleUntil(() -> top3().equals(Arrays.asList("李雷", "周杰", "冯雪")));
        click(bar.findViewById(R.id.search_result_ddsl_layout));
        TestSupport.idleUntil(() -> top3().equals(Arrays.asList("王芳", "郑爽", "韩梅梅")));
        click(bar.findViewById(R.id.search_result_ddsl_layout));
        TestSupport.idleUntil(() -> top3().equals(Arrays.asList("李雷", "周杰", "冯雪")));

        pick(bar.findViewById(R.id.search_result_zh_layout), 1);
        TestSupport.idleUntil(() -> top3().equals(Arrays.asList("王芳", "陈晨", "冯雪")));
        pick(bar.findViewById(R.id.search_result_yhdj_layout), 1);
        TestSupport.idleUntil(() -> top3().equals(Arrays.asList("小明", "李雷", "赵强")));
    }

    /** Opens a sort popup and picks its row at pos. */
    private static void pick(View opener, int pos) throws Exception {
        click(opener);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        click(((ViewGroup) ((ViewGroup) popup.getContentView()).getChildAt(0)).getChildAt(pos));
        assertFalse(popup.isShowing());
    }
}
