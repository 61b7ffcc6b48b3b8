package com.lanvavik.zero.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;

/**
 * A red number badge drawn over a target view (in the target's overlay). Zero hides it; numbers
 * above 99 show as "99+".
 */
public class QBadgeView extends View {

    private final float density;
    private final BadgeDrawable drawable = new BadgeDrawable();
    private View target;
    private int badgeNumber;
    private int badgeGravity = Gravity.END | Gravity.TOP;
    private float offset;
    private float padding;

    public QBadgeView(Context context) {
        super(context);
        density = context.getResources().getDisplayMetrics().density;
    }

    /** Draws the badge over target, moving it off any target it was bound to before. */
    public QBadgeView bindTarget(View target) {
        if (this.target != null) {
            this.target.getOverlay().remove(drawable);
        }
        this.target = target;
        target.getOverlay().add(drawable);
        update();
        return this;
    }

    public QBadgeView setBadgeGravity(int gravity) {
        badgeGravity = gravity;
        update();
        return this;
    }

    public QBadgeView setGravityOffset(float offset, boolean isDpValue) {
        this.offset = isDpValue ? offset * density : offset;
        update();
        return this;
    }

    public QBadgeView setBadgePadding(float padding, boolean isDpValue) {
        this.padding = isDpValue ? padding * density : padding;
        update();
        return this;
    }

    public QBadgeView setBadgeNumber(int badgeNumber) {
        this.badgeNumber = badgeNumber;
        update();
        return this;
    }

    public int getBadgeNumber() {
        return badgeNumber;
    }

    /** Hides the badge; the number is set back to 0. */
    public void hide(boolean animate) {
        setBadgeNumber(0);
    }

    private void update() {
        drawable.text = badgeNumber <= 0 ? null : badgeNumber > 99 ? "99+" : String.valueOf(badgeNumber);
        if (target != null) {
            int size = (int) (16 * density + 2 * padding);
            int w = target.getWidth();
            int left = (badgeGravity & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.START
                    || (badgeGravity & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.LEFT
                    ? (int) offset : (int) (w - offset - size);
            drawable.setBounds(left, (int) offset, left + size, (int) offset + size);
            target.invalidate();
        }
    }

    private static class BadgeDrawable extends Drawable {
        final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        String text;

        @Override
        public void draw(Canvas canvas) {
            if (text == null) {
                return;
            }
            paint.setColor(Color.RED);
            canvas.drawOval(getBounds().left, getBounds().top, getBounds().right, getBounds().bottom, paint);
            paint.setColor(Color.WHITE);
            paint.setTextSize(getBounds().height() * 0.6f);
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(text, getBounds().exactCenterX(), getBounds().exactCenterY() - (paint.ascent() + paint.descent()) / 2, paint);
        }

        @Override
        public void setAlpha(int alpha) {
            paint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
