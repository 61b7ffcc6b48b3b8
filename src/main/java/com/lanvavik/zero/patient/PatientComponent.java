/*
 * Answers CC component calls addressed to "patient" and dispatches on the action name.
 * change_subtitle wraps the key:subtitle string in a SubTitleItem and posts it on the default
 * RxBus, and url_doctor_info starts DoctorProfileActivity with doctor_id. Every branch, including
 * unknown actions, sends its result before onCall returns.
 */
package com.lanvavik.zero.patient;

import android.content.Context;
import android.content.Intent;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.billy.cc.core.component.IComponent;
import com.lanvavik.zero.common.event.RxBus;
import com.lanvavik.zero.patient.activity.DoctorProfileActivity;
import com.lanvavik.zero.patient.model.SubTitleItem;

/**
 * The "patient" component the modules call back into the app with. change_subtitle posts the spoon
 * data pages' date range (key:subtitle) to SpoonDataActivity's toolbar; url_doctor_info opens the
 * page of the doctor a chat avatar names (doctor_id).
 */
public class PatientComponent implements IComponent {

    @Override
    public String getName() {
        return "patient";
    }

    @Override
    public boolean onCall(CC cc) {
        Context context = cc.getContext();
        switch (cc.getActionName()) {
            case "change_subtitle":
                RxBus.getDefaultInstance().post(new SubTitleItem(cc.<String>getParamItem("key:subtitle")));
                CC.sendCCResult(cc.getCallId(), CCResult.success());
                break;
            case "url_doctor_info":
                Intent intent = new Intent(context, DoctorProfileActivity.class);
                intent.putExtra("doctor_id", cc.<String>getParamItem("doctor_id"));
                // The call's context need not be an activity, and Android then requires NEW_TASK
                // to start one.
                context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                CC.sendCCResult(cc.getCallId(), CCResult.success());
                break;
            default:
                // An unknown action gets an error result that names it.
                CC.sendCCResult(cc.getCallId(), CCResult.error("actionName " + cc.getActionName() + " does not support"));
                break;
        }
        // Returning false tells CC that no result will follow later; every case above has already
        // sent one.
        return false;
    }
}
