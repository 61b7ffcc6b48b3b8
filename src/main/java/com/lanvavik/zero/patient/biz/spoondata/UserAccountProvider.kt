/*
 * Returns the user account saved in preferences under "key_user_account", read through the
 * fragment's activity, or null.
 */
package com.lanvavik.zero.patient.biz.spoondata

import com.lanvavik.zero.common.util.PrefsUtil

class UserAccountProvider(
    private val fragment: BaseSpoonDailyDataFragment<*>
) : Function0<String?> {

    override fun invoke(): String? {
        return PrefsUtil.get(fragment.activity, "key_user_account")
    }

}
