package com.by.yuquan.app.myselft.setting;

import static com.by.yuquan.app.myselft.setting.MySettingMainActivityTest.awaitToast;
import static com.by.yuquan.app.myselft.setting.MySettingMainActivityTest.click;
import static com.by.yuquan.app.myselft.setting.MySettingMainActivityTest.clickStarts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.by.yuquan.app.R;
import com.by.yuquan.app.TestSupport;
import com.by.yuquan.stub.ApiServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class PrivacySettingsActivityTest {
    private ApiServer server;
    private Map<String, Object> user;

    @Before
    @SuppressWarnings("unchecked")
    public void setUp() throws Exception {
        server = TestSupport.startServer();
        user = (Map<String, Object>) server.data.get("user");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static PrivacySettingsActivity open() throws Exception {
        return Robolectric.buildActivity(PrivacySettingsActivity.class,
                clickStarts(MySettingMainActivityTest.openSettings(), R.id.rl_privacy)).setup().get();
    }

    @Test
    public void switchesLoadFromTheServerAndEachTapIsSaved() throws Exception {
        PrivacySettingsActivity activity = open();
        TestSupport.idleUntil(() -> activity.sbIosDdyc.isChecked());
        assertFalse(activity.sbIosGrxxyc.isChecked());

        click(activity.sbIosGrxxyc);
        TestSupport.idleUntil(() -> Long.valueOf(0).equals(user.get("if_show_user")));
        click(activity.sbIosDdyc);
        TestSupport.idleUntil(() -> Long.valueOf(1).equals(user.get("if_show_order")));
        assertTrue(activity.sbIosGrxxyc.isChecked());
        assertFalse(activity.sbIosDdyc.isChecked());
    }

    @Test
    public void aMissingFlagMeansHiddenAndARefusedSavePutsTheSwitchBack() throws Exception {
        user.remove("if_show_order");
        server.route("/api/user/setPrivacy", p -> ApiServer.error(1, "设置失败"));
        PrivacySettingsActivity activity = open();
        TestSupport.idleUntil(() -> activity.sbIosDdyc.isChecked());
        assertFalse(activity.sbIosGrxxyc.isChecked());

        click(activity.sbIosGrxxyc);
        awaitToast("设置失败,请重试");
        assertFalse(activity.sbIosGrxxyc.isChecked());
        assertEquals(1L, user.get("if_show_user"));
    }
}
