/*
 * Sends clicks from an InfoTagActivity view bound by InfoTagActivity_ViewBinding to the activity's
 * back handling.
 */
package com.lanvavik.zero.patient.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced back click that calls the activity's onBack. The tapped view is not passed on.
 */
class InfoTagBackTextClickListener extends DebouncingOnClickListener {
  final InfoTagActivity_ViewBinding binding;

  final InfoTagActivity target;

  InfoTagBackTextClickListener (InfoTagActivity_ViewBinding binding, InfoTagActivity target) {
    this.binding = binding;
    this.target = target;
  }

      /**
       * Every view bound to this listener gets the same back action.
       */
      @Override
      public void doClick(View view) {
        target.onBack();
      }
}
