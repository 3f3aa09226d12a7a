// Part of the MPAndroidChart stand-in (see charts/BarChart.java): the gesture listener, under the name the app calls.
package r2;

import android.view.MotionEvent;

/**
 * Told of the gestures on a chart. The stand-in calls g when a touch starts and h when it ends.
 */
public interface c_2 {

    void g(MotionEvent me, b_2.a_2 lastGesture);

    void h(MotionEvent me, b_2.a_2 lastGesture);

    void b(MotionEvent me1, MotionEvent me2, float velocityX, float velocityY);

    void f(MotionEvent me, float dX, float dY);

    void c(MotionEvent me);

    void a(MotionEvent me, float scaleX, float scaleY);

    void d(MotionEvent me);

    void e(MotionEvent me);
}
