/*
 * Click handler that the view binding attaches to the certification row; TabMeFragment.onClick
 * then shows a certification popup when the user's auth status is 1 or 4.
 */
package com.lanvavik.zero.patient.biz.main.me;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CertificationClickListener extends DebouncingOnClickListener {
  final TabMeFragment_ViewBinding binding;

  final TabMeFragment target;

  CertificationClickListener(TabMeFragment_ViewBinding binding, TabMeFragment target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onClick(view);
  }
}
