/*
 * Tests the cash withdrawal tab of the main page, opened with index 5. It checks the balance and
 * payee from the stub server, the bind link for an unbound account, the rule toggle, and filling
 * in the whole amount. It then checks the rejection for the unbound Alipay account, a WeChat
 * withdrawal of the full balance, and the record the server keeps.
 */
package com.by.yuquan.app.myselft.extract.jifenbao.tixian;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.by.yuquan.app.MainTabAcitivity;
import com.by.yuquan.app.R;
import com.by.yuquan.app.TestSupport;
import com.by.yuquan.app.myselft.extract.jifenbao.ExtractCashFragment;
import com.by.yuquan.app.myselft.setting.MyAccountnumberSafeActivity;
import com.by.yuquan.stub.ApiServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ExtractCash_tx_FragmentTest {
    /**
     * Fresh for each test; the test clears the Alipay account before opening the tab.
     */
    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startServer();
    }

    @After
    public void tearDown() {
        // lets ButterKnife re-enable clicks, or the next test's first click is lost
        shadowOf(Looper.getMainLooper()).idle();
        server.stop();
    }

    /**
     * Idles after the click so posted work runs before the next check.
     */
    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Clears old toasts so an earlier message is not read as this one's, then waits for the
     * reply's toast.
     */
    private static String toastOfSubmit(ExtractCash_tx_Fragment tab) throws Exception {
        ShadowToast.reset();
        click(tab.submit);
        TestSupport.idleUntil(() -> ShadowToast.getLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void cashWithdrawalToTheChosenAccount() throws Exception {
        // The stub's live map, so the server's changes after a submission can be checked here.
        Map<String, Object> withdraw = (Map<String, Object>) server.data.get("withdraw");
        ((Map<String, Object>) server.data.get("user")).put("alipay", "");
        // as the profit screen's withdraw link opens the main page
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainTabAcitivity.class).putExtra("index", 5);
        // Index 5 selects the withdrawal tabs, as the profit screen's link does.
        MainTabAcitivity main = Robolectric.buildActivity(MainTabAcitivity.class, intent).setup().get();
        // get() fails the test if no such fragment is attached.
        ExtractCash_tx_Fragment tab = (ExtractCash_tx_Fragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ExtractCash_tx_Fragment).findFirst().get();
        // The balance and the rule text both come from server replies.
        TestSupport.idleUntil(() -> tab.ketixian.length() > 0 && tab.tixian_guize.length() > 0);
        assertEquals("356.80", tab.ketixian.getText().toString());
        assertEquals("收款人：余小券", tab.tixian_name.getText().toString());
        // Alipay was cleared, so its bind link shows; WeChat is bound, so its account shows and
        // its link is hidden.
        assertEquals(View.VISIBLE, tab.gobing_zfb.getVisibility());
        assertEquals("yuquan_wx", tab.weixin_num_txt.getText().toString());
        assertEquals(View.GONE, tab.gobing_wx.getVisibility());
        // The bind link opens account settings.
        click(tab.gobing_zfb);
        assertEquals(MyAccountnumberSafeActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // The rule stays hidden until its row is tapped, and then it shows the server's text.
        assertEquals(View.GONE, tab.tixian_guize.getVisibility());
        click(tab.getView().findViewById(R.id.show_guize_layout));
        assertEquals(View.VISIBLE, tab.tixian_guize.getVisibility());
        assertEquals(((Map<String, Object>) server.data.get("config")).get("withdraw_rule"), tab.tixian_guize.getText().toString());

        // Filling in the whole amount copies the full 356.80.
        click(tab.getView().findViewById(R.id.tiquAll_layout));
        assertEquals("356.80", tab.cash_number.getText().toString());
        // The first submission goes to Alipay, which is unbound, so it is refused.
        assertEquals("请先绑定支付宝", toastOfSubmit(tab));
        // Tapping the WeChat row checks WeChat and unchecks Alipay.
        click(tab.weixin_layout);
        assertTrue(tab.check_wx.isChecked());
        assertFalse(tab.check_zfb.isChecked());
        assertEquals("提现申请已提交", toastOfSubmit(tab));
        // Withdrawing all 356.80 leaves 0.00, both on screen and in the server's stored money.
        TestSupport.idleUntil(() -> "0.00".contentEquals(tab.ketixian.getText()));
        assertEquals(0.0, ((Number) withdraw.get("money")).doubleValue(), 1e-9);

        // The new record comes first in the server's list, with the amount as text and the state
        // set by the server.
        Map<String, Object> first = (Map<String, Object>) ((List<Object>) withdraw.get("records")).get(0);
        assertEquals("356.80", first.get("money"));
        assertEquals("审核中", first.get("state"));
    }
}
