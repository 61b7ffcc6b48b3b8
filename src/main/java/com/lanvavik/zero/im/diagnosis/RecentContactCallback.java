/*
 * Receives the NIM recent-sessions answer for the contact list it was built with. On success it
 * matches every contact against every session by account id, copies the session fields onto the
 * matching contact and shows the list again through the presenter's view. A failure or an
 * exception is only logged.
 */
package com.lanvavik.zero.im.diagnosis;

import com.lanvavik.zero.common.entity.im.IMContactEntity;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.orhanobut.logger.Logger;

import java.util.List;

/**
 * Copies each contact's NIM session (last message, its time, unread count) onto the contact, by
 * account id, and shows the list again.
 */
class RecentContactCallback implements RequestCallback<List<RecentContact>> {
    final DiagnosisContactPresenterImpl presenter;
    final List<IMContactEntity> contacts;

    RecentContactCallback(DiagnosisContactPresenterImpl presenter, List<IMContactEntity> contacts) {
        this.presenter = presenter;
        this.contacts = contacts;
    }

    @Override
    public void onSuccess(List<RecentContact> recents) {
        // Null data skips both the merge and the redraw, while an empty session list still
        // redraws.
        if (recents == null || contacts == null) {
            return;
        }
        for (IMContactEntity contact : contacts) {
            // This is a full contacts-by-sessions scan: if two sessions share an id the later one
            // wins, and a contact with no session keeps its current fields.
            for (RecentContact recent : recents) {
                // A contact whose accid is null never matches.
                if (recent.getContactId().equals(contact.accid)) {
                    contact.lastMsg = recent.getContent();
                    contact.lastMsgTime = recent.getTime();
                    contact.unReadMsg = recent.getUnreadCount();
                }
            }
        }
        // The entities were changed in place, so this call redraws the updated values.
        presenter.mView.showContacts(contacts);
    }

    @Override
    public void onFailed(int code) {
        Logger.d("query recent contacts failed :" + code);
    }

    @Override
    public void onException(Throwable throwable) {
        Logger.e(throwable, "query recent contacts failed");
    }
}
