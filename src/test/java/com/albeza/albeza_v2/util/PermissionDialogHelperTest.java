/*
 * Checks PermissionDialogHelper's two dialogs and the callbacks they report. In the common dialog,
 * cancelling reports denied without requesting. Confirming requests the permission with the given
 * request code and reports granted. Once the permission is held, the helper reports already
 * granted. The agreement dialog shows its title and a message naming both agreements, and its
 * buttons report disagree and agree. Callbacks append to heard, so each test checks the order of
 * events.
 */
package com.albeza.albeza_v2.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.albeza.albeza_v2_hksmw.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PermissionDialogHelperTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final List<String> heard = new ArrayList<>();

    private final PermissionDialogHelper.PermissionCallback callback = new PermissionDialogHelper.PermissionCallback() {
        @Override
        public void onAlreadyGranted() {
            heard.add("already");
        }

        @Override
        public void onDenied() {
            heard.add("denied");
        }

        @Override
        public void onGranted() {
            heard.add("granted");
        }
    };

    @Test
    public void commonDialogAsksOnConfirmAndReportsARefusal() {
        PermissionDialogHelper.requestPermissionsWithCommonDialog(activity, "相机", "拍照需要相机", callback, 5, Manifest.permission.CAMERA);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog_negative).performClick();
        // Cancelling requests nothing, so no permission request is recorded.
        assertNull(shadowOf(activity).getLastRequestedPermission());
        PermissionDialogHelper.requestPermissionsWithCommonDialog(activity, "相机", "拍照需要相机", callback, 5, Manifest.permission.CAMERA);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog_positive).performClick();
        // Confirming requests the permission with request code 5.
        assertEquals(5, shadowOf(activity).getLastRequestedPermission().requestCode);

        // Granting at application level makes the third call report already granted instead of
        // asking.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        PermissionDialogHelper.requestPermissionsWithCommonDialog(activity, "相机", "拍照需要相机", callback, 5, Manifest.permission.CAMERA);
        assertEquals(List.of("denied", "granted", "already"), heard);
    }

    @Test
    public void agreementDialogLinksBothTextsAndReportsAgreement() {
        PermissionDialogHelper.showPermissionDialogWithAgreement(activity, new PermissionDialogHelper.AgreementListener() {
            @Override
            public void onAgree(View view) {
                heard.add("agree");
            }

            @Override
            public void onDisagree(View view) {
                heard.add("disagree");
            }
        });
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.permisstitle), ((TextView) dialog.findViewById(R.id.tv_dialog_title)).getText().toString());
        String message = ((TextView) dialog.findViewById(R.id.tv_dialog_message)).getText().toString();
        assertTrue(message.contains("《用户协议》和《隐私政策》"));
        // Clicking negative, then positive, records both answers in that order.
        dialog.findViewById(R.id.btn_dialog_negative).performClick();
        dialog.findViewById(R.id.btn_dialog_positive).performClick();
        assertEquals(List.of("disagree", "agree"), heard);
    }
}
