/*
 * A frame layout that clips its drawing to a rounded rectangle. onLayout records the current size,
 * setRadiusPx stores the radius and requests a redraw, and onDraw builds the rounded path and
 * clips the canvas to it.
 */
package quanenix;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.selvalia.twsdk.util.CommonUtils;

public class RoundedFrameLayout extends FrameLayout {
    public float viewWidth;
    public float viewHeight = 0;
    public int radius = 0;
    public Path clipPath = new Path();
    public boolean clipRounded = false;

    public RoundedFrameLayout(Context context) {
        super(context);
    }

    public RoundedFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundedFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @SuppressLint("DrawAllocation")
    @Override
    public void onDraw(Canvas canvas) {
        float scrollY = getScrollY();
        // Clipping happens only with a positive radius smaller than both sides. Before the first
        // layout both sizes are 0, and a 100x40 view with radius 50 stays unclipped because 40 is
        // not above 50.
        clipRounded = viewWidth > radius && viewHeight > radius && radius > 0;
        CommonUtils.log(viewWidth, viewHeight, radius, scrollY);

        if (clipRounded) {
            clipPath.reset();
            // The rectangle is shifted by scrollY so the rounded corners follow the visible area;
            // at scrollY 200 it spans from 200 to height plus 200.
            clipPath.addRoundRect(new RectF(0, scrollY, viewWidth, viewHeight + scrollY), radius, radius, Path.Direction.CW);
            canvas.clipPath(clipPath);
        }

    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        viewWidth = getWidth();
        viewHeight = getHeight();
    }

    public void setRadiusPx(int radiusPx) {
        radius = radiusPx;
        invalidate();
    }
}
