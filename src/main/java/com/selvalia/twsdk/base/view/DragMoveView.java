/*
 * A view that follows the finger: on press it records the touch point, and on each move it shifts
 * its own layout bounds by how far the finger has moved from that point. onTouchEvent hands every
 * event to onMyTouch and consumes it.
 */
package com.selvalia.twsdk.base.view;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

public class DragMoveView extends View {

    /**
     * x1/y1 hold the press point and x2/y2 the latest move point, in view-local coordinates cut to
     * int.
     */
    public int x1 = 0, x2 = 0, y1 = 0, y2 = 0;

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    public void init(Context context) {
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    public DragMoveView(Context context) {
        super(context);
        init(context);

    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    public DragMoveView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    public DragMoveView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }


    public void onMyTouch(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                y1 = (int) event.getY();
                x1 = (int) event.getX();
                break;
            case MotionEvent.ACTION_MOVE:
                x2 = (int) event.getX();
                y2 = (int) event.getY();
                // All four edges move by the same delta, so size is kept. Since getX/getY are
                // relative to the moving view, x1 stays the anchor: press at 10, finger at 15
                // shifts the view right by 5, putting the finger back at local 10.
                layout(getLeft() + (x2 - x1), getTop() + (y2 - y1), getRight() + (x2 - x1), getBottom() + (y2 - y1));
                break;

        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        onMyTouch(event);
        // Returning true claims the down event, so the following move events are delivered here.
        return true;
    }
}
