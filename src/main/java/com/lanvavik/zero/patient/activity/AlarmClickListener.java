/*
 * Routes debounced clicks from views bound for AlarmActivity to its onViewClickListener, which
 * picks the action from the clicked view.
 */
package com.lanvavik.zero.patient.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AlarmClickListener extends DebouncingOnClickListener {
    final AlarmActivity_ViewBinding binding;
    final AlarmActivity target;

    AlarmClickListener(AlarmActivity_ViewBinding binding, AlarmActivity target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.onViewClickListener(view);
    }
}
