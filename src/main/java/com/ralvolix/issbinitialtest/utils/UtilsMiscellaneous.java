package com.ralvolix.issbinitialtest.utils;

import android.content.Context;
import android.content.res.TypedArray;

public class UtilsMiscellaneous {

    // Size in pixels of a dimension attribute of the current theme
    public static int getThemeAttributeDimensionSize(Context context, int attr) {
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(new int[]{attr});
        int size = typedArray.getDimensionPixelSize(0, 0);
        typedArray.recycle();
        return size;
    }
}
