/*
 * Lets the presenter hand the saved plan's JSON back to the screen.
 */
package com.lanvavik.zero.follow.biz.edit

import com.alibaba.fastjson.JSONObject

interface FollowPlanEditView {

    fun sendResult(json: JSONObject)
}
