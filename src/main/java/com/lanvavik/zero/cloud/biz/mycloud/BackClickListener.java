/*
 * Click handler that the view binding attaches to the toolbar's left icon; it forwards each click
 * to the activity's onBack. The debouncing base class ignores rapid repeat clicks.
 */
package com.lanvavik.zero.cloud.biz.mycloud;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BackClickListener extends DebouncingOnClickListener {
    final CloudPatientListActivity_ViewBinding binding;
    final CloudPatientListActivity target;

    BackClickListener(CloudPatientListActivity_ViewBinding cloudPatientListActivity_ViewBinding, CloudPatientListActivity cloudPatientListActivity) {
        binding = cloudPatientListActivity_ViewBinding;
        target = cloudPatientListActivity;
    }

    @Override
    public void doClick(View view) {
        target.onBack();
    }
}
