/*
 * Tests the collection screen that the main page opens, with a collection tab 0 and a footprints
 * tab 1. setUp opens it, waits until tab 1's list has 2 laid-out rows, then finds the main
 * fragment and checks that tab 0 has 4 rows. Helpers find each tab's page and list and read the
 * ids left in the server's fixtures. The tests cover opening goods outside edit mode, entering and
 * leaving edit mode, the selection count, deleting checked rows on the server, select-all on one
 * tab and deleting with nothing checked.
 */
package com.by.yuquan.app.myselft.mycollection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;

import com.by.yuquan.app.MainPage;
import com.by.yuquan.app.MainTabAcitivity;
import com.by.yuquan.app.R;
import com.by.yuquan.app.TestSupport;
import com.by.yuquan.app.shopinfo.ShopJingDongInfoactivity;
import com.by.yuquan.stub.ApiServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1000dp") // room for every row
public class MyCollectionMainFragmentTest {
    private ApiServer server;
    private MainTabAcitivity activity;
    /**
     * Set in setUp to the last MyCollectionMainFragment found, which every test uses for the title
     * button, counters and bottom bar.
     */
    private MyCollectionMainFragment main;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startServer();
        activity = MainPage.launch();
        MainPage.click(activity.getWindow().getDecorView(), "收藏");
        // The ViewPager creates the page next to the current one, so tab 1's list exists before it
        // is shown; rows returns null until then, which lets the poll keep going.
        TestSupport.idleUntil(() -> rows(1) != null && rows(1).getChildCount() == 2);
        for (Object f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof MyCollectionMainFragment) {
                main = (MyCollectionMainFragment) f;
            }
        }
        assertEquals(4, rows(0).getChildCount());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The page of tab 0 (collection) or 1 (footprints). */
    private MyCollectionFragment page(int tab) {
        for (Object f : activity.getSupportFragmentManager().getFragments()) {
            // Exact classes are compared because the footprint page is also returned as a
            // MyCollectionFragment, so an instanceof check could pick it for tab 0.
            if (f.getClass() == (tab == 0 ? MyCollectionFragment.class : MyFootprintFragment.class)) {
                return (MyCollectionFragment) f;
            }
        }
        return null;
    }

    private RecyclerView rows(int tab) {
        // Null when the page or its view does not exist yet.
        View view = page(tab) == null ? null : page(tab).getView();
        return view == null ? null : (RecyclerView) view.findViewById(R.id.listView);
    }

    private void click(View view) {
        view.performClick();
        // Idling the main looper lets the click's posted work finish before the assertions.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @SuppressWarnings("unchecked")
    private List<String> ids(String list) {
        List<String> ids = new ArrayList<>();
        for (Map<String, Object> row : (List<Map<String, Object>>) server.data.get(list)) {
            // String.valueOf turns ids of any type into strings, so the results compare with
            // string lists.
            ids.add(String.valueOf(row.get("id")));
        }
        return ids;
    }

    private void delete() throws InterruptedException {
        Thread.sleep(1000); // the delete button takes one click a second
        // The button is found from the window root rather than from a field of main.
        click(main.mycollection_top_tablayout.getRootView().findViewById(R.id.delButton));
    }

    private boolean checked(int tab, int row) {
        View check = rows(tab).getChildAt(row).findViewById(R.id.collection_check);
        // A hidden checkbox counts as unchecked even if its state was never cleared.
        return check.getVisibility() == View.VISIBLE && ((CheckBox) check).isChecked();
    }

    @Test
    public void rowOutsideEditModeOpensTheGoodsDetailForItsType() throws Exception {
        // Row 2 holds goods 2001, and its type decides which detail screen opens.
        click(rows(0).getChildAt(2));
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShopJingDongInfoactivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("2001", detail.getStringExtra("id"));
    }

    @Test
    public void editWorksAfterComingBackFromAnotherTab() throws Exception {
        View root = activity.getWindow().getDecorView();
        // Leaving for another main tab and coming back must not break edit mode.
        MainPage.click(root, "我的粉丝");
        shadowOf(Looper.getMainLooper()).idle();
        MainPage.click(root, "收藏");
        shadowOf(Looper.getMainLooper()).idle();
        click(main.right_text_layout);
        assertEquals("取消", main.right_text.getText().toString());
        click(rows(0).getChildAt(0));
        assertEquals("1件", main.selectedNum.getText().toString());

        // a view made again for the same page registers once more, after its old one let go
        activity.getSupportFragmentManager().beginTransaction().detach(main).commitNow();
        activity.getSupportFragmentManager().beginTransaction().attach(main).commitNow();
        assertEquals("编辑", main.right_text.getText().toString());
    }

    @Test
    public void checkedGoodsAreDeletedOnTheServerAndFromTheList() throws Exception {
        click(main.right_text_layout);
        assertEquals("取消", main.right_text.getText().toString());
        assertEquals(View.VISIBLE, main.collection_bottom_layout.getVisibility());
        click(rows(0).getChildAt(0));
        click(rows(0).getChildAt(2));
        assertEquals("2件", main.selectedNum.getText().toString());
        delete();
        // Deleting rows 0 and 2 of 4 leaves 2 rows, and the server keeps only the other two ids.
        TestSupport.idleUntil(() -> rows(0).getChildCount() == 2);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertEquals(List.of("1002", "3001"), ids("collection"));
        // The selection count is reset after a successful delete.
        assertEquals("0件", main.selectedNum.getText().toString());
    }

    @Test
    public void editModeSwitchesWithTheTitleButtonAndEndsOnAnotherTab() {
        // Outside edit mode, a tap does not reveal the checkbox.
        click(rows(0).getChildAt(0));
        assertEquals(View.GONE, rows(0).getChildAt(0).findViewById(R.id.collection_check).getVisibility());
        click(main.right_text_layout);
        click(rows(0).getChildAt(1));
        assertTrue(checked(0, 1));
        click(rows(0).getChildAt(1));
        assertFalse(checked(0, 1));
        assertEquals("0件", main.selectedNum.getText().toString());
        click(main.right_text_layout);
        assertEquals("编辑", main.right_text.getText().toString());
        assertEquals(View.GONE, main.collection_bottom_layout.getVisibility());
        assertEquals(View.GONE, rows(0).getChildAt(1).findViewById(R.id.collection_check).getVisibility());

        click(main.right_text_layout);
        // Switching the pager to the other tab ends edit mode, which resets the title, hides the
        // bottom bar and turns off edit on tab 0's adapter.
        main.mycollection_viewpager.setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("编辑", main.right_text.getText().toString());
        assertEquals(View.GONE, main.collection_bottom_layout.getVisibility());
        assertFalse(page(0).adapter.isEdit());
    }

    @Test
    public void selectAllChecksEveryRowAndDeletesThemAll() throws Exception {
        click(main.right_text_layout);
        // Switching tabs ends edit mode, so it is turned on again while tab 1 is shown.
        main.mycollection_viewpager.setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        click(main.right_text_layout);
        click(main.collectiond_all_checkbox);
        // Tab 1 has 2 rows, so select-all counts 2, and a second tap clears them to 0.
        assertEquals("2件", main.selectedNum.getText().toString());
        click(main.collectiond_all_checkbox);
        assertEquals("0件", main.selectedNum.getText().toString());
        click(main.collectiond_all_checkbox);
        delete();
        TestSupport.idleUntil(() -> rows(1).getVisibility() == View.GONE);
        // The empty-state view is a sibling of the list inside the same parent.
        assertEquals(View.VISIBLE, ((View) rows(1).getParent()).findViewById(R.id.nomessage_layout).getVisibility());
        assertEquals(List.of(), ids("footprint"));
        // the collection's rows were checked too, but only the shown tab's are deleted
        assertEquals(4, ids("collection").size());
    }

    @Test
    public void deleteWithNothingCheckedDeletesNothing() throws Exception {
        click(main.right_text_layout);
        delete();
        // With nothing checked, delete only toasts and sends no request, so the server's
        // collection keeps all 4 rows.
        assertEquals("请选择要删除的商品", ShadowToast.getTextOfLatestToast());
        assertEquals(4, ids("collection").size());
    }
}
