/*
 * Loads and saves the diagnosis setting through the IM service. Network work runs on the io
 * scheduler, and results go to subscribers on the main thread, which pass them to the view.
 */
package com.lanvavik.zero.im.diagnosis.setting;

import com.trello.rxlifecycle.android.ActivityEvent;

import app.im.api.RetrofitServices;

import com.alibaba.fastjson.JSONObject;
import com.lanvavik.zero.common.base.BasePresenter;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DiagnosisSettingPresenterImpl extends BasePresenter<DiagnosisSettingView> implements DiagnosisSettingPresenter {
    protected DiagnosisSettingPresenterImpl(DiagnosisSettingView view) {
        super(view);
    }

    @Override public void loadSetting() {
        RetrofitServices
                .getImService()
                .getDiagnosisSetting()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new SettingLoadSubscriber(this, mContext));
    }

    @Override
    public void saveSetting(JSONObject jsonObject, int what) {
        RetrofitServices
                .getImService()
                .saveDiagnosisSetting(jsonObject)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new SettingSaveSubscriber(this, mContext, jsonObject, what));
    }
}
