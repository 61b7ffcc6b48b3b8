/*
 * Loads list pages: loadPatients serves refreshes, and searchPatients serves load-more and
 * search-text changes.
 */
package com.lanvavik.zero.cloud.biz.mycloud;

import android.widget.EditText;

import com.lanvavik.zero.common.base.Presenter;

public interface PatientListPresenter extends Presenter {
    void loadPatients(int currentPage, EditText etSearch);
    void searchPatients(int currentPage, String keyword);
}
