/*
 * The Builder gathers settings; create inflates the layout, lets the ViewInterface wire it and
 * hands both to the private constructor, which copies the settings onto the window. The dim level
 * is applied to the host activity's window just before showAtLocation, and the dismiss listener
 * resets it to full opacity. showAsDropDown is not overridden, so it shows without dimming, while
 * dismissal still resets the alpha to 1.
 */
package com.albeza.common.lib.view.PopupWindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * A PopupWindow built from a layout: the builder inflates it, hands it to a ViewInterface to wire
 * its views, and dims the activity behind while it shows.
 */
public class CommonPopupWindow extends PopupWindow {
    private final Context context;
    /**
     * Activity window alpha while shown, from 0 to 1; 1 means no dimming.
     */
    private final float backGroundLevel;

    public interface ViewInterface {
        void getChildView(View view, int layoutResId);
    }

    private CommonPopupWindow(Builder b, View view) {
        // The third argument makes the popup focusable, so it takes key events such as back.
        super(view, b.width, b.height, true);
        context = b.context;
        backGroundLevel = b.backGroundLevel;
        setOutsideTouchable(b.outsideTouchable);
        // A fully transparent background, so only the inflated layout is drawn.
        setBackgroundDrawable(new ColorDrawable(0));
        // Zero keeps the window's default animation.
        if (b.animationStyle != 0) {
            setAnimationStyle(b.animationStyle);
        }
        // Restores full opacity whichever way the popup is closed.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                dim(1f);
            }
        });
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        // Dims before the popup appears; with the default level 1 nothing visibly changes.
        dim(backGroundLevel);
        super.showAtLocation(parent, gravity, x, y);
    }

    private void dim(float alpha) {
        // Only an Activity context has a window to dim; any other context skips the change.
        if (context instanceof Activity) {
            WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
            lp.alpha = alpha;
            ((Activity) context).getWindow().setAttributes(lp);
        }
    }

    public static class Builder {
        private final Context context;
        private int layoutResId;
        private float backGroundLevel = 1f;
        private boolean outsideTouchable = true;
        private int animationStyle;
        /**
         * Passed straight to PopupWindow, so they take pixel sizes or layout constants such as
         * WRAP_CONTENT; both are 0 until setWidthAndHeight is called.
         */
        private int width;
        private int height;
        private ViewInterface viewInterface;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setView(int layoutResId) {
            this.layoutResId = layoutResId;
            return this;
        }

        public Builder setBackGroundLevel(float level) {
            this.backGroundLevel = level;
            return this;
        }

        public Builder setOutsideTouchable(boolean touchable) {
            this.outsideTouchable = touchable;
            return this;
        }

        public Builder setAnimationStyle(int animationStyle) {
            this.animationStyle = animationStyle;
            return this;
        }

        public Builder setWidthAndHeight(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public Builder setViewOnclickListener(ViewInterface viewInterface) {
            this.viewInterface = viewInterface;
            return this;
        }

        public CommonPopupWindow create() {
            // Precondition: setView must have been called, as resource id 0 cannot be inflated;
            // without a parent the root's layout params are ignored.
            View view = LayoutInflater.from(context).inflate(layoutResId, null);
            if (viewInterface != null) {
                // Wiring runs before the window exists, so the callback sees the views but not the
                // popup.
                viewInterface.getChildView(view, layoutResId);
            }
            return new CommonPopupWindow(this, view);
        }
    }
}
