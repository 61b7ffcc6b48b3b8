/*
 * Click handler that the view binding attaches to the edit icon; TabMeFragment.onClick handles it
 * like an avatar tap and opens ProfileActivityV2.
 */
package com.lanvavik.zero.patient.biz.main.me;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ProfileClickListener extends DebouncingOnClickListener {
  final TabMeFragment_ViewBinding binding;

  final TabMeFragment target;

  ProfileClickListener(TabMeFragment_ViewBinding binding, TabMeFragment target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onClick(view);
  }
}
