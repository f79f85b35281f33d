/*
 * Wraps runtime permission requests from EasyPermissions in an explanation dialog, and shows the
 * consent dialog for the user agreement and privacy policy. Each request method first checks
 * whether all permissions are held and, if so, calls onAlreadyGranted without showing any dialog.
 * Otherwise it shows a dialog whose accepting button reports onGranted and then asks the system
 * for the permissions directly. The consent dialogs only forward button clicks to an
 * AgreementListener. The CommomDialog variant keeps its dialog in the static currentDialog so its
 * click handlers can dismiss it.
 */
package com.albeza.albeza_v2.util;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.albeza.common.lib.utils.SpanUtils;
import com.albeza.common.lib.view.CommomDialog;
import com.albeza.albeza_v2.ui.view.CommonCustomDialog;
import com.albeza.albeza_v2_hksmw.R;

import com.alibaba.android.arouter.launcher.ARouter;
import com.orhanobut.logger.Logger;

import pub.devrel.easypermissions.EasyPermissions;
import pub.devrel.easypermissions.PermissionRequest;

public class PermissionDialogHelper {

    /**
     * onGranted means the user accepted the explanation dialog; it fires before the system
     * permission prompt is answered.
     */
    public interface PermissionCallback {
        void onAlreadyGranted();
        void onDenied();
        void onGranted();
    }

    /**
     * Set only by requestPermissionsWithCommonDialog, and separate from AppDialogs.currentDialog.
     */
    static CommomDialog currentDialog;

    public interface AgreementListener {
        void onAgree(View view);

        void onDisagree(View view);
    }


    public static void requestPermissionsWithDialog(final Activity act,
                                                    final String title,
                                                    final String content,
                                                    final PermissionCallback callback,
                                                    final int requestCode,
                                                    final String... perms) {
        // Bundles the activity, request code and permissions so that the request's helper can
        // issue the system request later, from the dialog's click handler.
        final PermissionRequest request = new PermissionRequest.Builder(act, requestCode, perms).build();

        // hasPermissions is true only when every listed permission is already granted; in that
        // case no dialog appears.
        if (EasyPermissions.hasPermissions(act, perms)) {
            callback.onAlreadyGranted();
        } else {
            // AppDialogs.showConfirmDialog calls only onCancel, from its positive button. So the
            // accepting path below is the one that runs, and onDenied is not reached through this
            // dialog.
            AppDialogs.showConfirmDialog(act, title, content, new AppDialogs.DialogClickListener() {
                @Override
                public void onConfirm() {
                    callback.onDenied();
                }

                @Override
                public void onCancel() {
                    callback.onGranted();
                    // Asks the system directly, since the dialog above served as the explanation.
                    // Results arrive in the activity's onRequestPermissionsResult under
                    // requestCode.
                    request.getHelper().directRequestPermissions(requestCode, perms);
                }
            });
        }
    }

    /**
     * 如果存在弹窗则替换
     */
    public static void requestPermissionsWithDialogReplacing(final Activity act,
                                                    final String title,
                                                    final String content,
                                                    final PermissionCallback callback,
                                                    final int requestCode,
                                                    final String... perms) {
        // Same flow as requestPermissionsWithDialog, except that the explanation replaces any
        // dialog still showing in AppDialogs.currentDialog.
        final PermissionRequest request = new PermissionRequest.Builder(act, requestCode, perms).build();
        if (EasyPermissions.hasPermissions(act, perms)) {
            callback.onAlreadyGranted();
        } else {
            AppDialogs.showConfirmDialogReplacing(act, title, content, new AppDialogs.DialogClickListener() {
                @Override
                public void onConfirm() {
                    callback.onDenied();
                }

                @Override
                public void onCancel() {
                    callback.onGranted();
                    request.getHelper().directRequestPermissions(requestCode, perms);
                }
            });
        }
    }

    public static void requestPermissionsWithCommonDialog(final Activity act,
                                                    final String title,
                                                    final String content,
                                                    final PermissionCallback callback,
                                                    final int requestCode,
                                                    final String... perms) {
        // Same check-then-explain flow on a CommomDialog. The dialog is stored in currentDialog by
        // the parenthesised assignment before show() is called, so the handlers can find it.
        final PermissionRequest request = new PermissionRequest.Builder(act, requestCode, perms).build();
        if (EasyPermissions.hasPermissions(act, perms)) {
            callback.onAlreadyGranted();
        } else {
            (currentDialog = CommomDialog.with(act).setTitle(title).setMessage(content).setOnCommomDialogListener(new CommomDialog.OnCommomDialogListener() {
                @Override
                public void onPositiveClick(View v) {
                    // The handlers read the static field rather than their own dialog, so after
                    // another call replaces currentDialog they act on the newer dialog. A click
                    // while the stored dialog is not showing does nothing, not even the callback.
                    if (currentDialog != null && currentDialog.isShowing()) {
                        currentDialog.dismiss();
                        callback.onGranted();
                        request.getHelper().directRequestPermissions(requestCode, perms);
                    }

                }

                @Override
                public void onNegativeClick(View v) {
                    if (currentDialog != null && currentDialog.isShowing()) {
                        currentDialog.dismiss();
                        callback.onDenied();
                    }
                }
            })).show();
        }
    }

