// Part of the MPAndroidChart stand-in (see charts/BarChart.java): the chart's touch handler, under the name the app calls.
package r2;

/**
 * Holds the kind of the last gesture, which the gesture listener receives; the stand-in reports none.
 */
public class b_2 {

    public enum a_2 { }
}
