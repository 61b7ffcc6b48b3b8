/*
 * Supplies the token extra from the activity's launch intent, or null.
 */
package com.lanvavik.zero.spoon2.biz.receive

internal class TokenProvider(private val activity: ReceiveServiceActivity) : Function0<String?> {

    override fun invoke(): String? {
        return activity.intent.getStringExtra("token")
    }
}
