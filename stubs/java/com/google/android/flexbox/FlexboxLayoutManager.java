// Stand-in for Google's flexbox FlexboxLayoutManager (served only by Google Maven): lays items out in
// rows that wrap when the next item does not fit. c(direction) sets the flex direction (0 = row, the
// only one callers use), e(justify) spreads each row: 0 start, 1 end, 2 centre, 3 space between,
// 4 space around. Scrolls vertically.
package com.google.android.flexbox;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class FlexboxLayoutManager extends RecyclerView.LayoutManager {

    private int flexDirection = 0;
    private int justifyContent = 0;
    private int scrollOffset = 0;
    private int contentHeight = 0;

    public FlexboxLayoutManager(Context context) {
    }

    /**
     * Only stored; layout always places items in wrapping rows, unlike the library, which also
     * lays out reversed and column directions.
     */
    public void c(int flexDirection) {
        this.flexDirection = flexDirection;
        requestLayout();
    }

    public void e(int justifyContent) {
        this.justifyContent = justifyContent;
        requestLayout();
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int count = state.getItemCount();
        if (count == 0) {
            contentHeight = 0;
            return;
        }
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int top = getPaddingTop();
        List<View> row = new ArrayList<>();
        int rowWidth = 0;
        int rowHeight = 0;
        // Every item is bound, added and laid out on each pass, visible or not, unlike the
        // library, which only creates views for the visible range.
        for (int i = 0; i < count; i++) {
            View view = recycler.getViewForPosition(i);
            addView(view);
            measureChildWithMargins(view, 0, 0);
            int w = getDecoratedMeasuredWidth(view) + margins(view, true);
            int h = getDecoratedMeasuredHeight(view) + margins(view, false);
            if (!row.isEmpty() && rowWidth + w > width) {
                layoutRow(row, rowWidth, width, top - scrollOffset);
                top += rowHeight;
                row.clear();
                rowWidth = 0;
                rowHeight = 0;
            }
            row.add(view);
            rowWidth += w;
            rowHeight = Math.max(rowHeight, h);
        }
        layoutRow(row, rowWidth, width, top - scrollOffset);
        contentHeight = top + rowHeight + getPaddingBottom();
    }

    private static int margins(View view, boolean horizontal) {
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
        return horizontal ? lp.leftMargin + lp.rightMargin : lp.topMargin + lp.bottomMargin;
    }

    private void layoutRow(List<View> row, int rowWidth, int width, int top) {
        int free = Math.max(0, width - rowWidth);
        int n = row.size();
        float start;
        float gap = 0;
        switch (justifyContent) {
            case 1:
                start = free;
                break;
            case 2:
                start = free / 2f;
                break;
            case 3:
                start = 0;
                gap = n > 1 ? free / (float) (n - 1) : 0;
                break;
            case 4:
                gap = free / (float) n;
                start = gap / 2f;
                break;
            default:
                start = 0;
        }
        float left = getPaddingLeft() + start;
        for (View view : row) {
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
            int l = (int) left + lp.leftMargin;
            int t = top + lp.topMargin;
            layoutDecorated(view, l, t, l + getDecoratedMeasuredWidth(view), t + getDecoratedMeasuredHeight(view));
            left += getDecoratedMeasuredWidth(view) + lp.leftMargin + lp.rightMargin + gap;
        }
    }

    @Override
    public boolean canScrollVertically() {
        return true;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int max = Math.max(0, contentHeight - getHeight());
        int target = Math.max(0, Math.min(max, scrollOffset + dy));
        int consumed = target - scrollOffset;
        scrollOffset = target;
        offsetChildrenVertical(-consumed);
        return consumed;
    }
}
