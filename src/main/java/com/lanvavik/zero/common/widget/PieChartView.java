/*
 * Draws a ring chart from the items added with addItemType, redrawn whenever an item or a setting
 * changes. onDraw sums the non-negative values and sizes the ring to leave room for labels. It
 * draws the slices clockwise from twelve o'clock, writes each label at its slice's middle angle,
 * and then covers the centre with a white disc. For example, values 30 and 10 give a total of 40,
 * sweeps of 270° and 90°, and labels of 75% and 25%.
 */
package com.lanvavik.zero.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A ring chart: one slice per item, sized by its value, cell degrees apart, with a hole of
 * innerRadius (share of the radius) and each label with its value in percent beside its slice.
 */
public class PieChartView extends View {

    public static class ItemType {
        final String name;
        final int value;
        final int color;

        public ItemType(String name, int value, int color) {
            this.name = name;
            this.value = value;
            this.color = color;
        }
    }

    private final List<ItemType> items = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    /**
     * The gap between slices, in degrees. Half of it is taken from each end of every slice.
     */
    private int cell;
    /**
     * The hole's radius as a fraction of the ring radius; 0.5 makes a hole half the ring's size.
     */
    private float innerRadius = 0.5f;
    private int itemTextSize = 30;
    private int textPadding = 10;

    public PieChartView(Context context) {
        this(context, null);
    }

    public PieChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setColor(Color.DKGRAY);
    }

    public int getCell() { return cell; }
    public void setCell(int cell) { this.cell = cell; invalidate(); }
    public float getInnerRadius() { return innerRadius; }
    public void setInnerRadius(float innerRadius) { this.innerRadius = innerRadius; invalidate(); }
    public int getItemTextSize() { return itemTextSize; }
    public void setItemTextSize(int itemTextSize) { this.itemTextSize = itemTextSize; invalidate(); }
    public int getTextPadding() { return textPadding; }
    public void setTextPadding(int textPadding) { this.textPadding = textPadding; invalidate(); }

    public void addItemType(ItemType item) {
        items.add(item);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int total = 0;
        // Negative values count as zero, for the total and for the sweeps alike.
        for (ItemType item : items) total += Math.max(0, item.value);
        // With no items, or only zero values, nothing is drawn; this also avoids dividing by zero.
        if (total == 0) return;
        textPaint.setTextSize(itemTextSize);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // Room is left for labels outside the ring. For example, a 400×300 view with text size 30
        // and padding 10 gives 150 - 60 - 10 = 80 px.
        float radius = Math.min(cx, cy) - itemTextSize * 2 - textPadding;
        if (radius <= 0) return;
        oval.set(cx - radius, cy - radius, cx + radius, cy + radius);
        float start = -90;
        for (ItemType item : items) {
            float sweep = 360f * Math.max(0, item.value) / total;
            if (sweep <= 0) continue;
            paint.setColor(item.color);
            // The arc starts cell/2 into the slice and is cell degrees shorter, so the gaps are
            // centred between slices. With cell 4, a 90° slice from -90 is drawn from -88 for 86°.
            // A slice narrower than cell draws nothing but still gets its label.
            canvas.drawArc(oval, start + cell / 2f, Math.max(0, sweep - cell), true, paint);
            double middle = Math.toRadians(start + sweep / 2);
            // Each percentage is rounded on its own, so the total may not be 100. Three equal
            // values each show 33%.
            String label = item.name + " " + Math.round(100f * item.value / total) + "%";
            float tx = (float) (cx + (radius + textPadding) * Math.cos(middle));
            float ty = (float) (cy + (radius + textPadding) * Math.sin(middle));
            // Labels on the left half are right-aligned, so all text extends away from the ring.
            textPaint.setTextAlign(tx < cx ? Paint.Align.RIGHT : Paint.Align.LEFT);
            canvas.drawText(label, tx, ty, textPaint);
            start += sweep;
        }
        // The hole is a white disc painted over the slices, not a cut-out.
        paint.setColor(Color.WHITE);
        canvas.drawCircle(cx, cy, radius * innerRadius, paint);
    }
}
