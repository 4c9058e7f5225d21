/*
 * Holds shared helpers for the fans tests. openTab launches MainTabAcitivity on the tab given by
 * the "index" extra and returns the fragment of the requested type. Other helpers count and read
 * laid-out rows, click and then wait, pick a row from the latest popup, and read the clipboard.
 * Tests click through click so that work posted by the click can run before they assert.
 */
package com.by.yuquan.app.myselft.fans.v3;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.by.yuquan.app.MainTabAcitivity;
import com.by.yuquan.app.R;
import com.by.yuquan.app.TestSupport;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The main page on a fans tab, what its list shows, clicks and the clipboard. */
final class FansTestSupport {
    private FansTestSupport() {
    }

    static <T extends Fragment> T openTab(int index, Class<T> type) throws Exception {
        MainTabAcitivity main = Robolectric.buildActivity(MainTabAcitivity.class,
                new Intent().putExtra("index", index)).setup().get();
        // Only the activity's own fragment manager is searched, and the first fragment of the type
        // wins; if the tab did not create one, this fails with an AssertionError.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** Rows loaded, the footer left out. */
    static int rows(RecyclerView list) {
        return list.getAdapter().getItemCount() - 1;
    }

    /**
     * Polls until the loaded row count, footer excluded, equals count exactly; 10, for example,
     * waits for one full first page.
     */
    static void waitForRows(RecyclerView list, int count) throws Exception {
        TestSupport.idleUntil(() -> rows(list) == count);
    }

    /** The names of the rows laid out, top first. */
    static List<String> names(RecyclerView list) {
        List<String> names = new ArrayList<>();
        // Only children currently laid out are read, not the whole adapter; the footer and any
        // other child without a name view is skipped.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.fans_item_name);
            if (name != null) {
                names.add(name.getText().toString());
            }
        }
        return names;
    }

    static boolean shows(View view, String text) {
        ArrayList<View> found = new ArrayList<>();
        // Android matches any descendant whose text contains the string, ignoring case, so partial
        // text also counts.
        view.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return !found.isEmpty();
    }

    static void click(View view) throws Exception {
        view.performClick();
        // The condition is true at once; the call is made only for whatever idling idleUntil does
        // before its first check.
        TestSupport.idleUntil(() -> true);
    }

    /** Picks the row at pos of the sort popup shown last; the popup closes. */
    static void pickPopupRow(int pos) throws Exception {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        // Rows are the children of the first child of the popup's content view, and picking one
        // must close the popup.
        click(((ViewGroup) ((ViewGroup) popup.getContentView()).getChildAt(0)).getChildAt(pos));
        assertFalse(popup.isShowing());
    }

    static String clipboard() {
        ClipboardManager cm = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // Returns null when nothing was ever copied, which the tests use to show that a copy did
        // not happen.
        return cm.hasPrimaryClip() ? cm.getPrimaryClip().getItemAt(0).getText().toString() : null;
    }
}
