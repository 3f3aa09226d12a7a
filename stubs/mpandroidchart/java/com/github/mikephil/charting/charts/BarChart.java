// Stand-in for MPAndroidChart's BarChart (com.github.mikephil.charting.charts.BarChart): the library is not
// served by the registry. This plain view holds the entries and draws them as bars in their colours, each one
// as wide as its share of the width after the left offset, as high as its value's share of the highest; a tap
// selects the bar under it. The axis, legend and description styling is accepted and not drawn.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.ComponentBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.util.List;

public class BarChart extends View {

    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final XAxis xAxis = new XAxis();
    private final ComponentBase legend = new ComponentBase();
    private final ComponentBase description = new ComponentBase();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private BarData data;
    /**
     * Empty by default, so a chart without entries draws no visible text; the library's chart
     * starts with a "No chart data available." message.
     */
    private String noDataText = "";
    private float leftOffset;
    private OnChartValueSelectedListener selectionListener;
    private OnChartGestureListener gestureListener;

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarData getData() {
        return data;
    }

    public void setData(BarData data) {
        this.data = data;
    }

    public void setNoDataText(String text) {
        noDataText = text;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public ComponentBase getLegend() {
        return legend;
    }

    public ComponentBase getDescription() {
        return description;
    }

    /** The offsets of the bars' area; the stand-in keeps the left one. */
    public void setViewPortOffsets(float left, float top, float right, float bottom) {
        leftOffset = left;
    }

    /** Shows the data at once (the library animates it over the given milliseconds). */
    public void animateY(int millis) {
        invalidate();
    }

    public void setDrawMarkers(boolean draw) {
    }

    /**
     * Ignored here; in the library it switches pinch zooming of both axes on or off.
     */
    public void setScaleEnabled(boolean enabled) {
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        selectionListener = listener;
    }

    public void setOnChartGestureListener(OnChartGestureListener listener) {
        gestureListener = listener;
    }

    private List<BarEntry> entries() {
        // Only the first data set is drawn and hit by taps; the library's chart draws every set in
        // its data.
        return data == null ? List.of() : data.getDataSets().get(0).entries;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        List<BarEntry> entries = entries();
        if (entries.isEmpty()) {
            canvas.drawText(noDataText, 0, getHeight() / 2f, paint);
            return;
        }
        BarDataSet set = data.getDataSets().get(0);
        float highest = 0;
        for (BarEntry entry : entries) {
            highest = Math.max(highest, entry.getY());
        }
        float width = (getWidth() - leftOffset) / entries.size();
        for (int i = 0; i < entries.size(); i++) {
            List<Integer> colors = set.getColors();
            paint.setColor(colors.isEmpty() ? 0xFF000000 : colors.get(Math.min(i, colors.size() - 1)));
            float left = leftOffset + i * width;
            float top = highest == 0 ? getHeight() : getHeight() * (1 - entries.get(i).getY() / highest);
            canvas.drawRect(left + width / 4, top, left + width * 3 / 4, getHeight(), paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN && gestureListener != null) {
            // The gesture kind is null here, at start and end alike, where the library passes the
            // last gesture it recognised.
            gestureListener.onChartGestureStart(event, null);
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            List<BarEntry> entries = entries();
            int index = entries.isEmpty() ? -1 : (int) ((event.getX() - leftOffset) / ((getWidth() - leftOffset) / entries.size()));
            if (selectionListener != null && event.getX() >= leftOffset && index >= 0 && index < entries.size()) {
                selectionListener.onValueSelected(entries.get(index), new Highlight(entries.get(index).getX()));
            } else if (selectionListener != null) {
                selectionListener.onNothingSelected();
            }
            if (gestureListener != null) {
                gestureListener.onChartGestureEnd(event, null);
            }
        }
        return true;
    }
}
