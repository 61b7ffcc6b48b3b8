/*
 * Text view that replaces normal drawing with one line of its text, centred and filled with a
 * left-to-right gradient between two color resources.
 */
package com.lanvavik.zero.smes.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Shader
import android.support.v4.content.ContextCompat
import android.util.AttributeSet
import android.widget.TextView

import app.resource2.ColorResources

class ShadeTextView(context: Context?, attrs: AttributeSet?) : TextView(context, attrs) {

    private val mPaint :Paint
    init {
        // This is the TextView's own paint, so the shader set in onDraw also stays on the view's
        // text paint.
        mPaint = paint
    }
    private val mTextBound = Rect()
    private var mLinearGradient: LinearGradient? = null

    override fun onDraw(canvas: Canvas) {
        val text = text.toString()
        mPaint.getTextBounds(text, 0, text.length, mTextBound)
        mLinearGradient = LinearGradient(0f, 0f, measuredWidth.toFloat(), 0f,
                intArrayOf(ContextCompat.getColor(context, ColorResources.darkly_bright), ContextCompat.getColor(context, ColorResources.shallow_bright)),
                null, Shader.TileMode.REPEAT)
        mPaint.shader = mLinearGradient
        // Centring uses the text bounds: with width 200 and a text width of 81, integer division
        // gives x = 100 - 40 = 60, and y adds half the text height to the middle.
        canvas.drawText(text, (measuredWidth / 2 - mTextBound.width() / 2).toFloat(), (measuredHeight / 2 + mTextBound.height() / 2).toFloat(), mPaint)
    }
}
