/*
 * The callbacks through which the presenter's observers update the IM tab; IMFragment implements
 * them all.
 */
package com.lanvavik.zero.im.diagnosis;

import com.lanvavik.zero.common.entity.DoctorExist;
import com.lanvavik.zero.common.entity.im.IMContactEntity;

import java.util.List;

/**
 * The IM tab as its presenter sees it: the contact list, the doctor's authorisation and the chat
 * it opens.
 */
public interface IMDiaView {

    void showContacts(List<IMContactEntity> contacts);

    void showDoctorAuth(DoctorExist exist);

    void openChat(IMContactEntity contact);

    /**
     * NimMessageObserver calls this for every batch of incoming messages.
     */
    void onNewMessage();
}
