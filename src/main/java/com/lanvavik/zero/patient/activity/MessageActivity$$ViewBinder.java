/*
 * Wires MessageActivity's views after the base binder has run. It looks up the message list and
 * the swipe-refresh container by id and casts them into the target's fields. Clicks on the
 * toolbar's left button are routed to onBack. bind must run before those fields are used, and
 * unbind clears both fields after the base unbind.
 */
package com.lanvavik.zero.patient.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanvavik.zero.patient.R;

public class MessageActivity$$ViewBinder<T extends MessageActivity> extends BaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // findRequiredView throws, naming the field, when the id is absent from the layout.
    view = finder.findRequiredView(source, R.id.rv_message, "field 'rvMessage'");
    target.rvMessage = finder.castView(view, R.id.rv_message, "field 'rvMessage'");
    view = finder.findRequiredView(source, R.id.swipe_container, "field 'swipeContainer'");
    target.swipeContainer = finder.castView(view, R.id.swipe_container, "field 'swipeContainer'");
    view = finder.findRequiredView(source, R.id.toolbar_left, "method 'onBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        target.onBack();
      }
    });
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.rvMessage = null;
    target.swipeContainer = null;
  }
}
