// Stand-in for MPAndroidChart 2.x's BarEntry (com.github.mikephil.charting.data); the app also uses it for pie slices.
package com.github.mikephil.charting.data;

public class BarEntry extends Entry {

    public BarEntry(float val, int xIndex) {
        super(val, xIndex);
    }
}
