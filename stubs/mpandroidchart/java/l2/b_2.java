// Part of the MPAndroidChart stand-in (see charts/BarChart.java): a bar data set, under the name the app calls.
package l2;

import java.util.ArrayList;
import java.util.List;

/**
 * The bars of one set and the colour of each bar (by index; the last colour serves the bars beyond the list).
 */
public class b_2 {

    public final List<c_2> entries;
    public final String label;
    private List<Integer> colors = new ArrayList<>();

    public b_2(List<c_2> entries, String label) {
        this.entries = entries;
        this.label = label;
    }

    /** Sets the bars' colours. */
    public void P(List<Integer> colors) {
        this.colors = colors;
    }

    /** The bars' colours, which the caller may change in place. */
    public List<Integer> x() {
        return colors;
    }

    /** Styling the stand-in does not draw. */
    public void a0(int value) {
    }

    /** Styling the stand-in does not draw. */
    public void Q(boolean value) {
    }
}
