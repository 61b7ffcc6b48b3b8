/*
 * Receives the doctor-search result, fills the doctor adapter and picks the empty-view state. The
 * loading dialog is dismissed on completion and on error, and a network error shows a toast.
 */
package com.lanvavik.zero.patient.activity;

import android.widget.Toast;

import com.lanvavik.zero.patient.api.entity.Doctors;
import com.netease.nim.uikit.R;

import rx.Observer;

class DoctorListObserver implements Observer<Doctors> {
  final DoctorSelectorActivity activity;

  DoctorListObserver (DoctorSelectorActivity activity) {
    this.activity = activity;
  }

      @Override
      public void onCompleted() {
        activity.loading.dismiss();
      }

      @Override
      public void onError(Throwable e) {
        activity.loading.dismiss();
        Toast.makeText(activity.getActivity(), R.string.network_error, Toast.LENGTH_SHORT).show();
      }

      @Override
      public void onNext(Doctors doctors) {
        // Status 0 counts as success; any other status shows empty state 3 and the offline toast.
        if (doctors.status == 0) {
          activity.doctorsAdapter.setDoctors(doctors);
          // State 1 is used when the adapter holds doctors and 3 when it holds none.
          if (activity.doctorsAdapter.getItemCount() > 0) {
            activity.judgeShowEmptyView(1);
          } else {
            activity.judgeShowEmptyView(3);
          }

          // The selector is hidden only on success, so after a failure it stays open.
          activity.hide();
        } else {
          activity.judgeShowEmptyView(3);
          Toast.makeText(activity.getActivity(), activity.getString(R.string.service_is_off_line), Toast.LENGTH_SHORT).show();
        }
      }
}
