/*
 * Forwards each UnreadCount event received through the onEvent override to the TabDoctorFragment
 * given at construction, which refreshes its badges; the event's contents are not read.
 */
package com.lanvavik.zero.patient.fragment;

import com.lanvavik.zero.common.event.BaseEventSubscriber;
import com.lanvavik.zero.patient.model.UnreadCount;
import com.orhanobut.logger.Logger;

class DoctorEventSubscriber extends BaseEventSubscriber<UnreadCount> {
    private final TabDoctorFragment fragment;

    DoctorEventSubscriber(TabDoctorFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    protected void onEvent(UnreadCount unreadCount) {
        Logger.d("onEvent ---------");
        fragment.refreshBadges();
    }


}
