package com.lanvavik.zero.im.diagnosis;

import com.lanvavik.zero.common.entity.im.IMContactEntity;
import com.orhanobut.logger.Logger;

import java.util.List;

import rx.Observer;

/**
 * Shows the sorted contacts, then fills in last messages and unread counts from the NIM sessions.
 */
class DoctorListObserver implements Observer<List<IMContactEntity>> {
    final DiagnosisContactPresenterImpl presenter;

    DoctorListObserver(DiagnosisContactPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(List<IMContactEntity> contacts) {
        presenter.mView.showContacts(contacts);
        presenter.loadRecentSessions(contacts);
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable throwable) {
        Logger.e(throwable, "load contacts failed");
    }
}
