/*
 * Closes the add-medicine screen without setting a result.
 */
package com.lanvavik.zero.diary.biz.index.fragment.dose.add

import android.view.View

class FinishClickListener(private val activity: AddMedActivity): View.OnClickListener{

    override fun onClick(view: View?) {
        activity.finish()
    }

}
