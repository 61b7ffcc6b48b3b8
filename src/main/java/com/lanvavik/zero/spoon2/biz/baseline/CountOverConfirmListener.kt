/*
 * Routes a click to the dialog's restartListener callback, passing the dialog itself.
 */
package com.lanvavik.zero.spoon2.biz.baseline

import android.view.View

internal class CountOverConfirmListener(private val dialog: CountOverDialog):View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.restartListener(dialog)
    }
}
