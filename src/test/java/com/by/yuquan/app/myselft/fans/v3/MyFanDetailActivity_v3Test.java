/*
 * Opens a fan's detail screen the way a user does. openRow taps a row in the tab-0 fans list,
 * takes the Intent that the tap started and builds the detail activity from it. The tests check
 * the uid and data carried over, the copy buttons with their toasts, the placeholders that must
 * not be copied, and that close finishes the screen.
 */
package com.by.yuquan.app.myselft.fans.v3;

import static com.by.yuquan.app.myselft.fans.v3.FansTestSupport.click;
import static com.by.yuquan.app.myselft.fans.v3.FansTestSupport.clipboard;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.by.yuquan.app.R;
import com.by.yuquan.app.TestSupport;
import com.by.yuquan.stub.ApiServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;


@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class MyFanDetailActivity_v3Test {
    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static MyFanDetailActivity_v3 openRow(int pos) throws Exception {
        MyFansListFragment_v3 page = FansTestSupport.openTab(0, MyFansListFragment_v3.class);
        FansTestSupport.waitForRows(page.fans_listview, 10);
        // getChildAt counts laid-out children, so pos matches the adapter position only while the
        // list is still at its top, as it is right after loading.
        click(page.fans_listview.getChildAt(pos));
        Intent intent = shadowOf(page.getActivity()).getNextStartedActivity();
        assertEquals(MyFanDetailActivity_v3.class.getName(), intent.getComponent().getClassName());
        // Building from the captured Intent gives the detail screen exactly the extras that the
        // list passed.
        return Robolectric.buildActivity(MyFanDetailActivity_v3.class, intent).setup().get();
    }

    private static void clickLater(MyFanDetailActivity_v3 detail, int id) throws Exception {
        // The sleep of 1100 ms puts each copy click more than a second after the one before it.
        Thread.sleep(1100);
        click(detail.findViewById(id));
    }

    @Test
    public void showsTheFanAndCopiesEachNumber() throws Exception {
        MyFanDetailActivity_v3 detail = openRow(0);
        assertEquals(201, detail.getIntent().getIntExtra("uid", 0));
        assertEquals("阿花", detail.tvUserName.getText().toString());
        // No time zone is fixed in this class, so the pattern allows any day from 20 to 29 and any
        // hour and minute, and pins only the seconds.
        assertTrue(detail.tvRegisterTime.getText().toString().matches("注册时间：2023-11-2\\d \\d\\d:\\d\\d:00"));
        // The avatar loads asynchronously, so the test polls for its drawable.
        TestSupport.idleUntil(() -> detail.rivImg.getDrawable() != null);

        clickLater(detail, R.id.tv_copyInviteId);
        assertEquals("AH2001", clipboard());
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        clickLater(detail, R.id.tv_copyWxNum);
        assertEquals("ahua_wx", clipboard());
        clickLater(detail, R.id.tv_copyPhoneNum);
        assertEquals("13900000001", clipboard());
        click(detail.findViewById(R.id.iv_close));
        assertTrue(detail.isFinishing());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void emptyOrMissingNumbersShowPlaceholdersThatAreNotCopied() throws Exception {
        List<Map<String, Object>> fans = (List<Map<String, Object>>) ((Map<String, Object>) server.data.get("fans")).get("list");
        ((Map<String, Object>) fans.get(3).get("userInfo")).remove("mobile");
        MyFanDetailActivity_v3 detail = openRow(3);
        assertEquals("李雷", detail.tvUserName.getText().toString());
        assertEquals("未绑定", detail.tvInviteIdValue.getText().toString());
        assertEquals("未填写", detail.tvWxNumValue.getText().toString());
        assertEquals("未填写", detail.tvPhoneNumValue.getText().toString());
        for (int id : new int[]{R.id.tv_copyInviteId, R.id.tv_copyWxNum, R.id.tv_copyPhoneNum}) {
            // The toast is reset on each pass so that the assertion sees this click's toast and
            // not one from the previous click.
            ShadowToast.reset();
            clickLater(detail, id);
            assertEquals("未填写", ShadowToast.getTextOfLatestToast());
        }
        assertNull(clipboard());
    }
}
