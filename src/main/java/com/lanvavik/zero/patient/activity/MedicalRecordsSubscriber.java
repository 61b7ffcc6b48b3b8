/*
 * Fills MedicalRecordActivity's adapter with records fetched from the server. The refresh spinner
 * stops on completion or error, and an error also shows a network-error toast.
 */
package com.lanvavik.zero.patient.activity;

import android.widget.Toast;

import com.lanvavik.zero.patient.api.entity.MedicalRecords;
import com.netease.nim.uikit.R;

import rx.Subscriber;

final class MedicalRecordsSubscriber extends Subscriber<MedicalRecords> {
  final MedicalRecordActivity activity;

  MedicalRecordsSubscriber(MedicalRecordActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onCompleted() {
    activity.swipeContainer.setRefreshing(false);
  }

  @Override
  public void onError(Throwable e) {
    Toast.makeText(activity.getActivity(), R.string.network_error, Toast.LENGTH_SHORT).show();
    activity.swipeContainer.setRefreshing(false);
  }

  @Override
  public void onNext(MedicalRecords medicalRecords) {
    // Only status 0 replaces the list and notifies the adapter. Any other status leaves the
    // current rows and shows no message.
    if (medicalRecords.status == 0) {
      activity.recordAdapter.setData(medicalRecords.medicalRecords);
      activity.recordAdapter.notifyDataSetChanged();
    }
  }
}
