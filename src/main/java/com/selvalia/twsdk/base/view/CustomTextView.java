/*
 * Lets code recolour a text view's background without replacing a shape drawable set in XML.
 */
package com.selvalia.twsdk.base.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * TextView whose background colour can be set as a solid fill; the rest of a shaped background
 * (corners, stroke) stays as it is.
 */
public class CustomTextView extends TextView {

    public CustomTextView(Context context) {
        super(context);
    }

    public CustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Fills the background with the colour: a shape keeps its outline, anything else becomes a plain fill. */
    public void setSolidColor(int color) {
        Drawable background = getBackground();
        // mutate() gives this view its own drawable state, so other views sharing the same
        // background resource keep their colour. A colour, bitmap or null background is dropped in
        // favour of a new rectangle with no corners or stroke.
        GradientDrawable shape = background instanceof GradientDrawable
                ? (GradientDrawable) background.mutate() : new GradientDrawable();
        shape.setColor(color);
        setBackground(shape);
    }
}
