/*
 * Handles a tap on a swipe-menu item of a medical record row. The menu is always closed first.
 * Only when direction is -1 is the record at adapterPosition deleted on the server. In that case
 * the record's id goes into the params, the loading dialog is shown, and the request runs through
 * the IO transformer into a DeleteRecordSubscriber that holds this listener and the position.
 */
package com.lanvavik.zero.patient.activity;

import com.lanvavik.zero.common.rx.RxTransformers;
import com.lanvavik.zero.patient.api.entity.MedicalRecord;
import com.lanvavik.zero.patient.service2.PatientApi;
import com.yanzhenjie.recyclerview.swipe.a_2;
import com.yanzhenjie.recyclerview.swipe.b_2;

import java.util.HashMap;
import java.util.Map;

final class MedicalRecordMenuClickListener implements b_2 {
  final MedicalRecordActivity activity;

  MedicalRecordMenuClickListener(MedicalRecordActivity activity) {
    this.activity = activity;
  }

  @Override
  public void a(a_2 swipeMenu, int adapterPosition, int menuPosition, int direction) {
    swipeMenu.smoothCloseMenu();
    if (direction == -1) {
      Map<String, Object> params = new HashMap<>();
      // adapterPosition indexes the adapter's data list directly, so it must still refer to the
      // same record. menuPosition is not consulted.
      params.put("id", ((MedicalRecord) activity.recordAdapter.getData().get(adapterPosition)).id);

      activity.loading.show();
      PatientApi.deleteDiagnoseRecord(params)
          .compose(RxTransformers.getIoTransformer())
          .subscribe(new DeleteRecordSubscriber(this, adapterPosition));
    }
  }
}
