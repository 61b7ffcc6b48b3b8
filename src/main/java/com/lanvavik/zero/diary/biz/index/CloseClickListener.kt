/*
 * Click handler that finishes the IndexFragment's Activity, doing nothing once it is detached.
 */
package com.lanvavik.zero.diary.biz.index

import android.view.View

/**
 * 点击后关闭所在的 Activity
 */
internal class CloseClickListener(val fragment: IndexFragment) : View.OnClickListener {

    override fun onClick(p0: View?) {
        fragment.activity?.finish()
    }
}
