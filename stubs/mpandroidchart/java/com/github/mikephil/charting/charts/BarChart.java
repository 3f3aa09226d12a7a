// Stand-in for MPAndroidChart's BarChart (com.github.mikephil.charting.charts.BarChart): the library is not
// served by the registry. This plain view holds the entries and draws them as bars in their colours, each one
// as wide as its share of the width after the left offset, as high as its value's share of the highest; a tap
// selects the bar under it. The members the app calls by the library's shortened names (packages k2, l2, n2, r2)
// answer under those names; the axis, legend and description styling is accepted and not drawn.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.ComponentBase;

import java.util.List;

import k2.g_2;
import l2.a_2;
import l2.b_2;
import l2.c_2;
import r2.d_2;

public class BarChart extends View {

    private final AxisBase axisLeft = new AxisBase();
    private final AxisBase axisRight = new AxisBase();
    private final g_2 xAxis = new g_2();
    private final ComponentBase legend = new ComponentBase();
    private final ComponentBase description = new ComponentBase();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private a_2 data;
    private String noDataText = "";
    private float leftOffset;
    private d_2 selectionListener;
    private r2.c_2 gestureListener;

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public a_2 getData() {
        return data;
    }

    public void setData(a_2 data) {
        this.data = data;
    }

    public void setNoDataText(String text) {
        noDataText = text;
    }

    public AxisBase getAxisLeft() {
        return axisLeft;
    }

    public AxisBase getAxisRight() {
        return axisRight;
    }

    public g_2 getXAxis() {
        return xAxis;
    }

    public ComponentBase getLegend() {
        return legend;
    }

    public ComponentBase getDescription() {
        return description;
    }

    /** The offsets of the bars' area; the stand-in keeps the left one. */
    public void S(float left, float top, float right, float bottom) {
        leftOffset = left;
    }

    /** Shows the data at once (the library animates it over the given milliseconds). */
    public void g(int millis) {
        invalidate();
    }

    public void setDrawMarkers(boolean draw) {
    }

    public void setScaleEnabled(boolean enabled) {
    }

    public void setOnChartValueSelectedListener(d_2 listener) {
        selectionListener = listener;
    }

    public void setOnChartGestureListener(r2.c_2 listener) {
        gestureListener = listener;
    }

    private List<c_2> entries() {
        return data == null ? List.of() : data.g().get(0).entries;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        List<c_2> entries = entries();
        if (entries.isEmpty()) {
            canvas.drawText(noDataText, 0, getHeight() / 2f, paint);
            return;
        }
        b_2 set = data.g().get(0);
        float highest = 0;
        for (c_2 entry : entries) {
            highest = Math.max(highest, entry.y);
        }
        float width = (getWidth() - leftOffset) / entries.size();
        for (int i = 0; i < entries.size(); i++) {
            List<Integer> colors = set.x();
            paint.setColor(colors.isEmpty() ? 0xFF000000 : colors.get(Math.min(i, colors.size() - 1)));
            float left = leftOffset + i * width;
            float top = highest == 0 ? getHeight() : getHeight() * (1 - entries.get(i).y / highest);
            canvas.drawRect(left + width / 4, top, left + width * 3 / 4, getHeight(), paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN && gestureListener != null) {
            gestureListener.g(event, null);
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            List<c_2> entries = entries();
            int index = entries.isEmpty() ? -1 : (int) ((event.getX() - leftOffset) / ((getWidth() - leftOffset) / entries.size()));
            if (selectionListener != null && event.getX() >= leftOffset && index >= 0 && index < entries.size()) {
                selectionListener.a(entries.get(index), new n2.c_2(entries.get(index).x));
            } else if (selectionListener != null) {
                selectionListener.b();
            }
            if (gestureListener != null) {
                gestureListener.h(event, null);
            }
        }
        return true;
    }
}
