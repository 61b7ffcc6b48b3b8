/*
 * Reacts to incoming NIM messages for MainActivityV2: it reads the total unread count, adds one,
 * shows that number on the IM tab badge, then invokes b_2 with "module_im" and "im_refresh".
 */
package com.lanvavik.zero.patient.biz.main;

import com.billy.cc.core.component.b_2;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.orhanobut.logger.Logger;

import java.util.List;

/**
 * Observer of received IM messages.
 */
class UnreadMessageObserver implements Observer<List<IMMessage>> {

    final MainActivityV2 mainActivity;

    UnreadMessageObserver(MainActivityV2 activity) {
        mainActivity = activity;
    }

    @Override
    public void onEvent(List<IMMessage> imMessages) {
        Logger.d("im message received");
        int unreadCount = NIMClient.getService(MsgService.class).getTotalUnreadCount();
        // The count that was read is incremented by one before display; for example, a total of 4
        // shows as 5.
        unreadCount++;
        Logger.d("unread:" + unreadCount);
        mainActivity.showBadge(mainActivity.imTabBadge, unreadCount);

        /* Ask the IM module to refresh */
        b_2.c("module_im").b("im_refresh").a().c();
    }
}
