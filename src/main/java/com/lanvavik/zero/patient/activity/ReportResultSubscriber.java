/*
 * Subscriber that loads report results into the report adapter and stops the swipe-refresh spinner
 * on both completion and error.
 */
package com.lanvavik.zero.patient.activity;

import com.lanvavik.zero.patient.api.entity.ReportResultList;

import rx.Subscriber;

class ReportResultSubscriber extends Subscriber<ReportResultList> {
  final DiagnosisReportResultActivity activity;

  ReportResultSubscriber (DiagnosisReportResultActivity activity) {
    this.activity = activity;
  }

      @Override
      public void onCompleted() {
        activity.swipeContainer.setRefreshing(false);
      }

      @Override
      public void onError(Throwable e) {
        activity.swipeContainer.setRefreshing(false);
      }

      @Override
      public void onNext(ReportResultList listResultEntity) {
        // Items are replaced only when status is 0 and the list is non-null; otherwise the adapter
        // keeps its earlier items and is not notified.
        if (listResultEntity.status == 0 && listResultEntity.resultItems != null) {
          activity.reportAdapter.setResultItems(listResultEntity.resultItems);
          activity.reportAdapter.notifyDataSetChanged();
        }
      }
}
