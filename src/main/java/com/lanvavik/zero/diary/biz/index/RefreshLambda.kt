/*
 * Function object that calls showFloatButton on the fragment each time it is invoked.
 */
package com.lanvavik.zero.diary.biz.index

/**
 * 调用 showFloatButton() 的 Lambda
 */
internal class RefreshLambda(val fragment: IndexFragment) : () -> Unit {

    override fun invoke() {
        fragment.showFloatButton()
    }
}
