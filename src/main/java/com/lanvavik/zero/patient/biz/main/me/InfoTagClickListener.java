/*
 * Click handler that the view binding attaches to the tag view; TabMeFragment.onClick then opens
 * InfoTagActivity with the extra "type" set to 2.
 */
package com.lanvavik.zero.patient.biz.main.me;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class InfoTagClickListener extends DebouncingOnClickListener {
  final TabMeFragment_ViewBinding binding;

  final TabMeFragment target;

  InfoTagClickListener(TabMeFragment_ViewBinding binding, TabMeFragment target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onClick(view);
  }
}
