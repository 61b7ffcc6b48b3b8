/*
 * Shows or hides DoctorProfileActivity's btnApplyRY button from a DoctorExist response, passing
 * the context to the ProgressSubscriber superclass.
 */
package com.lanvavik.zero.patient.activity;

import android.content.Context;
import android.view.View;

import com.lanvavik.zero.common.entity.DoctorExist;
import com.lanvavik.zero.common.http.ApiResponse;
import com.lanvavik.zero.common.widget.progress.ProgressSubscriber;

class DoctorExistSubscriber extends ProgressSubscriber<ApiResponse<DoctorExist>> {
    final DoctorProfileActivity owner;

    DoctorExistSubscriber(DoctorProfileActivity owner, Context context) {
        super(context);
        this.owner = owner;
    }

    @Override
    public void onNext(ApiResponse<DoctorExist> response) {
        // Only code 0 changes the button; any other code leaves its visibility as it was.
        if (response.code == 0) {
            // ifOpen 1 shows the button; any other value hides it with GONE, which also frees its
            // layout space.
            if (response.t.ifOpen == 1) {
                owner.btnApplyRY.setVisibility(View.VISIBLE);
            } else {
                owner.btnApplyRY.setVisibility(View.GONE);
            }
        }
    }
}
