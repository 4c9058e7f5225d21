/*
 * Tests the points withdrawal tab that the main page shows when it is opened with index 5. The
 * tests cover balances and accounts from the stub server, filling in the whole amount, switching
 * the payout method, a submission, and the rejections for bad input. withdraw holds the stub's
 * live withdrawal data, so the tests can check what the server recorded.
 */
package com.by.yuquan.app.myselft.extract.jifenbao;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.by.yuquan.app.MainTabAcitivity;
import com.by.yuquan.app.R;
import com.by.yuquan.app.TestSupport;
import com.by.yuquan.app.myselft.extract.jifenbao.tixian.ExtractcashDetailed_tx_Activity;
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
public class ExtractCashFragmentTest {
    private ApiServer server;
    /**
     * The stub's live map, so changes the server makes on a submission are visible here.
     */
    private Map<String, Object> withdraw;
    /**
     * Set by open(), so tests can read the activities that the main page starts.
     */
    private MainTabAcitivity main;

    @Before
    @SuppressWarnings("unchecked")
    public void setUp() throws Exception {
        server = TestSupport.startServer();
        // Taken before any request, so it is the same map the server updates.
        withdraw = (Map<String, Object>) server.data.get("withdraw");
    }

    @After
    public void tearDown() {
        // lets ButterKnife re-enable clicks, or the next test's first click is lost
        shadowOf(Looper.getMainLooper()).idle();
        server.stop();
    }

    /** The main page as the profit screen's withdraw link opens it, and its points tab. */
    private ExtractCashFragment open() throws Exception {
        // The index extra picks the withdrawal tab, as the profit screen's link does.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainTabAcitivity.class).putExtra("index", 5);
        main = Robolectric.buildActivity(MainTabAcitivity.class, intent).setup().get();
        // get() fails the test if no such fragment is attached.
        ExtractCashFragment tab = (ExtractCashFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ExtractCashFragment).findFirst().get();
        // Both texts come from server replies, so their being filled means the tab has loaded.
        TestSupport.idleUntil(() -> tab.ketixian.length() > 0 && tab.tixian_guize.length() > 0);
        return tab;
    }

    /**
     * Idles after the click so the work it posts, and ButterKnife's re-enabling of clicks, run
     * before the next step.
     */
    private void click(ExtractCashFragment tab, int id) {
        tab.getView().findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Clears old toasts first, so an earlier message is not read as this one's; it then waits,
     * because some answers come only after a server reply.
     */
    private String toastAfterSubmit(ExtractCashFragment tab, String money) throws Exception {
        ShadowToast.reset();
        tab.tixian_edt.setText(money);
        click(tab, R.id.submit);
        TestSupport.idleUntil(() -> ShadowToast.getLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void pointsWithdrawalIsSentAndLowersTheBalance() throws Exception {
        ExtractCashFragment tab = open();
        assertEquals("2680.00", tab.jifenbaoNum.getText().toString());
        assertEquals("支付宝", tab.zhifuName.getText().toString());
        assertEquals("13800138000", tab.zhanghao.getText().toString());
        assertEquals(((Map<String, Object>) server.data.get("config")).get("withdraw_rule"), tab.tixian_guize.getText().toString());
        click(tab, R.id.tiquAll_layout);
        // Filling in the whole amount gives the withdrawable 268.00, not the points figure 2680.00
        // shown above it.
        assertEquals("268.00", tab.tixian_edt.getText().toString());
        // Switching the method shows the WeChat account in place of the Alipay one.
        click(tab, R.id.changedZhiFuType);
        assertEquals("微信", tab.zhifuName.getText().toString());
        assertEquals("yuquan_wx", tab.zhanghao.getText().toString());

        assertEquals("提现申请已提交", toastAfterSubmit(tab, "100"));
        // The withdrawable amount falls from 268.00 to 168.00 after withdrawing 100.
        TestSupport.idleUntil(() -> "168.00".contentEquals(tab.ketixian.getText()));
        assertEquals("150.00", tab.tixianzhong.getText().toString());
        // The server's stored amount also drops, to 168.
        assertEquals(168.0, ((Number) withdraw.get("ketixian")).doubleValue(), 1e-9);
        // The new record is first in the server's list, with the money as text.
        assertEquals("100.00", ((Map<String, Object>) ((List<Object>) withdraw.get("records")).get(0)).get("money"));

        // The account row opens account settings, and the right header link opens the withdrawal
        // details.
        click(tab, R.id.zhifu_layout);
        assertEquals(MyAccountnumberSafeActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        click(tab, R.id.right_text_layout);
        assertEquals(ExtractcashDetailed_tx_Activity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void amountIsCheckedByTheAppThenByTheServer() throws Exception {
        ((Map<String, Object>) server.data.get("user")).put("weixin", "");
        // The WeChat account was emptied before opening, so it is unbound.
        ExtractCashFragment tab = open();
        // Each bad amount is rejected with its own message: blank, zero, 0.01 over 268.00, and
        // below the 1 yuan minimum.
        assertEquals("请输入提现金额", toastAfterSubmit(tab, " "));
        assertEquals("提现金额必须大于0", toastAfterSubmit(tab, "0"));
        assertEquals("提现金额不能大于可提现金额", toastAfterSubmit(tab, "268.01"));
        assertEquals("每次提现金额不低于1元", toastAfterSubmit(tab, "0.5"));
        // Choosing the unbound WeChat account shows the unbound label and blocks the submission.
        click(tab, R.id.changedZhiFuType);
        assertEquals("未绑定", tab.zhanghao.getText().toString());
        assertEquals("请先绑定微信", toastAfterSubmit(tab, "10"));
        // The balance is still 268 and the stub's 12 records are unchanged, so no rejected
        // submission was recorded.
        assertEquals(268L, withdraw.get("ketixian"));
        assertEquals(12, ((List<?>) withdraw.get("records")).size());
    }
}
