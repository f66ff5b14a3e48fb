// Stand-in for MPAndroidChart 2.x's ColorTemplate (com.github.mikephil.charting.utils): ready-made colour sets.
package com.github.mikephil.charting.utils;

import android.graphics.Color;

public final class ColorTemplate {
    /**
     * These five colours differ from the library's own COLORFUL_COLORS values.
     */
    public static final int[] COLORFUL_COLORS = {
            Color.rgb(229, 57, 53),
            Color.rgb(67, 160, 71),
            Color.rgb(30, 136, 229),
            Color.rgb(251, 140, 0),
            Color.rgb(142, 36, 170),
    };

    private ColorTemplate() {
    }
}
