/*
 * Marker interface adding nothing to Presenter; RYDiaRecordDetailPresenter implements it.
 */
package com.lanvavik.zero.cloud.biz.mycloud.diagnosis.detail;

import com.lanvavik.zero.common.base.Presenter;

public interface DiagnosisDetailView extends Presenter {

}
