package com.albeza.albeza_v2.ui.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.MotionEvent;
import android.view.View;

/**
 * A signature pad of a fixed size. It takes strokes only once drawing is allowed; intNum counts
 * the points drawn, and a signature with fewer than MIN_POINTS of them is not accepted.
 */
public class ElectronWriteNameView extends View {
    /** The fewest points a signature is made of. */
    public static final int MIN_POINTS = 10;

    private final int padWidth;
    private final int padHeight;
    private final Bitmap pad;
    private final Canvas canvas;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path stroke = new Path();
    private int background = Color.WHITE;
    private boolean drawable = true;
    /** The points drawn on the pad so far. */
    public int intNum;

    public ElectronWriteNameView(Context context, int width, int height) {
        super(context);
        // No width given: the pad takes the screen's.
        padWidth = width > 0 ? width : context.getResources().getDisplayMetrics().widthPixels;
        padHeight = height;
        pad = Bitmap.createBitmap(padWidth, Math.max(1, height), Bitmap.Config.ARGB_8888);
        canvas = new Canvas(pad);
        canvas.drawColor(background);
        paint.setColor(Color.BLACK);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(6);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void setDrawBackgroundColor(int color) {
        background = color;
        cleanSignStatus();
    }

    public void setDrawable(boolean drawable) {
        this.drawable = drawable;
    }

    /** Wipes the pad. */
    public void cleanSignStatus() {
        pad.eraseColor(background);
        stroke.reset();
        intNum = 0;
        invalidate();
    }

    public boolean isSignOk() {
        return intNum >= MIN_POINTS;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(padWidth, padHeight);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!drawable) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                stroke.moveTo(x, y);
                break;
            case MotionEvent.ACTION_MOVE:
                stroke.lineTo(x, y);
                canvas.drawPath(stroke, paint);
                intNum++;
                break;
            default:
                stroke.reset();
        }
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas c) {
        c.drawBitmap(pad, 0, 0, null);
    }
}
