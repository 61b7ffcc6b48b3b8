/*
 * Receives the filtered contact list from the name search and sends the same list to both the all
 * tab, which caps it at three, and the contacts tab.
 */
package com.lanvavik.zero.im.search;

import com.lanvavik.zero.common.entity.im.IMContactEntity;

import java.util.List;

import rx.Observer;

class SearchDoctorObserver implements Observer<List<IMContactEntity>> {
    final IMSearchPresenter presenter;

    SearchDoctorObserver(IMSearchPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(List<IMContactEntity> tempItem) {
        ((IMSearchContract.IView)presenter.mView).showDoctor(tempItem);
        ((IMSearchContract.IView)presenter.mView).showDoctorMore(tempItem);
    }

    @Override
    public void onCompleted() {
    }

    /**
     * Errors are ignored, leaving both tabs with their previous results.
     */
    @Override
    public void onError(Throwable throwable) {

    }
}
