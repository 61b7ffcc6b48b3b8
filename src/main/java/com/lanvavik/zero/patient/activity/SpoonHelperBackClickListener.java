/*
 * Routes a click on the back control to SpoonHelperActivity.onBack. As a
 * DebouncingOnClickListener, it ignores further clicks until its posted re-enable runs, so rapid
 * taps call onBack once.
 */
package com.lanvavik.zero.patient.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SpoonHelperBackClickListener extends DebouncingOnClickListener {
      final SpoonHelperActivity_ViewBinding binding;
      final SpoonHelperActivity target;

      SpoonHelperBackClickListener(SpoonHelperActivity_ViewBinding binding, SpoonHelperActivity target) {
          this.binding = binding;
          this.target = target;
      }

      @Override public void doClick(View view) {
        this.target.onBack();
    }
  }
