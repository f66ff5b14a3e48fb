/*
 * Reads the current display width in pixels from the context's resources.
 */
package com.ralvolix.issbinitialtest.utils;

import android.content.Context;

public class UtilsDevice {

    // Screen width in pixels
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
