/*
 * Tests the fans list on tab 0. setUp opens it and waits for the first page of 10 rows, and tests
 * change the "fans" fixture map before triggering reloads. The tests cover the header counts,
 * paging to 12 rows with a no-more footer, filtering by the direct and indirect count buttons,
 * search, pull-to-refresh, the referrer link and the sort bar.
 */
package com.by.yuquan.app.myselft.fans.v3;

import static com.by.yuquan.app.myselft.fans.v3.FansTestSupport.click;
import static com.by.yuquan.app.myselft.fans.v3.FansTestSupport.names;
import static com.by.yuquan.app.myselft.fans.v3.FansTestSupport.rows;
import static com.by.yuquan.app.myselft.fans.v3.FansTestSupport.waitForRows;
import static com.by.yuquan.app.TestSupport.idleUntil;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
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

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
@SuppressWarnings("unchecked")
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

    private Map<String, Object> fans() {
        return (Map<String, Object>) server.data.get("fans");
    }

    private void tap(int id) throws Exception {
        click(page.getView().findViewById(id));
    }

    /**
     * Only the first top.length laid-out names are compared; if fewer are laid out, the shorter
     * sublist cannot be equal, so polling continues.
     */
    private void waitForTop(String... top) throws Exception {
        idleUntil(() -> {
            List<String> names = names(page.fans_listview);
            return names.subList(0, Math.min(top.length, names.size())).equals(asList(top));
        });
    }

    private void search(String text) throws Exception {
        page.search_value_edt.setText(text);
        tap(R.id.seach_fans_btn);
    }

    @Test
    public void showsMyAvatarAndCountsAndPagesThroughMyFans() throws Exception {
        // Each count reads as a label, a newline and a number, and the total of 12 equals 8 direct
        // plus 4 indirect.
        idleUntil(() -> page.myfans_all.getText().toString().equals("全部粉丝\n12") && page.userLogo.getDrawable() != null);
        assertEquals("直推粉丝\n8", page.myfans_zhitui.getText().toString());
        assertEquals("间推粉丝\n4", page.myfans_jiantui.getText().toString());
        waitForTop("阿花", "小明", "王芳");
        // Scrolling near the end binds the footer, which loads page 2 and raises the rows from 10
        // to 12.
        page.fans_listview.scrollToPosition(10);
        waitForRows(page.fans_listview, 12);
        page.fans_listview.scrollToPosition(12);
        idleUntil(() -> FansTestSupport.shows(page.fans_listview, "没有更多了"));
        assertEquals(12, rows(page.fans_listview));
    }

    @Test
    public void countsPickTheFansAndSearchFindsThem() throws Exception {
        tap(R.id.jiantui_fans_layout);
        waitForRows(page.fans_listview, 4);
        assertEquals(asList("吴桐", "郑爽", "冯雪", "陈晨"), names(page.fans_listview));
        tap(R.id.zhishu_fans_layout);
        waitForRows(page.fans_listview, 8);
        // With the direct filter on, this search matches no one, so the no-data layout replaces
        // the list.
        search(" 1390000001");
        idleUntil(() -> page.nodataLayout.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, page.fans_listview.getVisibility());
        // The search text is still in force after switching to all fans, which then find three
        // matches.
        tap(R.id.all_fan);
        waitForRows(page.fans_listview, 3);
        assertEquals(asList("郑爽", "冯雪", "陈晨"), names(page.fans_listview));
        assertEquals(View.GONE, page.nodataLayout.getVisibility());
        search("hm");
        waitForRows(page.fans_listview, 1);
        assertEquals(asList("韩梅梅"), names(page.fans_listview));
    }

    @Test
    public void pullToRefreshShowsWhatChanged() throws Exception {
        // The first fan is renamed and the last one dropped, so a refresh must show the new name
        // on top and a total of 11.
        List<Map<String, Object>> list = (List<Map<String, Object>>) fans().get("list");
        ((Map<String, Object>) list.get(0).get("userInfo")).put("nickname", "阿花花");
        list.remove(11);
        // SwipeRefreshLayout keeps its listener in a private field, read here by reflection so the
        // test can call onRefresh as a pull would.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        // setRefreshing(true) only shows the spinner and does not call the listener, so onRefresh
        // is called by hand next.
        page.swiperefreshlayout.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(page.swiperefreshlayout)).onRefresh();
        waitForTop("阿花花");
        idleUntil(() -> page.myfans_all.getText().toString().equals("全部粉丝\n11"));
        // The fragment must clear the spinner once the refreshed data has arrived.
        assertFalse(page.swiperefreshlayout.isRefreshing());
    }

    @Test
    public void myReferrerOpensOnTheDetailCardOrIsMissing() throws Exception {
        tap(R.id.look_myreferrer_layout);
        idleUntil(() -> shadowOf(page.getActivity()).peekNextStartedActivity() != null);
        Intent intent = shadowOf(page.getActivity()).getNextStartedActivity();
        assertEquals(MyFanDetailActivity_v3.class.getName(), intent.getComponent().getClassName());
        // The referrer's uid and its serialized fixture map both travel in the Intent to the
        // detail screen.
        assertEquals(100, intent.getIntExtra("uid", 0));
        assertEquals("余老师", ((Map<String, Object>) ((Map<String, Object>) intent.getSerializableExtra("data")).get("userInfo")).get("nickname"));

        // Without a referrer in the fixture, the same tap must toast and start nothing.
        fans().remove("referrer");
        tap(R.id.look_myreferrer_layout);
        idleUntil(() -> "暂无推荐人".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(page.getActivity()).getNextStartedActivity());
    }

    @Test
    public void theSortBarReordersTheList() throws Exception {
        // A second tap on the same toggle reverses the order, and the ddsl toggle gives the same
        // tops as zongzhuan for this fixture.
        tap(R.id.search_result_zongzhuan_layout);
        waitForTop("王芳", "郑爽", "韩梅梅");
        tap(R.id.search_result_zongzhuan_layout);
        waitForTop("李雷", "周杰", "冯雪");
        tap(R.id.search_result_ddsl_layout);
        waitForTop("王芳", "郑爽", "韩梅梅");
        tap(R.id.search_result_ddsl_layout);
        waitForTop("李雷", "周杰", "冯雪");
        tap(R.id.search_result_zh_layout);
        // The tap on zh opens a popup, and row 1 of it sets a different order; the yhdj popup does
        // the same for levels.
        FansTestSupport.pickPopupRow(1);
        waitForTop("王芳", "陈晨", "冯雪");
        tap(R.id.search_result_yhdj_layout);
        FansTestSupport.pickPopupRow(1);
        waitForTop("小明", "李雷", "赵强");
    }
}
