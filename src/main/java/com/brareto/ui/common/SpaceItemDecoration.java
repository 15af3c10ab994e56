/*
 * Adds horizontal gaps around RecyclerView items. Every item gets rightSpace on its right, the
 * first adapter item gets firstLeft on its left, and every other item gets leftSpace.
 */
package com.brareto.ui.common;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    private final int leftSpace;
    private final int rightSpace;
    private final int firstLeft;

    public SpaceItemDecoration(int leftSpace, int rightSpace,int firstLeft) {
        this.leftSpace = leftSpace;
        this.rightSpace = rightSpace;
        this.firstLeft = firstLeft;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // A view that is being removed reports NO_POSITION (-1) here, so it takes leftSpace rather
        // than firstLeft.
        if (parent.getChildAdapterPosition(view) != 0) {
            outRect.left = leftSpace;
        }else {
            outRect.left = firstLeft;
        }

        outRect.right = rightSpace;
    }
}
