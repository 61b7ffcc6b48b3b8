/*
 * Handles a refresh response from loadPatients, built on ProgressSubscriber with the loading text.
 * A zero code starts the search watch, which the presenter sets up only once, and then shows the
 * rows for the requested page. Any other code shows the server's message in a toast.
 */
package com.lanvavik.zero.cloud.biz.mycloud;

import android.content.Context;
import android.widget.EditText;
import android.widget.Toast;

import com.lanvavik.zero.cloud.entity.CloudPatient;
import com.lanvavik.zero.common.http.ApiResponse;
import com.lanvavik.zero.common.widget.progress.ProgressSubscriber;

import java.util.List;

class SearchPageSubscriber extends ProgressSubscriber<ApiResponse<List<CloudPatient>>> {
    final PatientListPresenterImpl presenter;
    final EditText etSearch;
    final int page;

    SearchPageSubscriber(PatientListPresenterImpl patientListPresenter, Context context, String s, EditText editText, int i) {
        super(context, s);
        presenter = patientListPresenter;
        etSearch = editText;
        page = i;
    }

    @Override
    public void onNext(ApiResponse<List<CloudPatient>> response) {
        if (response.code == 0) {
            List<CloudPatient> patients = response.t;
            // The watch starts only after a successful load, so if the first load fails, search
            // stays inactive until a refresh succeeds.
            presenter.watchSearchInput(etSearch);
            presenter.mView.showData(patients, page);
        } else {
            Toast.makeText(presenter.mContext, response.msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onAllError(Throwable throwable) {
        // On error, both the refresh spinner and the load-more footer are reset.
        presenter.mView.stopRefresh();
        presenter.mView.loadMoreError();
    }
}
