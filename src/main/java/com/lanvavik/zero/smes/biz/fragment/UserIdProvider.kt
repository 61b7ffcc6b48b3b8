package com.lanvavik.zero.smes.biz.fragment

class UserIdProvider(private val fragment: LastDayFragment) : () -> String? {
    override fun invoke(): String? {
        // Throws if the fragment has no arguments bundle.
        return fragment.arguments!!.getString("key_user_id")
    }
}
