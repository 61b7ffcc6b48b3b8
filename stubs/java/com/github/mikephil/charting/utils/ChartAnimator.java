// Stand-in for MPAndroidChart 3.0.x (com.github.mikephil.charting, JitPack only): grows the drawn data from 0 to
// 1 in x and y; a() = the x phase.
package com.github.mikephil.charting.utils;

import android.animation.ValueAnimator;

public class ChartAnimator {
    private final ValueAnimator.AnimatorUpdateListener listener;
    private float phaseX = 1f;
    private float phaseY = 1f;

    public ChartAnimator(ValueAnimator.AnimatorUpdateListener listener) {
        this.listener = listener;
    }

    public float a() {
        return phaseX;
    }

    public float getPhaseY() {
        return phaseY;
    }

    public void animateXY(int durationMillisX, int durationMillisY) {
        ValueAnimator x = ValueAnimator.ofFloat(0f, 1f).setDuration(durationMillisX);
        x.addUpdateListener(a -> phaseX = (float) a.getAnimatedValue());
        ValueAnimator y = ValueAnimator.ofFloat(0f, 1f).setDuration(durationMillisY);
        y.addUpdateListener(a -> phaseY = (float) a.getAnimatedValue());
        (durationMillisX > durationMillisY ? x : y).addUpdateListener(listener);
        x.start();
        y.start();
    }
}
