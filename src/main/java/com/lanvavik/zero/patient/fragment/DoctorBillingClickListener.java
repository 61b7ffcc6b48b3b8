/*
 * Sends each tap that clears ButterKnife's debounce to TabDoctorFragment.onViewClickListener.
 */
package com.lanvavik.zero.patient.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards the debounced click, view included, since one handler covers every bound view.
 */
class DoctorBillingClickListener extends DebouncingOnClickListener {
  final TabDoctorFragment_ViewBinding binding;

  final TabDoctorFragment target;

  DoctorBillingClickListener(TabDoctorFragment_ViewBinding binding, TabDoctorFragment target) {
    // The base constructor takes no arguments; the debounce state lives in the base class, not in
    // this instance.
    super();
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onViewClickListener(view);
  }
}