    /**
     * 显示权限说明弹框
     */
    public static void showPermissionDialog(final Activity act, SpannableStringBuilder message, final com.albeza.albeza_v2.util.PermissionDialogHelper.AgreementListener agreementListener) {
        // Returns without showing anything, and without calling the listener, when the message,
        // activity or listener is null or the activity is finishing.
        if (message == null) {
            return;
        }
        if (act == null) {
            return;
        }

        if (agreementListener == null) {
            return;
        }

        if (act.isFinishing()) {
            return;
        }

        Dialog dialog = null;
        // Both buttons only forward the clicked view to the listener; neither handler here
        // dismisses the dialog.
        dialog = CommonCustomDialog.with(act).setTitles(act.getResources().getString(R.string.permisstitle)).setMessage(message).setNegativeButton("不同意", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                agreementListener.onDisagree(v);
            }
        }).setPositiveButton("同意", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                agreementListener.onAgree(v);
            }
        });
        // Not cancelable, so the back key and outside taps do not close it, and the user has to
        // pick a button.
        dialog.setCancelable(false);
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
    }

    /***
     * 构建带有用户协议和隐私政策的链接
     */
    private static SpannableStringBuilder buildAgreementMessage(final Activity act) {
        // Builds the consent text as five spans in order: the lead-in, the clickable
        // user-agreement title, the joining word, the clickable privacy-policy title and the
        // closing sentence. String.format inserts the app name into the first and last spans.
        String appName = act.getResources().getString(R.string.lib_app_name);
        String msg = String.format("亲爱的用户，感谢您对%s一直以来的信任！我们依据最新的监管要求更新了", appName);
        SpannableStringBuilder spanStr = new SpanUtils()
                .append(msg).setForegroundColor(act.getResources().getColor(R.color.unify_txt_gravy)).setFontSize(14, true)
                .append(act.getString(R.string.agreement_text)).setClickSpan(new ClickableSpan() {

                    @Override
                    public void onClick(@NonNull View view) {
                        Logger.d("========点击了用户协议");
                        // Passes the page title, the agreement URL under the canps_query key, and
                        // an intent_flag naming that key to the rich-text web page route.
                        Bundle bundle = new Bundle();
                        bundle.putString("title", "用户协议");
                        bundle.putString("canps_query", act.getString(R.string.ServiceAgreementURL));
                        bundle.putString("intent_flag", "canps_query");
                        ARouter.getInstance().build("/config/path/WebViewRichTxtAct").with(bundle).navigation();
                    }

                    // The empty override keeps ClickableSpan from applying its default link colour
                    // and underline, so the colour set by the following setForegroundColor shows
                    // instead.
                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                    }

                }).setForegroundColor(act.getResources().getColor(R.color.color_0774E4)).setFontSize(13, true)
                .append("和").setForegroundColor(act.getResources().getColor(R.color.unify_txt_gravy)).setFontSize(14, true)
                .append(act.getString(R.string.agreement_text2)).setClickSpan(new ClickableSpan() {

                    @Override
                    public void onClick(@NonNull View view) {
                        Logger.d("========点击了隐私政策");
                        Bundle bundle = new Bundle();
                        bundle.putString("title", "隐私政策");
                        // Same navigation as the agreement link, with the privacy-policy title and
                        // URL.
                        bundle.putString("canps_query", act.getString(R.string.PrivacyPolicyURL));
                        bundle.putString("intent_flag", "canps_query");
                        ARouter.getInstance().build("/config/path/WebViewRichTxtAct").with(bundle).navigation();
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                    }

                }).setForegroundColor(act.getResources().getColor(R.color.color_0774E4)).setFontSize(14, true)
                .append(String.format("，%s客户端所采集的信息仅用于为您提供优质的服务体验，请您在使用%s前务必仔细阅读。", appName, appName))
                .setForegroundColor(act.getResources().getColor(R.color.unify_text_dialogcolor)).setFontSize(14, true)
                .create();
        return spanStr;
    }


    public static void showPermissionDialogWithAgreement(final Activity act, final AgreementListener agreementListener) {

        // Shows its own agreement message in the same dialog layout as showPermissionDialog.
        // Unlike that method, it does not call setCancelable(false).
        if (act == null) {
            return;
        }

        if (agreementListener == null) {
            return;
        }
        // The message is built before the isFinishing check, so it is built even when the dialog
        // is then skipped.
        SpannableStringBuilder builder = buildAgreementMessage(act);
        if (act.isFinishing()) {
            return;
        }
        Dialog dialog = null;
        dialog = CommonCustomDialog.with(act).setTitles(act.getResources().getString(R.string.permisstitle)).setMessage(builder).setNegativeButton("不同意", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                agreementListener.onDisagree(v);
            }
        }).setPositiveButton("同意", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                agreementListener.onAgree(v);
            }
        });
        dialog.show();
    }
}
