// Part of the MPAndroidChart stand-in (see charts/BarChart.java): the selection listener, under the name the app calls.
package r2;

import l2.j_2;
import n2.c_2;

/**
 * Told when a tap selects a bar (a) or lands beside the bars (b).
 */
public interface d_2 {

    void a(j_2 entry, c_2 highlight);

    void b();
}
