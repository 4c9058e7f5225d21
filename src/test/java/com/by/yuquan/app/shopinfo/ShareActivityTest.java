/*
 * Tests the share screen as the goods detail screen ShopTaobaoInfoactivity opens it. openShare
 * builds the detail from ShopInfoActivityTest.startIntent, waits for its goods, clicks
 * share_layout and builds ShareActivity from the started intent. The tests check the goods text,
 * the copied share text, and picking and saving images. They also check the four share targets,
 * each sent through a chooser, and refusal when no image is picked. Clicks go through
 * ShopInfoActivityTest.click.
 */
package com.by.yuquan.app.shopinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;

import com.by.yuquan.app.R;
import com.by.yuquan.app.TestSupport;
import com.by.yuquan.stub.ApiServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class ShareActivityTest {
    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The share screen as the Taobao detail's share button opens it. */
    private ShareActivity openShare() throws Exception {
        Intent detailIntent = ShopInfoActivityTest.startIntent("1001", 11);
        ShopTaobaoInfoactivity detail = Robolectric.buildActivity(ShopTaobaoInfoactivity.class, detailIntent).setup().get();
        TestSupport.idleUntil(() -> detail.goods != null);
        ShopInfoActivityTest.click(detail.share_layout);
        return Robolectric.buildActivity(ShareActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
    }

    @Test
    public void showsTheGoodsAndCopiesTheShareText() throws Exception {
        ShareActivity a = openShare();
        assertEquals("纯棉短袖T恤男夏季宽松百搭", a.title.getText().toString());
        assertEquals("19.90", a.tv_after_price.getText().toString());
        assertEquals("原价¥24.90", a.tv_before_price.getText().toString());
        assertEquals(2, a.listView.getAdapter().getItemCount());
        // The list holds two images and one is picked on open. Tapping item 1 raises the count to
        // two; tapping item 0 drops it to none.
        assertTrue(a.tishi.getText().toString().startsWith("已选1张"));
        ShopInfoActivityTest.click(a.fuzhi);
        ClipboardManager clipboard = (ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied text is the title, the original price, the after-coupon price and the coupon
        // link built from the server's address, one per line.
        assertEquals("纯棉短袖T恤男夏季宽松百搭\n【原价】¥24.90\n【券后价】¥19.90\n【领券】" + server.url() + "/static/coupon.html",
                clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void savesThePickedImagesAndSharesThemThroughTheShareSheet() throws Exception {
        ShareActivity a = openShare();
        ShopInfoActivityTest.click(a.listView.getChildAt(1));
        assertTrue(a.tishi.getText().toString().startsWith("已选2张"));
        ShopInfoActivityTest.click(a.findViewById(R.id.bc_layout));
        TestSupport.idleUntil(() -> "已保存2张图片".equals(ShadowToast.getTextOfLatestToast()));
        // Only the file for the second image, share_1001_1.png, is checked, and it must not be
        // empty.
        File saved = new File(a.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "share_1001_1.png");
        assertTrue(saved.length() > 0);

        String[][] targets = {{"weinxin", "分享到微信"}, {"pyq", "分享到朋友圈"}, {"qq", "分享到QQ"}, {"qqkongjian", "分享到QQ空间"}};
        for (String[] target : targets) {
            // Each target's view id is looked up by name, so weinxin becomes weinxin_layout.
            ShopInfoActivityTest.click(a.findViewById(a.getResources().getIdentifier(target[0] + "_layout", "id", a.getPackageName())));
            TestSupport.idleUntil(() -> shadowOf(a).peekNextStartedActivity() != null);
            Intent chooser = shadowOf(a).getNextStartedActivity();
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            assertEquals(target[1], chooser.getStringExtra(Intent.EXTRA_TITLE));
            // The chooser wraps the send intent, which must carry both picked images and the text
            // with the after-coupon price.
            Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(2, send.getParcelableArrayListExtra(Intent.EXTRA_STREAM).size());
            assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("【券后价】¥19.90"));
        }
    }

    @Test
    public void nothingPickedIsRefused() throws Exception {
        ShareActivity a = openShare();
        ShopInfoActivityTest.click(a.listView.getChildAt(0));
        ShopInfoActivityTest.click(a.findViewById(R.id.weinxin_layout));
        assertEquals("请至少选择一张图片", ShadowToast.getTextOfLatestToast());
        // Null shows that no chooser or other activity was started.
        assertEquals(null, shadowOf(a).getNextStartedActivity());
    }
}
