/*
 * On each animation frame, sets the score ring's progress to the animator's current value.
 */
package com.lanvavik.zero.smes.biz.fragment

import android.animation.ValueAnimator
import app.resource2.ViewIds
import com.dinuscxj.progressbar.CircleProgressBar

/**
 * @ Description 得分环形进度条动画监听器
 */
internal class ScoreAnimationUpdateListener(private val fragment: LastDayFragment, private val score: Int) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // The cast needs an animator that yields Int values, as ValueAnimator.ofInt does; a float
        // animator would throw ClassCastException.
        val value = animation.animatedValue as Int
        // The ring is looked up again on every frame, and view!! throws if the fragment's view is
        // gone.
        with(fragment.view!!.findViewById<CircleProgressBar>(ViewIds.cpb_score)) {
            setProgress(value)
        }
    }
}
