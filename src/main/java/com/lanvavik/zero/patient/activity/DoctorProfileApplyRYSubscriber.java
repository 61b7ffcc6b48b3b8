/*
 * Handles the DoctorExist answer to an application made from DoctorProfileActivity, as a
 * ProgressSubscriber built with the given context. A code-0 response with ifBind 1 makes a CC
 * component call carrying the user's idCardNo. Any other code-0 response shows a wait-for-review
 * toast and closes the screen. Errors and completion are left to ProgressSubscriber.
 */
package com.lanvavik.zero.patient.activity;

import android.content.Context;
import android.widget.Toast;

import com.billy.cc.core.component.CC;
import com.lanvavik.zero.common.entity.DoctorExist;
import com.lanvavik.zero.common.http.ApiResponse;
import com.lanvavik.zero.common.widget.progress.ProgressSubscriber;

class DoctorProfileApplyRYSubscriber extends ProgressSubscriber<ApiResponse<DoctorExist>> {
    private final DoctorProfileActivity activity;

    DoctorProfileApplyRYSubscriber(DoctorProfileActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    /**
     * apiResponse.t is read without a null check, so a code-0 response must carry a DoctorExist.
     */
    @Override
    public void onNext(ApiResponse<DoctorExist> apiResponse) {
        // Any code other than 0 is ignored by this method.
        if (apiResponse.code == 0) {
            // When ifBind is 1, the user's id card number is passed on and this screen stays open.
            // Otherwise the request awaits doctor review and the screen closes.
            if (apiResponse.t.ifBind == 1) { //绑定
                CC.c("cloud").b("patientDiagnosis")
                        .a("patientCardNo", activity.user.idCardNo).a().c();
            } else {
                Toast.makeText(activity.getActivity(), "申请成功，请等待医生审核", Toast.LENGTH_SHORT).show();
                activity.finish();
            }
        }
    }

}
