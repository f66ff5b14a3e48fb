/*
 * A FrameLayout that adds no behaviour of its own; its two constructors allow creation from code
 * and inflation from XML.
 */
package com.ralvolix.issbinitialtest.customViews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

// Root view of the navigation drawer
public class ScrimInsetsFrameLayout extends FrameLayout {

    public ScrimInsetsFrameLayout(Context context) {
        super(context);
    }

    public ScrimInsetsFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
