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

/**
 * A line chart of one series: a point per value, scaled to the largest value, with its x labels
 * under it and, when asked, a grid. With yLabelToDouble the y labels are in units of ten thousand.
 */
public class BroLineChart extends View {
    private final Paint line = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String[] datas = new String[0];
    private List<String> xLabels = new ArrayList<>();
    private double max;
    private boolean yLabelToDouble;
    private boolean showGrid;

    public BroLineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        line.setColor(Color.parseColor("#4089FF"));
        line.setStrokeWidth(3);
        text.setColor(Color.GRAY);
        text.setTextSize(20);
    }

    public void setyLabelToDouble(boolean yLabelToDouble) {
        this.yLabelToDouble = yLabelToDouble;
        invalidate();
    }

    public void setMax(String[] values) {
        max = NumberUtils.getMax(values);
        invalidate();
    }

    public void setDatas(String[] values) {
        datas = values;
        invalidate();
    }

    public void setXString(List<String> labels) {
        xLabels = new ArrayList<>(labels);
        invalidate();
    }

    public void setShowGrid(boolean showGrid) {
        this.showGrid = showGrid;
        invalidate();
    }

    private static double value(String v) {
        try {
            return Double.parseDouble(v);
        } catch (RuntimeException e) {
            return 0;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float left = 80, bottom = getHeight() - 30, top = 20, right = getWidth() - 20;
        double scale = max > 0 ? max : 1;
        if (showGrid) {
            for (int i = 0; i <= 4; i++) {
                float y = bottom - (bottom - top) * i / 4;
                canvas.drawLine(left, y, right, y, text);
                double label = scale * i / 4 / (yLabelToDouble ? 10000 : 1);
                canvas.drawText(String.format("%.1f", label), 0, y, text);
            }
        }
        float step = datas.length > 1 ? (right - left) / (datas.length - 1) : 0;
        for (int i = 0; i < datas.length; i++) {
            float x = left + step * i;
            float y = (float) (bottom - (bottom - top) * value(datas[i]) / scale);
            if (i > 0) {
                float px = left + step * (i - 1);
                float py = (float) (bottom - (bottom - top) * value(datas[i - 1]) / scale);
                canvas.drawLine(px, py, x, y, line);
            }
            if (i < xLabels.size()) {
                canvas.drawText(xLabels.get(i), x, getHeight() - 5, text);
            }
        }
    }
}
