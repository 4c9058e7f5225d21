/*
 * Follows the route from the main page's exchange entry to the exchange screen and on to its
 * records screen, building each activity from the intent the one before started. It then checks
 * the record list against the stub server's data, in both the filled and the empty case.
 */
package com.by.yuquan.app.myselft.exchange;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.by.yuquan.app.MainPage;
import com.by.yuquan.app.MainTabAcitivity;
import com.by.yuquan.app.R;
import com.by.yuquan.app.TestSupport;
import com.by.yuquan.stub.ApiServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class ExchangeMainActivityTest {
    /**
     * Fresh for each test; a test edits its data before opening the screens.
     */
    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** From the main page's entry to the records. */
    private ExchangeRecordActivity openRecords() {
        MainTabAcitivity main = MainPage.launch();
        // The click starts the exchange screen at once; nothing is idled before its intent is
        // read.
        MainPage.click(main.getWindow().getDecorView(), "兑换");
        Intent intent = shadowOf(main).getNextStartedActivity();
        ExchangeMainActivity exchange = Robolectric.buildActivity(ExchangeMainActivity.class, intent).setup().get();
        // The header's right link opens the records screen.
        exchange.right_text_layout.performClick();
        intent = shadowOf(exchange).getNextStartedActivity();
        return Robolectric.buildActivity(ExchangeRecordActivity.class, intent).setup().get();
    }

    @Test
    public void recordsFromTheServerAreListed() throws Exception {
        ExchangeRecordActivity records = openRecords();
        ListView list = records.findViewById(R.id.listView);
        // The adapter is set only once the records reply arrives.
        TestSupport.idleUntil(() -> list.getAdapter() != null);
        // The stub serves two records; the second row is built with getView and its fields are
        // read.
        assertEquals(2, list.getAdapter().getCount());
        View row = list.getAdapter().getView(1, null, list);
        assertEquals("视频会员月卡", ((TextView) row.findViewById(R.id.record_title)).getText().toString());
        assertEquals("19.80元", ((TextView) row.findViewById(R.id.record_amount)).getText().toString());
        assertEquals("2026-11-18 21:05", ((TextView) row.findViewById(R.id.record_time)).getText().toString());
    }

    @Test
    public void noRecordsShowsTheEmptyView() throws Exception {
        // An empty record list is stored before any screen is opened, so the first request already
        // gets it.
        server.data.put("exchange_record", new ArrayList<>());
        ExchangeRecordActivity records = openRecords();
        View empty = records.findViewById(R.id.nomessage_layout);
        // With no records, the empty view shows and the list is hidden.
        TestSupport.idleUntil(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, records.findViewById(R.id.listView).getVisibility());
    }
}
