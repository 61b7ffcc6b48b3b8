/*
 * Event subscriber that copies each SubTitleItem's subTitle onto the activity's toolbar subtitle
 * view.
 */
package com.lanvavik.zero.patient.biz.spoondata

import com.lanvavik.zero.common.event.BaseEventSubscriber
import com.lanvavik.zero.patient.model.SubTitleItem

class ToolbarSubtitleListener(private val activity: SpoonDataActivity) : BaseEventSubscriber<SubTitleItem>() {

    override fun onEvent(event: SubTitleItem?) {
        // A null event, or a null subTitle, assigns null text.
        activity.toolbarSubtitle.text = event?.subTitle
    }
}
