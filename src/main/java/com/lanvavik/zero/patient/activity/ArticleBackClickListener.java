/*
 * Butter Knife debouncing click listener that forwards a click on its bound view to the article
 * screen's onBack. Taps repeated within the debounce window are ignored.
 */
package com.lanvavik.zero.patient.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ArticleBackClickListener extends DebouncingOnClickListener {
  final ArticleInfoActivity_ViewBinding binding;
  final ArticleInfoActivity target;

  ArticleBackClickListener(ArticleInfoActivity_ViewBinding binding,
      ArticleInfoActivity target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onBack();
  }
}
