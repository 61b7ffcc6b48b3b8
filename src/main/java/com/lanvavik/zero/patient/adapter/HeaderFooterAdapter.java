/*
 * Turns an optional header, a list of items and an optional footer into one RecyclerView sequence.
 * Counting, view typing, holder creation and binding all use the same position mapping. Position 0
 * is the header when one exists, the items follow, and the footer comes last. Subclasses supply
 * the parts and receive item indices that exclude the header.
 */
package com.lanvavik.zero.patient.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

/**
 * A list with an optional header row before its items and an optional footer row after them.
 * Subclasses create and bind each part; item positions passed to them start at 0 after the header.
 */
public abstract class HeaderFooterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The two smallest int values are reserved view types. getBasicItemType must never return
     * them, or those items would be created and bound as a header or footer.
     */
    private static final int TYPE_HEADER = Integer.MIN_VALUE;
    private static final int TYPE_FOOTER = Integer.MIN_VALUE + 1;

    public abstract boolean hasHeader();

    public abstract boolean hasFooter();

    public abstract int getBasicItemCount();

    public abstract int getBasicItemType(int position);

    public abstract RecyclerView.ViewHolder createHeaderViewHolder(ViewGroup parent, int viewType);

    public abstract RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType);

    public abstract RecyclerView.ViewHolder createFooterViewHolder(ViewGroup parent, int viewType);

    public abstract void bindHeaderViewHolder(RecyclerView.ViewHolder holder, int position);

    public abstract void bindItemViewHolder(RecyclerView.ViewHolder holder, int position);

    public abstract void bindFooterViewHolder(RecyclerView.ViewHolder holder, int position);

    @Override
    public int getItemCount() {
        // Example: 5 items with both a header and a footer give 7 adapter positions.
        return getBasicItemCount() + (hasHeader() ? 1 : 0) + (hasFooter() ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        if (hasHeader() && position == 0) {
            return TYPE_HEADER;
        }
        // Turns an adapter position into an item index. With a header, position 3 becomes item 2.
        int item = position - (hasHeader() ? 1 : 0);
        // Any index at or past the item count is the footer. With a header and 5 items, position 6
        // gives index 5, which is the footer.
        if (item >= getBasicItemCount()) {
            return TYPE_FOOTER;
        }
        return getBasicItemType(item);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) {
            return createHeaderViewHolder(parent, viewType);
        } else if (viewType == TYPE_FOOTER) {
            return createFooterViewHolder(parent, viewType);
        }
        return createItemViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int type = getItemViewType(position);
        int item = position - (hasHeader() ? 1 : 0);
        if (type == TYPE_HEADER) {
            // The header receives the raw adapter position, which is always 0 here.
            bindHeaderViewHolder(holder, position);
        } else if (type == TYPE_FOOTER) {
            // The footer index counts from 0. With a header and 5 items, position 6 gives 5 - 5 =
            // 0.
            bindFooterViewHolder(holder, item - getBasicItemCount());
        } else {
            bindItemViewHolder(holder, item);
        }
    }
}
