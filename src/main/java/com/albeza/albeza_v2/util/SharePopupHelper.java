/*
 * Shows a bottom share popup whose two share options forward their clicks to a caller listener,
 * reads the system navigation bar height, and declares listener interfaces for confirm, item, pair
 * and option selection. The popup is kept in a static field so its close button can dismiss it.
 */
package com.albeza.albeza_v2.util;

import android.content.Context;
import android.content.res.Resources;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.albeza.common.lib.view.PopupWindow.CommonPopupWindow;
import com.albeza.albeza_v2.bean.OptionTypeInfo;
import com.albeza.albeza_v2_hksmw.R;

public final class SharePopupHelper {

    /**
     * Holds the popup from the latest showSharePopup call; the close handler dismisses whatever
     * this field holds when it is clicked.
     */
    private static CommonPopupWindow sharePopup;

    public static int getNavigationBarHeight(Context c) {
        Resources resources = c.getResources();
        // Looks up Android's own navigation_bar_height dimension by name. It returns that resource
        // value whether or not a bar is currently shown, and 0 when the resource does not exist.
        int resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        if (resourceId > 0) {
            return resources.getDimensionPixelSize(resourceId);
        }
        return 0;
    }

    /**
     * popupWindow 分享
     */
    public static void showSharePopup(final Context context, View view, final View.OnClickListener listener) {
        // The width matches the parent and the height wraps the layout content; the popup is
        // stored before it is shown so the close handler can reach it.
        sharePopup = new CommonPopupWindow.Builder(context)
                .setView(R.layout.popup_share)
                .setBackGroundLevel(0.5f)
                .setOutsideTouchable(false)
                .setAnimationStyle(R.style.AnimUp)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT)
                .setViewOnclickListener(new CommonPopupWindow.ViewInterface() {
                    @Override
                    public void getChildView(View view, int layoutResId) {
                        TextView text_wx = view.findViewById(R.id.share_wx);
                        TextView text_pyq = view.findViewById(R.id.share_pyq);
                        TextView text_cancel = view.findViewById(R.id.tv_close);
                        // Both share views pass the clicked view to the same listener, so the
                        // caller tells them apart by the view id, share_wx or share_pyq. Neither
                        // click dismisses the popup here.
                        text_wx.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                listener.onClick(v);
                            }
                        });
                        text_pyq.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                listener.onClick(v);
                            }
                        });

                        text_cancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                sharePopup.dismiss();
                            }
                        });
                    }
                })
                .create();
        // Anchored at the bottom of the window that the given view belongs to, with no offset.
        sharePopup.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    public interface ConfirmListener {
        void onConfirm();

        void onCancel();
    }

    /**
     * Reports the selected key, its value and its position in the list.
     */
    public interface ItemSelectedListener {
        void onItemSelected(String key, String value, int position);
    }

    public interface PairSelectedListener {
        void onPairSelected(String key, String value);
    }

    public interface ItemClickListener {
        void onItemClick(AdapterView<?> parent, View view, int position, long id);
    }

    public interface OptionSelectListener {
        void onOptionSelected(int position, OptionTypeInfo info);
    }
}
