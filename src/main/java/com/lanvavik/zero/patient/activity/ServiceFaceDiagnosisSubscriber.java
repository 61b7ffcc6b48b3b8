/*
 * Receives the face-diagnosis list request as an RxJava subscriber and fills the screen's adapter.
 * The spinner stops when the stream ends, whether it succeeds or fails.
 */
package com.lanvavik.zero.patient.activity;

import android.widget.Toast;

import com.lanvavik.zero.patient.api.entity.FaceDiagnosis;
import com.netease.nim.uikit.R;

import rx.Subscriber;

class ServiceFaceDiagnosisSubscriber extends Subscriber<FaceDiagnosis> {
  private final ServiceFaceDiagnosisActivity activity;

  ServiceFaceDiagnosisSubscriber(ServiceFaceDiagnosisActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onCompleted() {
    activity.swipeContainer.setRefreshing(false);
  }


  @Override
  public void onError(Throwable e) {
    // An error ends the stream without calling onCompleted, so the spinner must be stopped here
    // too, before the network toast.
    activity.swipeContainer.setRefreshing(false);
    Toast.makeText(activity.getActivity(), R.string.network_error, Toast.LENGTH_SHORT).show();
  }

  @Override
  public void onNext(FaceDiagnosis faceDiagnosis) {
    // Only status 0 replaces the list. notifyDataSetChanged comes after setDiagnosisList so that
    // the list redraws with the new items.
    if (faceDiagnosis.status == 0) {
      activity.diagnosisAdapter.setDiagnosisList(faceDiagnosis.diagnosisArrayList);
      activity.diagnosisAdapter.notifyDataSetChanged();
    }
  }
}
