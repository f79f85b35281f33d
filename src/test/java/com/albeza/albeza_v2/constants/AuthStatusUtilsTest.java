/*
 * Pins the mapping in AuthStatusUtils from status codes to status keys. It also pins how the
 * status, re-examination and report states combine into display text, colour resource and feature
 * access. Code 4 maps to the authed key only after UserData has an entity id. The text and colour
 * checks show which of the three inputs wins when several are set.
 */
package com.albeza.albeza_v2.constants;

import static com.albeza.albeza_v2.constants.AuthStatusUtils.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2_hksmw.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AuthStatusUtilsTest {
    @Test
    public void statusKeysFollowTheCodeOnceThereIsAnEntity() {
        // Before an entity id is set, code 4 reads as unauthenticated.
        assertEquals(UNAUTH_STATUS, getAuthStatusKeyFromCode("4"));
        UserData.getInstance().setEntity_id("E1");
        assertEquals(AUTHED_STATUS, getAuthStatusKeyFromCode("4"));
        for (String c : new String[]{"1", "2", "5", "6"}) {
            assertEquals(ONCHECK_STATUS, getAuthStatusKeyFromCode(c));
        }
        assertEquals(CHECK_FAIL_STATUS, getAuthStatusKeyFromCode("3"));
        // An unknown code gives an empty key rather than an exception.
        assertEquals("", getAuthStatusKeyFromCode("9"));
        String[] reexamine = {UNREEXAMINE_STATUS, REEXAMINE_PASS_STATUS, REEXAMINE_FAIL_STATUS, RETURN_DATA_STATUS};
        // Re-examination codes 0 to 3 map in order to the four keys in the array, and 4 is
        // unknown.
        for (int i = 0; i < 4; i++) {
            assertEquals(reexamine[i], getReexamineStatusKey(String.valueOf(i)));
        }
        assertEquals("", getReexamineStatusKey("4"));
    }

    @Test
    public void textsAndColoursFollowStatusReexamineAndReport() {
        assertEquals("未认证", getAuthStatusText(UNAUTH_STATUS, null, null));
        // A failed check whose data was returned reads as unauthenticated, not as failed.
        assertEquals("未认证", getAuthStatusText(CHECK_FAIL_STATUS, RETURN_DATA_STATUS, null));
        assertEquals("审核不通过", getAuthStatusText(CHECK_FAIL_STATUS, null, null));
        assertEquals("审核中", getAuthStatusText(ONCHECK_STATUS, null, null));
        // For an authed merchant a failed re-examination outranks an ongoing report, but a failed
        // report outranks the re-examination.
        assertEquals("复审不通过", getAuthStatusText(AUTHED_STATUS, REEXAMINE_FAIL_STATUS, "REPORT_ING"));
        assertEquals("报备失败", getAuthStatusText(AUTHED_STATUS, REEXAMINE_FAIL_STATUS, "REPORT_FAIL"));
        assertEquals("报备中", getAuthStatusText(AUTHED_STATUS, null, "REPORT_ING"));
        assertEquals("入网失败", getAuthStatusText(AUTHED_STATUS, null, "REPORT_MERCHANT_FAIL"));
        assertEquals("报备成功", getAuthStatusText(AUTHED_STATUS, null, "REPORT_SUCCESS"));
        assertEquals("已认证", getAuthStatusText(AUTHED_STATUS, null, null));
        assertEquals("", getAuthStatusText("X", null, null));

        // A failed report takes the red colour even while the check is still ongoing.
        assertEquals(R.color.lib_res_color_ED4143, getAuthStatusColorRes(ONCHECK_STATUS, null, "REPORT_FAIL"));
        assertEquals(R.color.lib_res_color_FE9E2D, getAuthStatusColorRes(ONCHECK_STATUS, null, null));
        assertEquals(R.color.lib_res_color_0FC766, getAuthStatusColorRes(AUTHED_STATUS, null, "REPORT_SUCCESS"));
        assertEquals(R.color.color_666666, getAuthStatusColorRes(AUTHED_STATUS, null, null));

        // An ongoing check still allows the feature, while a failed re-examination blocks it even
        // for an authed merchant.
        assertTrue(canUseAuthFeature(ONCHECK_STATUS, null));
        assertFalse(canUseAuthFeature(AUTHED_STATUS, REEXAMINE_FAIL_STATUS));
        // The dialog flag reads false here and reads back true once set.
        assertFalse(getMerReportFailedDialogFlag());
        setMerReportFailedDialogFlag(true);
        assertTrue(getMerReportFailedDialogFlag());
    }
}
