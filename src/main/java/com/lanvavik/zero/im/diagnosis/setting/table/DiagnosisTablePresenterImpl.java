/*
 * Fetches the diagnosis tables for the view passed at construction; DiagnosisTableSubscriber then
 * hands the fetched list to that view.
 */
package com.lanvavik.zero.im.diagnosis.setting.table;

import app.im.api.RetrofitServices;
import com.trello.rxlifecycle.android.ActivityEvent;

import com.lanvavik.zero.common.base.BasePresenter;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DiagnosisTablePresenterImpl extends BasePresenter<DiagnosisTableView>
        implements DiagnosisTablePresenter {

    protected DiagnosisTablePresenterImpl(DiagnosisTableView view) {
        super(view);
    }

    @Override
    public void loadDiagnosisTables() {
        // The request runs on the IO scheduler and results arrive on the main thread for UI
        // updates. The subscription ends when the activity is destroyed, so no late result reaches
        // it.
        RetrofitServices.getImService().getDiagnosisTables()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new DiagnosisTableSubscriber(this, mContext));
    }
}
