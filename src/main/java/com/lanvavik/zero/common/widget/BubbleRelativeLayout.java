/*
 * Paints a white rounded box with a soft shadow behind the layout's children, plus a small
 * triangular leg on one side. The constructor fixes the leg size and corner radius in dp and pads
 * all four sides by the leg size, so children stay inside the box. setBubbleParams picks the side
 * and the leg's position along it, then asks for a redraw. onDraw rebuilds the whole path from the
 * current size on every pass, so a resize or a new leg position needs no other bookkeeping.
 */
package com.lanvavik.zero.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * A speech-bubble frame: a rounded box with a small leg on one side, at legOffset px along it.
 */
public class BubbleRelativeLayout extends RelativeLayout {

    public enum BubbleLegOrientation {
        TOP, LEFT, RIGHT, BOTTOM, NONE
    }

    /**
     * Eight dp. The box is inset by half of this on every side, and the leg's tip reaches the
     * view's edge.
     */
    private final float legSize;
    private final float radius;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private BubbleLegOrientation orientation = BubbleLegOrientation.LEFT;
    private float legOffset;

    public BubbleRelativeLayout(Context context) {
        this(context, null);
    }

    public BubbleRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        legSize = 8 * density;
        radius = 6 * density;
        paint.setColor(Color.WHITE);
        // The shadow is a blurred copy of the shape at quarter opacity with no offset. The
        // software layer set next is what lets a shadow layer show on a drawn shape.
        paint.setShadowLayer(2 * density, 0, 0, Color.argb(0x40, 0, 0, 0));
        setLayerType(LAYER_TYPE_SOFTWARE, paint);
        // A ViewGroup skips onDraw by default; without this the bubble would never be painted.
        setWillNotDraw(false);
        int pad = (int) legSize;
        setPadding(pad, pad, pad, pad);
    }

    public void setBubbleParams(BubbleLegOrientation orientation, float legOffset) {
        this.orientation = orientation;
        this.legOffset = legOffset;
        invalidate();
    }

    public void setBubbleParams(BubbleLegOrientation orientation, int legOffset) {
        setBubbleParams(orientation, (float) legOffset);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth();
        float h = getHeight();
        // Example at density 2: legSize is 16, so the box runs from 8 to w-8 and from 8 to h-8,
        // and the leg spans the last 8 px to the edge.
        RectF box = new RectF(legSize / 2, legSize / 2, w - legSize / 2, h - legSize / 2);
        path.reset();
        path.addRoundRect(box, radius, radius, Path.Direction.CW);
        float half = legSize / 2;
        // legOffset is in px from the left edge for TOP and BOTTOM, or from the top edge for LEFT
        // and RIGHT. The leg's base covers legOffset ± half. NONE leaves only the box.
        switch (orientation) {
            case BOTTOM:
                path.moveTo(legOffset - half, box.bottom);
                path.lineTo(legOffset, h);
                path.lineTo(legOffset + half, box.bottom);
                break;
            case TOP:
                path.moveTo(legOffset - half, box.top);
                path.lineTo(legOffset, 0);
                path.lineTo(legOffset + half, box.top);
                break;
            case LEFT:
                path.moveTo(box.left, legOffset - half);
                path.lineTo(0, legOffset);
                path.lineTo(box.left, legOffset + half);
                break;
            case RIGHT:
                path.moveTo(box.right, legOffset - half);
                path.lineTo(w, legOffset);
                path.lineTo(box.right, legOffset + half);
                break;
            default:
                break;
        }
        // The leg is a second contour of the same path, so one drawPath fills the box and the leg
        // with the same paint and shadow.
        path.close();
        canvas.drawPath(path, paint);
        super.onDraw(canvas);
    }
}
