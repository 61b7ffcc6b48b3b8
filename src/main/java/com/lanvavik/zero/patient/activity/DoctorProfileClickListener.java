/*
 * Forwards debounced clicks on a bound view to DoctorProfileActivity.onClick with the clicked
 * view.
 */
package com.lanvavik.zero.patient.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DoctorProfileClickListener extends DebouncingOnClickListener {
    final DoctorProfileActivity_ViewBinding this$0;
    final DoctorProfileActivity val$target;

    DoctorProfileClickListener(DoctorProfileActivity_ViewBinding doctorProfileActivity_ViewBinding, DoctorProfileActivity val) {
        this.this$0 = doctorProfileActivity_ViewBinding;
        this.val$target = val;
    }

    /**
     * DebouncingOnClickListener drops a click that follows another too quickly, before it reaches
     * this method.
     */
    public void doClick(View p0) {
        this.val$target.onClick(p0);
    }
}
