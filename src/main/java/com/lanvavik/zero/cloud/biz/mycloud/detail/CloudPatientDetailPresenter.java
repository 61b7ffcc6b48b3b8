/*
 * Contract for the detail screen's presenter: loadPatientDetail fetches one patient by id for the
 * view.
 */
package com.lanvavik.zero.cloud.biz.mycloud.detail;

import com.lanvavik.zero.common.base.Presenter;

public interface CloudPatientDetailPresenter extends Presenter {
    void loadPatientDetail(int id);
}
