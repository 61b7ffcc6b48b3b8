/*
 * Runs for each throttled change of the search text: it resets the page counter and requests page
 * 1 filtered by the new text.
 */
package com.lanvavik.zero.cloud.biz.mycloud;

import rx.functions.Action1;

class SearchTextAction implements Action1<CharSequence> {
    final PatientListPresenterImpl presenter;

    SearchTextAction(PatientListPresenterImpl patientListPresenter) {
        presenter = patientListPresenter;
    }

    @Override
    public void call(CharSequence charSequence) {
        presenter.mView.resetPage();
        presenter.searchPatients(1, charSequence.toString());
    }
}
