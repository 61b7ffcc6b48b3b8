/*
 * Reacts to a reminder row's switch being toggled by sending the new on or off state for that task
 * to the patient service and handing the reply to a subscriber. The subscriber receives this
 * listener, the toggled button and the requested state.
 */
package com.lanvavik.zero.patient.activity;

import android.widget.CompoundButton;

import com.lanvavik.zero.common.rx.RxTransformers;
import com.lanvavik.zero.patient.service2.ApiServices;
import com.lanvavik.zero.patient.adapter.RemindClockAdapter;
import com.lanvavik.zero.patient.api.entity.Task;

import java.util.HashMap;
import java.util.Map;

class DrugRemindSwitchListener implements RemindClockAdapter.OnSwitchChangeListener {
    final DrugRemindActivity drugRemindActivity;
    DrugRemindSwitchListener(DrugRemindActivity activity) {
        drugRemindActivity = activity;
    }

    @Override
    public void onSwitchChanged(CompoundButton buttonView, boolean isChecked, int position, Task task) {
        // The loading indicator goes up before the request is built.
        drugRemindActivity.loading.show();
        Map<String, Object> map = new HashMap<>();
        // The flag is sent as a number: checked gives 1, unchecked gives 0.
        map.put("switchFlag", isChecked ? 1 : 0);
        ApiServices.getPatientService()
                .switchRemind(drugRemindActivity.tip.id, task.id, map)
                .compose(RxTransformers.getIoTransformer())
                .subscribe(new DrugRemindCheckSubscriber(this, buttonView, isChecked));

    }
}
