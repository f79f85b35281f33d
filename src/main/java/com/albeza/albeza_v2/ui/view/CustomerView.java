/*
 * A floating frame that lives in its own window, whose layout params the caller supplies through
 * setParams. A tap on the image opens the stored url through ARouter, and a drag moves the window.
 * Interception and onTouchEvent share downX, downY and moved: the first decides whether a gesture
 * is a drag, and the second moves the window and records its place in FloatViewPosition.
 */
package com.albeza.albeza_v2.ui.view;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.albeza.albeza_v2_hksmw.R;

import d.g.a.f.FloatViewPosition;

/**
 * The main screen's floating view: an image with a close button, standing over the screen in its
 * own window. Dragging moves it (its place is kept in FloatViewPosition); a tap opens its link in the web page.
 */
public class CustomerView extends FrameLayout {
    /**
     * These are static and shared by all instances; each constructor sets them to 80dp.
     */
    public static int viewWidth;
    public static int viewHeight;
    /** The view's content, holding image_red and image_close. */
    public View viewLayout;
    private WindowManager.LayoutParams params;
    private String suspendUrl = "";
    private float downX;
    private float downY;
    private boolean moved;

    public CustomerView(Context context) {
        super(context);
        viewLayout = LayoutInflater.from(context).inflate(R.layout.layout_customer_view, this);
        float density = getResources().getDisplayMetrics().density;
        viewWidth = (int) (80 * density);
        viewHeight = (int) (80 * density);
        viewLayout.findViewById(R.id.image_red).setOnClickListener(v -> {
            // Nothing opens while the url is empty, as it is until setSuspendUrl is called.
            if (!TextUtils.isEmpty(suspendUrl)) {
                Bundle bundle = new Bundle();
                bundle.putString("canps_query", suspendUrl);
                bundle.putString("intent_flag", "canps_query");
                ARouter.getInstance().build("/config/path/WebViewActivity").with(bundle).navigation(getContext());
            }
        });
    }

    public void setParams(WindowManager.LayoutParams params) {
        this.params = params;
    }

    public void setSuspendUrl(String url) {
        suspendUrl = url;
    }

    /** Moves the view to the place kept in FloatViewPosition. */
    public void updateViewPosition() {
        // Skipped until params are set and the view is attached, since updateViewLayout needs a
        // view already in the window manager.
        if (params != null && isAttachedToWindow()) {
            params.x = (int) FloatViewPosition.x;
            params.y = (int) FloatViewPosition.y;
            ((WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE)).updateViewLayout(this, params);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getRawX();
                downY = event.getRawY();
                moved = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // The gesture becomes a drag once the pointer has moved more than 10 px as |dx| +
                // |dy| from the down point, for example 6 across and 5 down. After that it stays a
                // drag for the rest of the gesture.
                moved = moved || Math.abs(event.getRawX() - downX) + Math.abs(event.getRawY() - downY) > 10;
                break;
            default:
                break;
        }
        // Returning true takes the gesture away from the image, so a drag is not also counted as a
        // tap.
        return moved;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_MOVE && params != null) {
            // Adds only the movement since the last event and then moves the anchor, so the window
            // tracks the finger.
            FloatViewPosition.x = params.x + event.getRawX() - downX;
            FloatViewPosition.y = params.y + event.getRawY() - downY;
            downX = event.getRawX();
            downY = event.getRawY();
            updateViewPosition();
        }
        return true;
    }
}
