/*
 * Builds and shows the app's dialogs on CustomShowDialog and CommomDialog: two-button confirm
 * dialogs, one-button prompts, progress dialogs, a prompt that opens this app's system settings
 * page, and a real-name check that blocks a feature until an entity id is stored. The create*
 * factories only configure and return a dialog and leave show() to the caller, while the show* and
 * check methods show the dialog themselves. The *Replacing methods and checkRealNameAuth share the
 * static currentDialog. Each one dismisses the dialog still showing there, then stores and shows
 * its own, so at most one of those dialogs is up at a time.
 */
package com.albeza.albeza_v2.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;

import com.albeza.common.lib.view.CommomDialog;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.ui.view.CustomShowDialog;
import com.albeza.albeza_v2_hksmw.R;

import com.alibaba.android.arouter.launcher.ARouter;

public class AppDialogs {

    /**
     * Holds the last dialog shown by the replacing methods and checkRealNameAuth. It stays set
     * after dismissal, so every reader checks isShowing() before dismissing. The plain show
     * methods never store their dialog here.
     */
    public static CustomShowDialog currentDialog;
    /**
     * Resolves the four string resource ids against the context and returns a dialog that is not
     * yet shown. The negative button gets a null listener, so only the positive button runs caller
     * code.
     */
    public static CustomShowDialog createDialog(Context mContext, int titleRes, int contentRes, int cancelRes, int onclickRes, View.OnClickListener onClickListener) {
        return new CustomShowDialog(mContext)
                .setTitles(mContext.getString(titleRes))
                .setMessage(mContext.getString(contentRes))
                .setNegativeButton(mContext.getString(cancelRes), null)
                .setPositiveButton(mContext.getString(onclickRes), onClickListener);
    }

    /**
     * Same as createDialog, with the app's cancel and ok strings as the button labels.
     */
    public static CustomShowDialog createOkDialog(Context mContext, int titleRes, int contentRes, View.OnClickListener onClickListener) {
        return createDialog(mContext, titleRes, contentRes, R.string.cancel, R.string.ok, onClickListener);
    }

    /**
     * Text form of createOkDialog: the title and content are used as given, and only the two
     * button labels come from resources.
     */
    public static CustomShowDialog createOkDialogText(Context mContext, String title, String content, View.OnClickListener onClickListener) {
        return createDialogText(mContext, title, content, mContext.getString(R.string.cancel), mContext.getString(R.string.ok), onClickListener);
    }


    /**
     * cancelRes and ok are literal label strings, not resource ids. onclickRes is the positive
     * button's listener, and the negative button gets none.
     */
    public static CustomShowDialog createDialogText(Context mContext, String title, String content,String cancelRes,String ok,View.OnClickListener onclickRes) {
        return new CustomShowDialog(mContext)
                .setTitles(title)
                .setMessage(content)
                .setNegativeButton(cancelRes, null)
                .setPositiveButton(ok, onclickRes);
    }

    /**
     * Gives the same result as createDefaultLoadingDialog: a horizontal progress dialog labelled
     * with the loading string.
     */
    public static CustomShowDialog createLoadingDialog(Context mContext) {
        return createHorizontalProgressDialog(mContext, mContext.getString(R.string.loading));
    }

    public static CustomShowDialog createLoadingDialogFromRes(Context mContext, int textRes) {
        return createHorizontalProgressDialog(mContext, mContext.getString(textRes));
    }

    /**
     * All four loading factories end here. The second constructor argument is paired with
     * setHorizontalProgress, just as createVerticalProgressDialog pairs its own value with
     * setVerticalProgress.
     */
    public static CustomShowDialog createHorizontalProgressDialog(Context mContext, String text) {
        return new CustomShowDialog(mContext, 1).setHorizontalProgress(text);
    }

    /**
     * Single-button dialog used as the base for the settings prompts and the real-name prompt
     * below.
     */
    public static CustomShowDialog createOneButtonDialog(Context mContext, String title, String content, String btn, View.OnClickListener listener) {
        return new CustomShowDialog(mContext).setTitles(title).setMessage(content).setOneButton(btn, listener);
    }


    /**
     * Resource-id front end for createPositiveDialogText; all three ids are resolved before the
     * dialog is built.
     */
    public static CustomShowDialog createPositiveDialog(Context mContext, int titleRes, int contentRes, int onclickRes, View.OnClickListener onClickListener) {
        return createPositiveDialogText(mContext, mContext.getString(titleRes), mContext.getString(contentRes), mContext.getString(onclickRes), onClickListener);
    }

    /**
     * Sets only a positive button and no negative one, unlike createDialogText.
     */
    public static CustomShowDialog createPositiveDialogText(Context mContext, String title, String content, String positiveBtn, View.OnClickListener onClickListener) {
        return new CustomShowDialog(mContext)
                .setTitles(title)
                .setMessage(content)
                .setPositiveButton(positiveBtn, onClickListener);
    }



    public static CustomShowDialog createDefaultLoadingDialog(Context mContext) {
        return createHorizontalProgressDialog(mContext, mContext.getString(R.string.loading));
    }

    public static CustomShowDialog createDefaultLoadingDialogFromRes(Context mContext, int textRes) {
        return createHorizontalProgressDialog(mContext, mContext.getString(textRes));
    }

