/*
 * Click handler that the view binding attaches to the follow view; TabMeFragment.onClick answers
 * with a chained call carrying "follow_plan" and "toPatientList".
 */
package com.lanvavik.zero.patient.biz.main.me;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FollowClickListener extends DebouncingOnClickListener {
  final TabMeFragment_ViewBinding binding;

  final TabMeFragment target;

  FollowClickListener(TabMeFragment_ViewBinding binding, TabMeFragment target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onClick(view);
  }
}
