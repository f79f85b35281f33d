/*
 * Draws a polyline of string values across the view's width, with optional horizontal grid lines,
 * the scale's top value at the upper left and x labels beneath the points. setMax sets the scale
 * and setDatas sets the points, each on its own, so both must be set for the points to land in
 * range. Each setter invalidates the view to redraw it.
 */
package com.albeza.albeza_v2.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.albeza.common.lib.utils.NumberUtils;

import java.util.ArrayList;
import java.util.List;

/** A line chart of values (as text) over x labels, scaled to the largest value. */
public class BroLineChart extends View {
    private final Paint line = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String[] datas = new String[0];
    private List<String> xStrings = new ArrayList<>();
    private double max;
    private boolean showGrid;
    private boolean yLabelToDouble;

    public BroLineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        line.setColor(Color.rgb(0x3D, 0x7B, 0xF7));
        line.setStrokeWidth(3);
        text.setColor(Color.GRAY);
        text.setTextSize(24);
    }

    public void setMax(String[] values) {
        max = NumberUtils.getMax(values);
        invalidate();
    }

    public void setDatas(String[] values) {
        datas = values;
        invalidate();
    }

    public String[] getDatas() {
        return datas;
    }

    public void setXString(List<String> labels) {
        xStrings = new ArrayList<>(labels);
        invalidate();
    }

    public void setShowGrid(boolean showGrid) {
        this.showGrid = showGrid;
        invalidate();
    }

    /** Y labels in 万 (ten thousands) with decimals, for large amounts. */
    public void setyLabelToDouble(boolean yLabelToDouble) {
        this.yLabelToDouble = yLabelToDouble;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The bottom 30 px is kept for the x labels, which are drawn at baseline h + 28.
        int w = getWidth(), h = getHeight() - 30;
        if (datas.length == 0 || w == 0 || h <= 0) {
            return;
        }
        // Points are spread evenly from edge to edge: five values on a 400 px view give a step of
        // 100 and x = 0, 100, …, 400. A single value gets step 0.
        float step = datas.length > 1 ? (float) w / (datas.length - 1) : 0;
        if (showGrid) {
            for (int i = 0; i <= 4; i++) {
                // Five lines are drawn, at 0, h/4, h/2, 3h/4 and h, using the gray text paint.
                canvas.drawLine(0, h * i / 4f, w, h * i / 4f, text);
            }
        }
        // With yLabelToDouble, a max of 123456 shows as 12.35万; otherwise it shows as 123456.
        canvas.drawText(yLabelToDouble ? String.format("%.2f万", max / 10000) : String.valueOf((long) max), 0, 24, text);
        float px = 0, py = 0;
        for (int i = 0; i < datas.length; i++) {
            double v = NumberUtils.getMax(new String[]{datas[i]});
            // Scales each value into the plot height from the bottom: v 50, max 200 and h 300 give
            // y 225. A max of 0 or less puts every point on the bottom line.
            float x = i * step, y = (float) (max > 0 ? h - v / max * h : h);
            if (i > 0) {
                canvas.drawLine(px, py, x, y, line);
            }
            if (i < xStrings.size()) {
                canvas.drawText(xStrings.get(i), x, h + 28, text);
            }
            px = x;
            py = y;
        }
    }
}
