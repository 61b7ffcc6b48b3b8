/*
 * Connects CouponSelectActivity to its layout. The constructor stores the coupon list and the
 * swipe layout in the activity's fields. Clicks on the back button and on the "not use" view both
 * go to the one onClick, which tells them apart by id. unbind removes both listeners, then the
 * inherited bindings.
 */
package com.lanvavik.zero.patient.activity;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.uikit.R;

public class CouponSelectActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  private CouponSelectActivity target;

  private View view2131297448;

  private View view2131296928;

  @UiThread
  public CouponSelectActivity_ViewBinding(final CouponSelectActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view's type differs, so a layout
    // mismatch shows up right at bind time.
    target.rcCoupon = Utils.findRequiredViewAsType(source, R.id.rc_coupon, "field 'rcCoupon'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.toolbar_left, "method 'onClick'");
    view2131297448 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The local view variable is reused, but each clicked view also keeps its own field so that
    // unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.tv_not_use, "method 'onClick'");
    view2131296928 = view;
    // Each listener is debounced, so a fast double tap on "not use" sets the result only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    CouponSelectActivity target = this.target;
    // target is set to null right after this check, so a second unbind always throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcCoupon = null;
    target.swipeRefreshLayout = null;

    view2131297448.setOnClickListener(null);
    view2131297448 = null;
    view2131296928.setOnClickListener(null);
    view2131296928 = null;

    super.unbind();
  }
}
