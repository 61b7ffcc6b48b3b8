/*
 * Calls RecoveryActivity.onBack on a debounced click; the clicked view is not passed on, because
 * onBack takes no argument.
 */
package com.lanvavik.zero.patient.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RecoveryBackClickListener extends DebouncingOnClickListener {
    final RecoveryActivity_ViewBinding this$0;
    final RecoveryActivity val$target;

    RecoveryBackClickListener(RecoveryActivity_ViewBinding recoveryActivity_ViewBinding, RecoveryActivity val) {
        this.this$0 = recoveryActivity_ViewBinding;
        this.val$target = val;
    }

    public void doClick(View p0) {
        this.val$target.onBack();
    }
}
