/*
 * Global-layout listener that infers soft-keyboard visibility from changes in the content view's
 * height, comparing each layout against the previous height kept in the shared IntRef.
 */
package com.lanvavik.zero.diary.biz.index

import android.view.View
import android.view.ViewTreeObserver
import kotlin.jvm.internal.Ref.IntRef

/**
 * 软键盘显示隐藏监听
 */
internal class KeyboardVisibilityListener(
    private val contentViewHeight: IntRef,
    private val contentView: View,
    private val minKeyboardHeightPx: Int,
    private val showKeyboardListener: (() -> Unit)?,
    private val hideKeyboardListener: (() -> Unit)?
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        // A shrink larger than minKeyboardHeightPx means the keyboard is shown, and a growth
        // larger than that means it is hidden. The value -1 marks that no previous height has been
        // recorded yet.
        if (contentViewHeight.element > contentView.height + minKeyboardHeightPx)
            showKeyboardListener?.invoke()
        else if (contentViewHeight.element != -1 && contentViewHeight.element + minKeyboardHeightPx < contentView.height)
            hideKeyboardListener?.invoke()
        contentViewHeight.element = contentView.height
    }
}
