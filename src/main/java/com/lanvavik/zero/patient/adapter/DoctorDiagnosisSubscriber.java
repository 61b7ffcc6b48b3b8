/*
 * Receives the reply to a diagnosis request for the doctor shown by DoctorProfileAdapterV2. A zero
 * status marks that doctor as diagnosed, passes state 1 to the given service adapter and redraws
 * the list. Any other status only shows a failure toast. The adapter's loading indicator and the
 * optional dialog close only in onCompleted or onError, so they close after onNext has run.
 */
package com.lanvavik.zero.patient.adapter;

import android.app.Dialog;
import android.widget.Toast;

import com.lanvavik.zero.common.http.BaseResponse;
import com.netease.nim.uikit.R;

import rx.Subscriber;

class DoctorDiagnosisSubscriber extends Subscriber<BaseResponse> {

    final DoctorProfileAdapterV2 this$0;

    /**
     * May be null; both terminal callbacks check it before dismissing.
     */
    final Dialog val$dialog;

    final DoctorServiceAdapter val$adapter;

    DoctorDiagnosisSubscriber(DoctorProfileAdapterV2 doctorProfileAdapterV2x, Dialog dialog, DoctorServiceAdapter doctorserviceadapter) {
        super();
        this$0 = doctorProfileAdapterV2x;
        val$dialog = dialog;
        val$adapter = doctorserviceadapter;
    }

    @Override
    public void onCompleted() {
        this$0.loading.dismiss();
        if (val$dialog != null) {
            val$dialog.dismiss();
        }
    }

    @Override
    public void onError(Throwable throwable) {
        this$0.loading.dismiss();
        if (val$dialog != null) {
            val$dialog.dismiss();
        }
        Toast.makeText(this$0.context, R.string.network_error, 0).show();
    }

    @Override
    public void onNext(BaseResponse baseresponse) {
        if (baseresponse.status == 0) {
            Toast.makeText(this$0.context, 2131689873, 0).show();
            this$0.doctor.state = "1";
            this$0.doctor.hasDiagnosis = "Y";
            val$adapter.setState(1, this$0.doctor.hasDiagnosis);
            this$0.notifyDataSetChanged();
            return;
        } else {
            Toast.makeText(this$0.context, 2131689872, 0).show();
            return;
        }
    }
}
