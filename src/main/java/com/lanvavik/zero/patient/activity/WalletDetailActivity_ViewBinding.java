/*
 * Connects the wallet detail layout to the screen's list and refresh container fields and to the
 * back button's listener, and clears them all again on unbind. The back view is kept in a field so
 * unbind can remove its listener. unbind throws if it runs a second time.
 */
package com.lanvavik.zero.patient.activity;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.netease.nim.uikit.R;

public class WalletDetailActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  private WalletDetailActivity target;

  private View view2131297448;

  @UiThread
  public WalletDetailActivity_ViewBinding(final WalletDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Both lookups fail at bind time if the layout lacks the id or the view is of another type.
    target.rvRecharge = Utils.findRequiredViewAsType(source, R.id.rv_recharge, "field 'rvRecharge'", RecyclerView.class);
    target.swipeContainer = Utils.findRequiredViewAsType(source, R.id.swipe_container, "field 'swipeContainer'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.toolbar_left, "method 'onViewClickListener'");
    view2131297448 = view;
    view.setOnClickListener(new WalletDetailClickListener(this,target));
  }

  @Override
  public void unbind() {
    WalletDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvRecharge = null;
    target.swipeContainer = null;

    view2131297448.setOnClickListener(null);
    view2131297448 = null;

    super.unbind();
  }
}
