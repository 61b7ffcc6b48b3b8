package com.lanvavik.zero.cloud.biz.mycloud;

import com.lanvavik.zero.cloud.entity.CloudPatient;

import java.util.List;

/**
 * Callbacks the patient-list presenter and its subscribers use to update the list screen.
 */
public interface PatientListView {
    void showData(List<CloudPatient> patients, int currentPage);
    void loadMoreError();
    void resetPage();
    void stopRefresh();
}
