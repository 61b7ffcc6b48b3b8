/*
 * Binds BillingActivity's views after its layout is inflated. The constructor looks up the tab
 * layout, pager and refresh container by id, failing if any is missing or of the wrong type, and
 * routes toolbar_left clicks to onBackpressClick through a debouncing listener. unbind reverses
 * this by nulling the fields and detaching the listener, and it may run only once per binding.
 */
package com.lanvavik.zero.patient.activity;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.lanvavik.zero.patient.widget.VpSwipeRefreshLayout;
import com.netease.nim.uikit.R;

public class BillingActivity_ViewBinding extends BaseFragmentActivity_ViewBinding {
  private BillingActivity target;

  private View toolbarLeftView;

  @UiThread
  public BillingActivity_ViewBinding(BillingActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mTab = Utils.findRequiredViewAsType(source, R.id.tl_billing, "field 'mTab'", CommonTabLayout.class);
    target.mPager = Utils.findRequiredViewAsType(source, R.id.vp_billing, "field 'mPager'", ViewPager.class);
    target.swipeContainer = Utils.findRequiredViewAsType(source, R.id.swipeContainer, "field 'swipeContainer'", VpSwipeRefreshLayout.class);
    View view;
    // The view is kept in toolbarLeftView so that unbind can remove its listener later.
    view = Utils.findRequiredView(source, R.id.toolbar_left, "method 'onBackpressClick'");
    toolbarLeftView = view;
    view.setOnClickListener(new BillingActivity_ViewBinding.BillingBackClickListener(this, target));
  }

  @Override
  public void unbind() {
    BillingActivity target = this.target;
    // A cleared target means unbind was already called, so a second call is rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTab = null;
    target.mPager = null;
    target.swipeContainer = null;

    toolbarLeftView.setOnClickListener(null);
    toolbarLeftView = null;

    // The parent binding is cleared last, after this class's own fields.
    super.unbind();
  }

  /**
   * Debounced click handler that calls the activity's back action.
   */
  private class BillingBackClickListener extends DebouncingOnClickListener {
    private final BillingActivity_ViewBinding binding;
    private final BillingActivity target;

    public BillingBackClickListener(BillingActivity_ViewBinding binding,
        final BillingActivity target) {
      this.binding = binding;
      this.target = target;
    }
    @Override
    public void doClick(View view) {
      target.onBackpressClick();
    }
  }
}