    public static CustomShowDialog createVerticalProgressDialog(Context mContext, String text) {
        return new CustomShowDialog(mContext, 2).setVerticalProgress(text);
    }
    /**
     * Shows a one-button prompt without tracking it in currentDialog, so two calls stack two
     * dialogs. Its button opens the system app-details settings page, where the user can change
     * the app's permissions.
     */
    public static void showOpenSettingsDialog(final Context context, String title, String content) {
        CustomShowDialog dialog = createOneButtonDialog(context,
                title,
                content,
                "去开启", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent();
                        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        // The "package" scheme plus the package name forms the package:<name> URI
                        // that ACTION_APPLICATION_DETAILS_SETTINGS expects. The name is written
                        // here as a literal rather than read from the context.
                        intent.setData(Uri.fromParts("package", "com.albeza.albeza_v2_hksmw", null));
                        context.startActivity(intent);
                    }
                });
        dialog.setDismissOnclick(true);
        dialog.show();
    }

    /**
     * Replacing form of showOpenSettingsDialog: it first dismisses any dialog still showing in
     * currentDialog, then stores and shows the new one.
     */
    public static void showOpenSettingsDialogReplacing(final Context context, String title, String content) {
        if (currentDialog != null && currentDialog.isShowing()){
            currentDialog.dismiss();
        }
        currentDialog = createOneButtonDialog(context,
                title,
                content,
                "去开启", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent();
                        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        intent.setData(Uri.fromParts("package", "com.albeza.albeza_v2_hksmw", null));
                        context.startActivity(intent);
                        // Reads the shared field at click time, so it dismisses whatever dialog
                        // was stored last. That is this dialog unless another replacing call has
                        // run since.
                        if (currentDialog != null && currentDialog.isShowing()){
                            currentDialog.dismiss();
                        }
                    }
                });
        currentDialog.setDismissOnclick(true);
        currentDialog.show();
    }

    /**
     * Same settings shortcut on CommomDialog, with the negative button hidden so only the positive
     * button is visible; the dialog is not stored anywhere.
     */
    public static  void showOpenSettingsCommonDialog(final Context context, String title, String content) {
        CommomDialog.with(context)
                .setTitle(title)
                .setMessage(content)
                .setPositiveButton("去开启")
                .setNegativeVisible(false)
                .setOnCommomDialogListener(new CommomDialog.OnCommomDialogListener() {
                    @Override
                    public void onPositiveClick(View v) {
                        Intent intent = new Intent();
                        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        intent.setData(Uri.fromParts("package", "com.albeza.albeza_v2_hksmw", null));
                        context.startActivity(intent);
                    }

                    @Override
                    public void onNegativeClick(View v) {

                    }
                }).show();
    }


    /**
     * 检查实名认证
     */
    public static boolean checkRealNameAuth(Context mContext) {
        // A non-empty entity id in UserData.getUserDataInSP() returns true with no UI. A null or
        // empty id replaces any showing currentDialog with a one-button prompt whose button routes
        // to the auth page and closes the prompt, then returns false so the caller can stop the
        // feature.
        boolean result = true;
        if (TextUtils.isEmpty(UserData.getUserDataInSP().getEntity_id())) {
            if (currentDialog != null && currentDialog.isShowing()){
                currentDialog.dismiss();
            }
            currentDialog = createOneButtonDialog(mContext,
                    "温馨提示",
                    "实名认证后才可以使用该功能，请先进行实名认证！",
                    "去认证",
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Navigates by route path, using the left-push animations as the enter
                            // and exit transitions.
                            ARouter.getInstance().build("/me/AuthBindCardAct").withTransition(R.anim.eposp_push_left_in, R.anim.eposp_push_left_out).navigation();
                            if (currentDialog!=null && currentDialog.isShowing()){
                                currentDialog.dismiss();
                            }
                        }
                    });
            if (currentDialog != null && !currentDialog.isShowing()) {
                currentDialog.show();
            }
            result = false;
        }
        return result;
    }

    /**
     * Shows a confirm dialog that is not tracked in currentDialog. Its positive button calls
     * listener.onCancel(), the negative button has no listener, and nothing in this file calls
     * onConfirm.
     */
    public static void showConfirmDialog(Context context, String title, String content, DialogClickListener listener) {
        CustomShowDialog dialog = createDialogText(context,
                title,
                content,
                "取消",
                "允许", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        listener.onCancel();
                    }
                });
        dialog.setDismissOnclick(true);
        dialog.show();
    }

    /**
     * Builds exactly the dialog that showConfirmDialog builds, with the same button wiring.
     */
    public static void showConfirmDialogSimple(Context context, String title, String content, DialogClickListener listener) {
        CustomShowDialog dialog = createDialogText(context,
                title,
                content,
                "取消",
                "允许", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        listener.onCancel();
                    }
                });
        dialog.setDismissOnclick(true);
        dialog.show();
    }

    /**
     * 如果有弹窗，则替换弹窗；
     */
    public static void showConfirmDialogReplacing(Context context, String title, String content, DialogClickListener listener) {
        // Dismisses a tracked dialog that is still visible, so the new confirm dialog replaces it
        // instead of stacking on top.
        if (currentDialog != null && currentDialog.isShowing()){
            currentDialog.dismiss();
        }
        currentDialog = createDialogText(context,
                title,
                content,
                "取消",
                "允许", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The listener runs first; after it, whatever dialog currentDialog holds
                        // at that moment is dismissed.
                        listener.onCancel();
                        if (currentDialog != null && currentDialog.isShowing()){
                            currentDialog.dismiss();
                        }
                    }
                });
        currentDialog.setDismissOnclick(true);
        currentDialog.show();
    }


    /**
     * Callback pair for the confirm dialogs; see showConfirmDialog for which of the two methods
     * the positive button reaches.
     */
    public interface DialogClickListener {
        void onConfirm();

        void onCancel();
    }
}
