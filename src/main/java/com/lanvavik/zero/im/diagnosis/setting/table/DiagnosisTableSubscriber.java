/*
 * Receives the diagnosis table response and passes its payload list straight to the presenter's
 * view.
 */
package com.lanvavik.zero.im.diagnosis.setting.table;

import android.content.Context;

import com.lanvavik.zero.common.http.ApiResponse;
import com.lanvavik.zero.common.widget.progress.ProgressSubscriber;
import com.lanvavik.zero.im.entity.DiagnosisTableItem;

import java.util.List;

class DiagnosisTableSubscriber extends ProgressSubscriber<ApiResponse<List<DiagnosisTableItem>>> {
    final DiagnosisTablePresenterImpl presenter;

    DiagnosisTableSubscriber(DiagnosisTablePresenterImpl presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    public void onNext(ApiResponse<List<DiagnosisTableItem>> response) {
        // The list in response.t goes to showList unchanged and replaces the adapter's rows.
        presenter.mView.showList(response.t);
    }
}
