/*
 * Forwards every batch of incoming NIM messages to the presenter's view as onNewMessage, without
 * inspecting the messages, so even an empty batch triggers a reload of the list.
 */
package com.lanvavik.zero.im.diagnosis;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.List;

/**
 * New messages reload the contact list, so last messages and unread counts follow.
 */
class NimMessageObserver implements Observer<List<IMMessage>> {
    final DiagnosisContactPresenterImpl presenter;

    NimMessageObserver(DiagnosisContactPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onEvent(List<IMMessage> messages) {
        presenter.mView.onNewMessage();
    }
}
