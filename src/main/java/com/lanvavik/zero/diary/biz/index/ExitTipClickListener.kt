/*
 * Click handler that shows a TipDialog asking whether to leave. The positive button saves and
 * leaves through NestedFabClickListener, and the negative button discards edits through
 * LeaveNowClickListener.
 */
package com.lanvavik.zero.diary.biz.index

import android.view.View
import app.resource.StringResources
import com.lanvavik.zero.common.widget.dialog.TipDialog

/**
 * 显示退出提示对话框
 */
internal class ExitTipClickListener(val fragment: IndexFragment) : View.OnClickListener {

    override fun onClick(p0: View?) {
        TipDialog.Builder()
            .setContent(fragment.getString(StringResources.d_exit_tip))
            .setPositiveButton(StringResources.d_save_leave, NestedFabClickListener(this))
            .setNegativeButton(StringResources.d_leave_now, LeaveNowClickListener(this))
            .show(fragment.fragmentManager)
    }
}
