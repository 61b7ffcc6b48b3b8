package com.lanvavik.zero.smes.biz.fragment

/**
 * @ Description 用户识别码提供器
 */
internal class LastSevenDayUserIdProvider(private val fragment: LastSevenDayFragment) : Function0<String> {
    /**
     * Arguments must be set. Returns an empty string when key_user_id is absent.
     */
    override fun invoke(): String = fragment.arguments!!.getString("key_user_id").orEmpty()
}
