/*
 * Holds three standalone checks that need no shared setup. The first shows that the fan sort bar
 * reports each choice as an (id, pos) pair. The second shows that DateUtils.longToString reads
 * seconds in the default zone and turns 0 into an empty string. The third shows that the fans list
 * toasts a network error when no server answers.
 */
package com.by.yuquan.app.myselft.fans.v3;

import static com.by.yuquan.app.myselft.fans.v3.FansTestSupport.click;
import static org.junit.Assert.assertEquals;

import android.support.v4.app.FragmentActivity;
import android.view.ViewGroup;

import com.by.yuquan.app.TestSupport;
import com.by.yuquan.app.home.search.SortModel;
import com.by.yuquan.base.DateUtils;
import com.by.yuquan.stub.ApiServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;
import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
public class FansRulesTest {

    @Test
    public void theSortBarReportsEachChoiceAsIdAndPos() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        SearchFansViewFragment bar = new SearchFansViewFragment();
        // commitNow attaches the fragment at once, so its view fields exist before they are
        // clicked.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, bar).commitNow();
        List<String> picks = new ArrayList<>();
        // Each report is stored as "id,pos" so the whole sequence can be compared in one
        // assertion.
        bar.setOnsortClickLister((id, pos) -> picks.add(id + "," + pos));
        // This click comes before any sort lists are given, and the expected picks hold no entry
        // for it.
        click(bar.search_result_zh_layout);
        LinkedList<SortModel> all = new LinkedList<>(Arrays.asList(new SortModel("综合排序", true), new SortModel("注册时间从新到旧", false)));
        bar.setSortAll(all);
        bar.setSortLevels(new LinkedList<>(Arrays.asList(new SortModel("等级从高到低", true), new SortModel("等级从低到高", false))));
        // Traced against the expected picks: the zongzhuan toggle reports 2,1, then 2,2, then 2,1
        // again, and the ddsl toggle reports 3,3, then 3,4.
        for (ViewGroup toggle : Arrays.asList(bar.search_result_zongzhuan_layout, bar.search_result_zongzhuan_layout,
                bar.search_result_ddsl_layout, bar.search_result_zongzhuan_layout, bar.search_result_ddsl_layout)) {
            click(toggle);
        }
        click(bar.search_result_zh_layout);
        FansTestSupport.pickPopupRow(1);
        click(bar.search_result_yhdj_layout);
        FansTestSupport.pickPopupRow(0);
        assertEquals(Arrays.asList("2,1", "2,2", "3,3", "2,1", "3,4", "1,1", "4,0"), picks);
        // Picking row 1 moved the check from the first model to the second inside the same list
        // object passed in, so the bar changes the given models in place.
        assertEquals(Arrays.asList(false, true), Arrays.asList(all.get(0).isChecked(), all.get(1).isChecked()));
    }

    @Test
    public void datesAreSecondsInTheDevicesZoneAndNoneIsBlank() {
        TimeZone zone = TimeZone.getDefault();
        try {
            TimeZone.setDefault(TimeZone.getTimeZone("GMT+08:00"));
            // 1701000000 is read as seconds, which is 12:00 UTC and therefore 20:00 at GMT+08:00;
            // read as milliseconds it would fall in January 1970.
            assertEquals("2023-11-26 20:00:00", DateUtils.longToString(1701000000L, DateUtils.DATE_TO_STRING_DETAIAL_PATTERN));
            // Zero gives an empty string rather than the epoch date.
            assertEquals("", DateUtils.longToString(0L, DateUtils.DATE_TO_STRING_DETAIAL_PATTERN));
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    @Test
    public void aListThatCannotLoadSaysWhy() throws Exception {
        // The server is started and stopped at once, so the app's requests find nothing listening
        // and fail.
        ApiServer server = TestSupport.startServer();
        server.stop();
        MyFansListFragment_v3 page = FansTestSupport.openTab(0, MyFansListFragment_v3.class);
        TestSupport.idleUntil(() -> "网络连接失败,请稍后重试".equals(ShadowToast.getTextOfLatestToast()));
        // A result of 0 means the adapter holds only its footer.
        assertEquals(0, FansTestSupport.rows(page.fans_listview));
    }
}
