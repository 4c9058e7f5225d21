/*
 * Tests the two privacy switches. They load from the user flags if_show_order and if_show_user and
 * save each tap to the server; a refused or failed save puts the switch back.
 */
package com.by.yuquan.app.myselft.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.by.yuquan.app.R;
import com.by.yuquan.app.TestSupport;
import com.by.yuquan.stub.ApiServer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class PrivacySettingsActivityTest extends SettingTestBase {

    private static PrivacySettingsActivity open() throws Exception {
        return Robolectric.buildActivity(PrivacySettingsActivity.class,
                clickStarts(openSettings(), R.id.rl_privacy)).setup().get();
    }

    @Test
    public void switchesLoadFromTheServerAndEachTapIsSaved() throws Exception {
        PrivacySettingsActivity activity = open();
        TestSupport.idleUntil(() -> activity.sbIosDdyc.isChecked());
        assertFalse(activity.sbIosGrxxyc.isChecked());

        click(activity.sbIosGrxxyc);
        // A checked switch stands for flag 0: tapping the unchecked sbIosGrxxyc saves if_show_user
        // 0, and tapping the checked sbIosDdyc saves if_show_order 1.
        TestSupport.idleUntil(() -> Long.valueOf(0).equals(user.get("if_show_user")));
        click(activity.sbIosDdyc);
        TestSupport.idleUntil(() -> Long.valueOf(1).equals(user.get("if_show_order")));
        assertTrue(activity.sbIosGrxxyc.isChecked());
        assertFalse(activity.sbIosDdyc.isChecked());
    }

    @Test
    public void aMissingFlagMeansHiddenAndARefusedOrFailedSavePutsTheSwitchBack() throws Exception {
        user.remove("if_show_order");
        // With setPrivacy answering code 1 and the order flag removed, sbIosDdyc still opens
        // checked, so a missing flag reads as hidden.
        server.route("/api/user/setPrivacy", p -> ApiServer.error(1, "设置失败"));
        PrivacySettingsActivity activity = open();
        TestSupport.idleUntil(() -> activity.sbIosDdyc.isChecked());
        assertFalse(activity.sbIosGrxxyc.isChecked());

        click(activity.sbIosGrxxyc);
        awaitToast("设置失败,请重试");
        assertFalse(activity.sbIosGrxxyc.isChecked());
        assertEquals(1L, user.get("if_show_user"));

        server.stop();
        // Resetting toasts makes awaitToast wait for a new toast instead of matching the earlier
        // one with the same text.
        ShadowToast.reset();
        click(activity.sbIosDdyc);
        awaitToast("设置失败,请重试");
        assertTrue(activity.sbIosDdyc.isChecked());
    }
}
