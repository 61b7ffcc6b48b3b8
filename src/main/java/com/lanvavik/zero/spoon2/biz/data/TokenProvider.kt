/*
 * Reads the "token" string from the fragment's arguments; throws if the fragment has no arguments.
 */
package com.lanvavik.zero.spoon2.biz.data

internal class TokenProvider(
        val fragment: SpoonV2DataFragment
): Function0<String> {
    override fun invoke(): String {
        return fragment.arguments!!.getString("token")
    }
}
