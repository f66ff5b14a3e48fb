// Stand-in for MPAndroidChart 2.x's PieDataSet (com.github.mikephil.charting.data): slice values and their colours.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import java.util.List;

public class PieDataSet {
    private final List<Entry> yVals;
    private int[] colors = {Color.GRAY};

    /** The label names the set in a legend, which this stand-in does not draw. */
    public PieDataSet(List<Entry> yVals, String label) {
        this.yVals = yVals;
    }

    public List<Entry> getYVals() {
        return yVals;
    }

    public void setColors(int[] colors) {
        this.colors = colors.clone();
    }

    /** Colours repeat when there are more slices than colours. */
    public int getColor(int index) {
        // An empty array gives gray here; the library throws instead.
        return colors.length == 0 ? Color.GRAY : colors[index % colors.length];
    }
}
