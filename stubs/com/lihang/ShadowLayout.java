// Stand-in for com.lihang.ShadowLayout (a third-party shadowed container served on no registry
// reached here). The layouts use it only as a container, so it is a plain FrameLayout.
package com.lihang;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ShadowLayout extends FrameLayout {
    public ShadowLayout(Context context) {
        super(context);
    }

    /**
     * Its own shadow attributes in attrs are ignored.
     */
    public ShadowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
