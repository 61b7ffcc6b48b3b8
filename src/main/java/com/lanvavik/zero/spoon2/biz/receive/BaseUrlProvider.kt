/*
 * Reads the "baseUrl" intent extra; ReceiveServiceActivity uses it as a lazy initializer, so the
 * read happens on first access.
 */
package com.lanvavik.zero.spoon2.biz.receive

internal class BaseUrlProvider(
    val activity: ReceiveServiceActivity
): Function0<String> {
    override fun invoke(): String {
        return activity.intent.getStringExtra("baseUrl")
    }
}
