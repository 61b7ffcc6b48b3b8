/*
 * Base for WheelView adapters. Subclasses supply the item count and getItemText. This class makes
 * or reuses the item views, fills in their text and keeps the observers that a wheel registers. A
 * subclass calls notifyDataChangedEvent to make every registered wheel rebuild its rows.
 */
package com.lanvavik.zero.common.widget.wheel.adapters;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A wheel adapter that shows each item's text in a TextView: the item layout's view
 * itemTextResource, or the whole layout, or a plain TextView when no layout is given. The item at
 * currentItem starts with maxTextSize, the others with minTextSize; getTestViews lists every
 * TextView made so far, so callers can resize them.
 */
public abstract class AbstractWheelTextAdapter implements WheelViewAdapter {

    protected final Context context;
    protected final int itemResourceId;
    protected int itemTextResourceId;
    /**
     * Fixed at construction, so the large text size follows this index and not the wheel's later
     * current item.
     */
    private final int currentItem;
    private final int maxTextSize;
    private final int minTextSize;
    /**
     * Grows by each new TextView the adapter meets and is not cleared by this class.
     */
    private final ArrayList<View> textViews = new ArrayList<>();
    private final List<DataSetObserver> observers = new ArrayList<>();

    protected AbstractWheelTextAdapter(Context context, int itemResource, int itemTextResource,
                                       int currentItem, int maxTextSize, int minTextSize) {
        this.context = context;
        this.itemResourceId = itemResource;
        this.itemTextResourceId = itemTextResource;
        this.currentItem = currentItem;
        this.maxTextSize = maxTextSize;
        this.minTextSize = minTextSize;
    }

    protected abstract CharSequence getItemText(int index);

    public void setItemTextResource(int itemTextResourceId) {
        this.itemTextResourceId = itemTextResourceId;
    }

    public ArrayList<View> getTestViews() {
        return textViews;
    }

    @Override
    public View getItem(int index, View convertView, ViewGroup parent) {
        // An out-of-range index yields null, which WheelView skips.
        if (index < 0 || index >= getItemsCount()) {
            return null;
        }
        View view = convertView != null ? convertView : newItemView(parent);
        TextView text = textView(view);
        // The contains check keeps a reused convert view from being listed twice.
        if (!textViews.contains(text)) {
            textViews.add(text);
        }
        text.setText(getItemText(index));
        // setTextSize reads these values as scaled pixels.
        text.setTextSize(index == currentItem ? maxTextSize : minTextSize);
        return view;
    }

    @Override
    public View getEmptyItem(View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView : newItemView(parent);
        // Empty rows use the same item layout with blank text; a reused view keeps whatever text
        // size it had before.
        textView(view).setText("");
        return view;
    }

    private View newItemView(ViewGroup parent) {
        // A resource id of 0 means no layout, and a bare TextView is built in code.
        if (itemResourceId == 0) {
            return new TextView(context);
        }
        // attachToRoot is false so that WheelView adds the view itself.
        return LayoutInflater.from(context).inflate(itemResourceId, parent, false);
    }

    private TextView textView(View view) {
        // With no text id the whole item view must be a TextView, or the cast fails.
        return itemTextResourceId == 0 ? (TextView) view : (TextView) view.findViewById(itemTextResourceId);
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        observers.add(observer);
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        observers.remove(observer);
    }

    protected void notifyDataChangedEvent() {
        // Each observer's onChanged runs synchronously; for WheelView that means a full rebuild of
        // its rows.
        for (DataSetObserver observer : observers) {
            observer.onChanged();
        }
    }
}
