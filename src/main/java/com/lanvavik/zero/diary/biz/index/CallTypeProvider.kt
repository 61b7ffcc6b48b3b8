/*
 * Reads the call type from the activity's intent, defaulting to 1 when the extra is absent.
 */
package com.lanvavik.zero.diary.biz.index

internal class CallTypeProvider(private val activity: IndexActivity) : () -> Int {
    override fun invoke(): Int {
        return activity.intent.getIntExtra("callType", 1)
    }
}
