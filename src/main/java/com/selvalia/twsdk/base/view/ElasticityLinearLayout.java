/*
 * Adds nothing to LinearLayout; its two constructors cover creation from code and inflation from
 * XML attributes, so layouts can use it as a tag.
 */
package com.selvalia.twsdk.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * LinearLayout that the stretchable dialog screens use as their content column.
 */
public class ElasticityLinearLayout extends LinearLayout {

    public ElasticityLinearLayout(Context context) {
        super(context);
    }

    public ElasticityLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
