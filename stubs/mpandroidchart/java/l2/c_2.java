// Part of the MPAndroidChart stand-in (see charts/BarChart.java): a bar entry, under the name the app calls.
package l2;

/**
 * A bar: its index and its height.
 */
public class c_2 extends j_2 {

    public c_2(float x, float y) {
        super(x, y);
    }
}
