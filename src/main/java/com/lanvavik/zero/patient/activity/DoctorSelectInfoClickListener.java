/*
 * Delivers debounced clicks from a bound view to DoctorSelectInfoActivity.onClicked, passing the
 * view so the activity can see which one was pressed.
 */
package com.lanvavik.zero.patient.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DoctorSelectInfoClickListener extends DebouncingOnClickListener {
    final DoctorSelectInfoActivity_ViewBinding this$0;
    final DoctorSelectInfoActivity val$target;

    DoctorSelectInfoClickListener(DoctorSelectInfoActivity_ViewBinding doctorSelectInfoActivity_ViewBinding, DoctorSelectInfoActivity val) {
        this.this$0 = doctorSelectInfoActivity_ViewBinding;
        this.val$target = val;
    }

    /**
     * Runs after DebouncingOnClickListener has filtered out rapid repeat clicks.
     */
    public void doClick(View p0) {
        this.val$target.onClicked(p0);
    }
}
