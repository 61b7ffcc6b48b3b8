/*
 * Back-control handler for the face-diagnosis service screen. Rapid repeat taps are debounced, and
 * each accepted tap calls the activity's backPressed with the clicked view.
 */
package com.lanvavik.zero.patient.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ServiceFaceDiagnosisBackClickListener extends DebouncingOnClickListener {
  private final ServiceFaceDiagnosisActivity_ViewBinding binding;

  private final ServiceFaceDiagnosisActivity activity;

  ServiceFaceDiagnosisBackClickListener(ServiceFaceDiagnosisActivity_ViewBinding binding,
      ServiceFaceDiagnosisActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.backPressed(view);
  }
}
