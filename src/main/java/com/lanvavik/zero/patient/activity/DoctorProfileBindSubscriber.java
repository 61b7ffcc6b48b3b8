/*
 * Handles the response to a request that binds the patient to the doctor on the profile screen. On
 * status 0 it copies the doctor's region, hospital, department, position, name, image, phone and
 * sex onto the cached user and saves that user through LiteOrm. It then restarts at the main
 * screen in a fresh task and finishes this screen. Status 4 shows its own toast, and any other
 * status does nothing. The loading dialog is dismissed on completion and on error, and an error
 * also shows a network toast.
 */
package com.lanvavik.zero.patient.activity;

import android.content.Intent;
import android.widget.Toast;

import com.lanvavik.zero.common.http.BaseResponse;
import com.lanvavik.zero.patient.biz.main.MainActivityV2;
import com.netease.nim.uikit.R;

import rx.Observer;

class DoctorProfileBindSubscriber implements Observer<BaseResponse> {
  private final DoctorProfileActivity activity;

  DoctorProfileBindSubscriber(DoctorProfileActivity activity) {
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
  public void onNext(BaseResponse response) {
    if (response.status == 0) {
      Toast.makeText(activity, activity.getString(R.string.change_doctor_success), Toast.LENGTH_SHORT)
          .show();
      // The doctor's fields are copied onto the user one by one, so the local user record
      // describes the new binding before it is saved.
      activity.user.regionId = activity.doctor.regionId;
      activity.user.regionName = activity.doctor.regionName;
      activity.user.hospitalId = activity.doctor.hospitalId;
      activity.user.hospitalName = activity.doctor.hospitalName;
      activity.user.departmentId = activity.doctor.departmentId;
      activity.user.departmentName = activity.doctor.departmentName;
      activity.user.doctorName = activity.doctor.doctorName;
      activity.user.doctorImg = activity.doctor.imgUrl;
      activity.user.doctorId = activity.doctor.doctorId;
      activity.user.positionId = activity.doctor.positionId;
      activity.user.positionName = activity.doctor.positionName;
      activity.user.hphone = activity.doctor.phone;
      activity.user.hsex = activity.doctor.sex;
      // The user is saved before startActivity, so the stored record already holds the new doctor
      // when the next screen starts.
      activity.liteOrm.update(activity.user);
      Intent intent = new Intent(activity.getActivity(), MainActivityV2.class);
      intent.putExtra("show_dialog", false);
      // NEW_TASK together with CLEAR_TASK removes every activity in the current task, so Back from
      // the main screen cannot return to this profile.
      intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
      activity.startActivity(intent);
      activity.finish();
    } else if (response.status == 4) {
      Toast.makeText(activity, activity.getString(R.string.doctorid_is_null), Toast.LENGTH_SHORT)
          .show();
    }
  }
}
