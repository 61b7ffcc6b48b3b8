/*
 * Renders a vertical LinearLayout whose visibleItems children are rebuilt from the adapter
 * whenever the current item, adapter, row count or cyclic flag changes. The old children are
 * reused as convert views. Touch handling turns vertical drags into whole-row steps through
 * setCurrentItem, which notifies the changing listeners. A drag past half a row also brackets the
 * gesture with scrolling start and finish calls. A release without scrolling becomes a click on
 * the row under the finger.
 */
package com.lanvavik.zero.common.widget.wheel;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.lanvavik.zero.common.widget.wheel.adapters.WheelViewAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A picker wheel: shows visibleItems rows of its adapter with the current item in the middle.
 * Dragging up or down by one row height moves the current item by one (wrapping when cyclic);
 * tapping a row reports it to the clicking listeners.
 */
public class WheelView extends LinearLayout {

    private WheelViewAdapter viewAdapter;
    private int visibleItems = 5;
    private int currentItem;
    private boolean cyclic;
    /**
     * Each listener list is copied before dispatch, so a listener may add or remove listeners
     * while it is being called.
     */
    private final List<OnWheelChangedListener> changingListeners = new ArrayList<>();
    private final List<OnWheelScrollListener> scrollingListeners = new ArrayList<>();
    private final List<OnWheelClickedListener> clickingListeners = new ArrayList<>();
    /**
     * lastY is the anchor for counting whole rows during a drag, while downY stays at the press
     * point to decide when scrolling starts.
     */
    private float lastY;
    private float downY;
    private boolean scrolling;

    /**
     * Any change the adapter reports redraws the rows around the same current item.
     */
    private final DataSetObserver dataObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            rebuild();
        }
    };

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
    }

    public void setViewAdapter(WheelViewAdapter adapter) {
        // Unregistering the old adapter stops its later changes from redrawing this wheel.
        if (viewAdapter != null) viewAdapter.unregisterDataSetObserver(dataObserver);
        viewAdapter = adapter;
        if (adapter != null) adapter.registerDataSetObserver(dataObserver);
        rebuild();
    }

    public WheelViewAdapter getViewAdapter() {
        return viewAdapter;
    }

    public void setVisibleItems(int count) {
        visibleItems = count;
        rebuild();
    }

    public int getVisibleItems() {
        return visibleItems;
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        rebuild();
    }

    public boolean isCyclic() {
        return cyclic;
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int index) {
        int count = itemsCount();
        if (count == 0) return;
        if (cyclic) {
            // Wraps into range, negatives included: with 10 items, -1 becomes ((-1 % 10) + 10) %
            // 10 = 9, and 12 becomes 2.
            index = ((index % count) + count) % count;
        } else if (index < 0 || index >= count) {
            // On a non-cyclic wheel an out-of-range index is ignored, and the current item stays
            // as it was.
            return;
        }
        if (index == currentItem) return;
        int old = currentItem;
        currentItem = index;
        rebuild();
        // Listeners get the old and the new index only after the rows already show the new item.
        for (OnWheelChangedListener l : new ArrayList<>(changingListeners)) {
            l.onChanged(this, old, currentItem);
        }
    }

    public void addChangingListener(OnWheelChangedListener listener) { changingListeners.add(listener); }
    public void removeChangingListener(OnWheelChangedListener listener) { changingListeners.remove(listener); }
    public void addScrollingListener(OnWheelScrollListener listener) { scrollingListeners.add(listener); }
    public void removeScrollingListener(OnWheelScrollListener listener) { scrollingListeners.remove(listener); }
    public void addClickingListener(OnWheelClickedListener listener) { clickingListeners.add(listener); }
    public void removeClickingListener(OnWheelClickedListener listener) { clickingListeners.remove(listener); }

    private int itemsCount() {
        return viewAdapter == null ? 0 : viewAdapter.getItemsCount();
    }

    /** The adapter index shown in row position (0 = top) or -1 for an empty row. */
    private int indexAt(int position) {
        int count = itemsCount();
        // Centers the current item: with 5 visible rows and current item 7, positions 0 to 4 map
        // to items 5 to 9. visibleItems / 2 rounds down, so with 4 rows the current item sits at
        // position 2, just below the middle.
        int index = currentItem - visibleItems / 2 + position;
        if (cyclic && count > 0) return ((index % count) + count) % count;
        // On a non-cyclic wheel, positions before the first item or after the last become empty
        // rows, marked -1.
        return index >= 0 && index < count ? index : -1;
    }

    private void rebuild() {
        // The old children are kept so that each position can hand its previous view to the
        // adapter for reuse.
        List<View> old = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) old.add(getChildAt(i));
        removeAllViews();
        if (viewAdapter == null) return;
        for (int position = 0; position < visibleItems; position++) {
            View cached = position < old.size() ? old.get(position) : null;
            int index = indexAt(position);
            // The adapter may return the cached view or a new one. A null row is skipped, so fewer
            // than visibleItems children can remain.
            View row = index < 0 ? viewAdapter.getEmptyItem(cached, this) : viewAdapter.getItem(index, cached, this);
            if (row != null) {
                // A view still attached elsewhere has to be detached first, because addView throws
                // for a child that already has a parent.
                if (row.getParent() != null) ((LinearLayout) row.getParent()).removeView(row);
                addView(row);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false lets a disabled wheel, or one with no adapter, pass touches on.
        if (!isEnabled() || viewAdapter == null) return false;
        // Assumes rows of equal height: a 500 px wheel with 5 children gives 100 px rows. With no
        // children the height is 0, and drags and taps are ignored.
        int rowHeight = getChildCount() == 0 ? 0 : getHeight() / getChildCount();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Consuming DOWN is required to receive the MOVE and UP events that follow.
                lastY = downY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                // Scrolling starts only once the finger is more than half a row from where it went
                // down, and at most once per gesture.
                if (!scrolling && rowHeight > 0 && Math.abs(event.getY() - downY) > rowHeight / 2f) {
                    scrolling = true;
                    for (OnWheelScrollListener l : new ArrayList<>(scrollingListeners)) l.onScrollingStarted(this);
                }
                if (rowHeight > 0) {
                    // Dragging up moves to later items: a 250 px upward drag with 100 px rows
                    // gives 2 rows, and the cast drops the other 50 px.
                    int rows = (int) ((lastY - event.getY()) / rowHeight);
                    if (rows != 0) {
                        setCurrentItem(currentItem + rows);
                        // Only the rows consumed are taken off lastY, so the leftover 50 px counts
                        // toward the next step.
                        lastY -= rows * rowHeight;
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (scrolling) {
                    scrolling = false;
                    for (OnWheelScrollListener l : new ArrayList<>(scrollingListeners)) l.onScrollingFinished(this);
                } else if (rowHeight > 0) {
                    // A release at y = 230 with 100 px rows hits position 2. Taps on empty rows
                    // report nothing.
                    int index = indexAt((int) (event.getY() / rowHeight));
                    if (index >= 0) {
                        for (OnWheelClickedListener l : new ArrayList<>(clickingListeners)) l.onItemClicked(this, index);
                    }
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
