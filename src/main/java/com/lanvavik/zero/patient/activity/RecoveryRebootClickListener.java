/*
 * Triggers RecoveryActivity.onReboot on a debounced click, so a rapid double tap reaches onReboot
 * only once; the clicked view is not passed on.
 */
package com.lanvavik.zero.patient.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RecoveryRebootClickListener extends DebouncingOnClickListener {
    final RecoveryActivity_ViewBinding this$0;
    final RecoveryActivity val$target;

    RecoveryRebootClickListener(RecoveryActivity_ViewBinding recoveryActivity_ViewBinding, RecoveryActivity val) {
        this.this$0 = recoveryActivity_ViewBinding;
        this.val$target = val;
    }

    public void doClick(View p0) {
        this.val$target.onReboot();
    }
}
