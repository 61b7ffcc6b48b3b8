// Stand-in for MPAndroidChart 3.0.x (com.github.mikephil.charting, JitPack only): a highlighted value and where it
// is drawn. Short names: c() = data set index, d()/e() = drawn x/y in pixels.
package com.github.mikephil.charting.highlight;

public class Highlight {
    private final float x;
    private final float y;
    private final int dataSetIndex;
    private float drawX;
    private float drawY;

    public Highlight(float x, float y, int dataSetIndex) {
        this.x = x;
        this.y = y;
        this.dataSetIndex = dataSetIndex;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public int c() {
        return dataSetIndex;
    }

    public float d() {
        return drawX;
    }

    public float e() {
        return drawY;
    }

    public void setDraw(float x, float y) {
        drawX = x;
        drawY = y;
    }
}
