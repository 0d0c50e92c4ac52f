/*
 * Adds a fixed gap before every row but the first, on the side that faces the previous row.
 */
package com.selvalia.twsdk.base.rv;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Empty space of the given thickness (px) between neighbouring rows, along the list's direction.
 */
public class MyItemDecoration extends RecyclerView.ItemDecoration {

    public final int thickness;

    private MyItemDecoration(int thickness) {
        this.thickness = thickness;
    }

    public static Builder builder(Context context) {
        return new Builder();
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Position 0 gets no gap, so space only sits between rows; a view with NO_POSITION (-1),
        // such as one being removed, is skipped as well.
        if (parent.getChildAdapterPosition(view) <= 0) {
            return;
        }
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        // Only a horizontal LinearLayoutManager (GridLayoutManager included) puts the gap on the
        // left; vertical lists and any other or missing layout manager put it on top. With
        // thickness 8, row 1 starts 8 px after row 0.
        if (layoutManager instanceof LinearLayoutManager && ((LinearLayoutManager) layoutManager).getOrientation() == RecyclerView.HORIZONTAL) {
            outRect.left = thickness;
        } else {
            outRect.top = thickness;
        }
    }

    public static final class Builder {
        public int thickness;

        public Builder thickness(int thickness) {
            this.thickness = thickness;
            return this;
        }

        public MyItemDecoration create() {
            return new MyItemDecoration(thickness);
        }
    }
}
