/*
 * Keeps a pull-to-refresh layout from taking over horizontal swipes. During each gesture it
 * measures the drag from the down point. Once the drag is mostly sideways, it stops intercepting
 * for the rest of that gesture, so a child pager can scroll.
 */
package com.lanvavik.zero.patient.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

/**
 *
 * 解决ViewPager和SwipeRefreshLayout仲裁问题
 */

public class VpSwipeRefreshLayout extends SwipeRefreshLayout {
    private float mStartX;
    private float mStartY;
    /**
     * Set once a gesture is judged horizontal, and cleared again on down, up and cancel.
     */
    private boolean mIsVpDragger;
    private int mTouchSlop;

    public VpSwipeRefreshLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mStartX = ev.getX();
                mStartY = ev.getY();
                mIsVpDragger = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (mIsVpDragger) {
                    return false;
                }
                float endX = ev.getX();
                float endY = ev.getY();
                float distanceX = Math.abs(endX - mStartX);
                float distanceY = Math.abs(endY - mStartY);
                // Example with a touch slop of 16: a move of dx 20, dy 5 counts as sideways and is
                // left to the child. A move of dx 20, dy 30 falls through to the refresh layout's
                // own interception check.
                if (distanceX > mTouchSlop && distanceX > distanceY) {
                    mIsVpDragger = true;
                    return false;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mIsVpDragger = false;
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }
}
