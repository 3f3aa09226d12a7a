// Part of the MPAndroidChart stand-in (see charts/BarChart.java).
package com.github.mikephil.charting.components;

/**
 * An axis of the chart; the styling it is given is not drawn by the stand-in.
 */
public class AxisBase extends ComponentBase {

    public void G(boolean value) {
    }

    public void H(boolean value) {
    }

    public void I(boolean value) {
    }

    public void a0(boolean value) {
    }

    public void E(float value) {
    }

    public void J(int value) {
    }

    public void h(int value) {
    }

    public void i(float value) {
    }
}
