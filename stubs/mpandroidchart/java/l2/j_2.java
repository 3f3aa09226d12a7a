// Part of the MPAndroidChart stand-in (see charts/BarChart.java): a chart entry, under the name the app calls.
package l2;

/**
 * An entry of the chart: its x (the bar's index) and its y (the bar's height).
 */
public class j_2 {

    public final float x;
    public final float y;

    public j_2(float x, float y) {
        this.x = x;
        this.y = y;
    }

    /** The entry's x. */
    public float f() {
        return x;
    }
}
