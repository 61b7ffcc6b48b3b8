/*
 * Handles the stop button during the countdown. While the dialog's count is 110 or more it only
 * shows a toast; otherwise it stops the count.
 */
package com.lanvavik.zero.spoon2.biz.baseline

import android.view.View
import android.widget.Toast

internal class CountDownClickListener(private val dialog: CountDownDialog) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Throws NullPointerException while count is still null.
        val l = dialog.count!!
        // Example: count 115 shows the toast, while count 109 calls stopCount.
        if (l >= 110) {
            Toast.makeText(dialog.dialogContext(), "最少90秒后才能结束，请耐心完成测试", Toast.LENGTH_SHORT).show()
            return
        }
        dialog.stopCount()
    }
}
