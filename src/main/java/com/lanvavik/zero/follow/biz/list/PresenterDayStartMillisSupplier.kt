/*
 * A function object that returns DateUtil.getTodayStartMillis() whenever code expecting a () ->
 * Long calls it.
 */
package com.lanvavik.zero.follow.biz.list

import com.lanvavik.zero.common.util.DateUtil

/**
 * Reads the time from DateUtil on every call instead of caching it.
 */
internal object PresenterDayStartMillisSupplier : () -> Long {

    override fun invoke() = DateUtil.getTodayStartMillis()

}
