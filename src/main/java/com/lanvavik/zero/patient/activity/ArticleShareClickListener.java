/*
 * Butter Knife debouncing click listener that forwards a click to the article screen's
 * onShareClick. Further taps are ignored until the debounce window has passed.
 */
package com.lanvavik.zero.patient.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ArticleShareClickListener extends DebouncingOnClickListener {
  final ArticleInfoActivity_ViewBinding binding;
  final ArticleInfoActivity target;

  ArticleShareClickListener(ArticleInfoActivity_ViewBinding binding,
      ArticleInfoActivity target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onShareClick();
  }
}
