/*
 * Handles the setting load. On success it switches the presenter's status view to content and
 * passes the response body to showSetting. On any error it shows the error state, whose retry
 * loads again.
 */
package com.lanvavik.zero.im.diagnosis.setting;

import android.content.Context;

import com.lanvavik.zero.common.http.ApiResponse;
import com.lanvavik.zero.common.widget.progress.ProgressSubscriber;
import com.lanvavik.zero.im.entity.DiagnosisSetting;

class SettingLoadSubscriber extends ProgressSubscriber<ApiResponse<DiagnosisSetting>> {

    final DiagnosisSettingPresenterImpl presenter;

    SettingLoadSubscriber(DiagnosisSettingPresenterImpl presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    public void onNext(ApiResponse<DiagnosisSetting> response) {
        presenter.multipleStatusView.showContent();
        presenter.mView.showSetting(response.t);
    }

    @Override protected void onAllError(Throwable e) {
        presenter.multipleStatusView.showError();
    }
}
