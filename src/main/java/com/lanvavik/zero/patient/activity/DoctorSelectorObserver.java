/*
 * Receives the result of the doctor list request for the doctor picker, dismissing its loading
 * dialog when the stream ends or fails and filling the adapter on success.
 */
package com.lanvavik.zero.patient.activity;

import android.widget.Toast;

import com.lanvavik.zero.patient.api.entity.Doctors;
import com.netease.nim.uikit.R;

import rx.Observer;

class DoctorSelectorObserver implements Observer<Doctors> {
  final DoctorSelectorActivity activity;

  DoctorSelectorObserver(DoctorSelectorActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onCompleted() {
    activity.loading.dismiss();
  }

  @Override
  public void onError(Throwable e) {
    // Rx calls either onError or onCompleted, not both, so each path dismisses the dialog itself.
    activity.loading.dismiss();
    Toast.makeText(activity.getActivity(), R.string.network_error, Toast.LENGTH_SHORT).show();
  }

  @Override
  public void onNext(Doctors doctors) {
    // A status of 0 marks success; any other status shows the empty state with argument 3 and a
    // message, and leaves the list unchanged.
    if (doctors.status == 0) {
      activity.doctorsSource = doctors;
      activity.doctorsAdapter.setDoctors(doctors);
      if (activity.doctorsAdapter.getItemCount() > 0) {
        activity.judgeShowEmptyView(1);
      } else {
        activity.judgeShowEmptyView(3);
      }
      activity.hide();
    } else {
      activity.judgeShowEmptyView(3);
      Toast.makeText(activity.getActivity(), activity.getString(2131690259), Toast.LENGTH_SHORT).show();
    }
  }
}
