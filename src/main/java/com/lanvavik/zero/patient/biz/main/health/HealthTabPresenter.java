/*
 * Presenter contract for the health tab: loading data, computing the archive progress value the
 * fragment scales to a percentage, wiring tab views and supplying the current user.
 */
package com.lanvavik.zero.patient.biz.main.health;

import android.view.View;
import android.widget.Button;

import com.lanvavik.zero.common.base.Presenter;
import com.lanvavik.zero.patient.api.cloud.CloudPatient;
import com.lanvavik.zero.patient.api.entity.User;

public interface HealthTabPresenter extends Presenter {
    void loadHealthData();
    int computeProgress(CloudPatient.BasicInfo patientBasicInfo);
    void bindTabViews(View tabMeView, Button completeArchivesBtn);
    User getCurrentUser();
}
