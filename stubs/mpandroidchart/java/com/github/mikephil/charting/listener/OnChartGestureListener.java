// Part of the MPAndroidChart stand-in (see charts/BarChart.java): the gesture listener.
package com.github.mikephil.charting.listener;

import android.view.MotionEvent;

/**
 * Told of the gestures on a chart. The stand-in tells when a touch starts and when it ends.
 */
public interface OnChartGestureListener {

    void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastGesture);

    void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastGesture);

    void onChartFling(MotionEvent me1, MotionEvent me2, float velocityX, float velocityY);

    void onChartTranslate(MotionEvent me, float dX, float dY);

    void onChartLongPressed(MotionEvent me);

    void onChartScale(MotionEvent me, float scaleX, float scaleY);

    void onChartDoubleTapped(MotionEvent me);

    void onChartSingleTapped(MotionEvent me);
}
