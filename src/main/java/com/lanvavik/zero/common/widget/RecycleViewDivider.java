/*
 * Reserves a strip of dividerHeight px below each item (VERTICAL) or to its right (HORIZONTAL) in
 * getItemOffsets, and onDraw fills that strip with the paint's colour. Both methods make the same
 * orientation test, so the offset and the drawing stay in step. The five-argument constructor also
 * accepts a colour resource id and can leave the last item without a gap.
 */
package com.lanvavik.zero.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * A solid divider of the given thickness (px) and colour between the rows (VERTICAL) or columns
 * (HORIZONTAL) of a RecyclerView.
 */
public class RecycleViewDivider extends RecyclerView.ItemDecoration {

    private final int orientation;
    private final int dividerHeight;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * When false, the last adapter item gets no reserved space.
     */
    private boolean afterLast = true;

    /** A 1 px light grey divider (the IM lists and others call it so). */
    public RecycleViewDivider(Context context, int orientation) {
        this(context, orientation, 1, 0xFFE5E5E5);
    }

    public RecycleViewDivider(Context context, int orientation, int dividerHeight, int dividerColor) {
        this.orientation = orientation;
        this.dividerHeight = dividerHeight;
        paint.setColor(dividerColor);
        paint.setStyle(Paint.Style.FILL);
    }

    /**
     * Callers pass either a colour resource (0x7f......) or a colour; afterLast false leaves none
     * after the last row.
     */
    public RecycleViewDivider(Context context, int orientation, int dividerHeight, int dividerColor, boolean afterLast) {
        // The choice is made on the top byte alone: any value whose top byte is 0x7f is resolved
        // as a colour resource, and anything else is used as a colour.
        this(context, orientation, dividerHeight, dividerColor >>> 24 == 0x7f
                ? android.support.v4.content.ContextCompat.getColor(context, dividerColor) : dividerColor);
        this.afterLast = afterLast;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The test compares the adapter position with the item count, so it follows the data and
        // not the number of visible children.
        if (!afterLast && parent.getChildAdapterPosition(view) == state.getItemCount() - 1) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        // Any orientation other than LinearLayoutManager.VERTICAL is treated as horizontal.
        if (orientation == LinearLayoutManager.VERTICAL) {
            outRect.set(0, 0, 0, dividerHeight);
        } else {
            outRect.set(0, 0, dividerHeight, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (orientation == LinearLayoutManager.VERTICAL) {
                // The strip starts below the child's bottom margin, which is where the reserved
                // offset sits, and spans the list's width inside its padding.
                int top = child.getBottom() + lp.bottomMargin;
                c.drawRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + dividerHeight, paint);
            } else {
                int left = child.getRight() + lp.rightMargin;
                c.drawRect(left, parent.getPaddingTop(), left + dividerHeight, parent.getHeight() - parent.getPaddingBottom(), paint);
            }
        }
    }
}
