// Part of the MPAndroidChart stand-in (see charts/BarChart.java): a selected bar, under the name the app calls.
package n2;

/**
 * The selection of a bar: its x.
 */
public class c_2 {

    public final float x;

    public c_2(float x) {
        this.x = x;
    }
}
