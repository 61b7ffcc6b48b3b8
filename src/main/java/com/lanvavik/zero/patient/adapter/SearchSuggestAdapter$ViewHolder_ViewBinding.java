/*
 * Binds the tv_item TextView of a suggestion row into SearchSuggestAdapter.ViewHolder and nulls it
 * on unbind, which is allowed once per binding.
 */
package com.lanvavik.zero.patient.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvavik.zero.patient.R;

public class SearchSuggestAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SearchSuggestAdapter.ViewHolder target;

  @UiThread
  public SearchSuggestAdapter$ViewHolder_ViewBinding(SearchSuggestAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvItem = Utils.findRequiredViewAsType(source, R.id.tv_item, "field 'tvItem'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchSuggestAdapter.ViewHolder target = this.target;
    // The first unbind nulls target, so any further call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvItem = null;
  }
}
