/*
 * Connects CouponActivity to its layout. The constructor finds the tab strip, the pager and the
 * back button in the source view, stores them in the activity's fields and sends back-button
 * clicks to onClickListener. unbind undoes these steps and then clears the inherited bindings.
 */
package com.lanvavik.zero.patient.activity;

import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.uikit.R;

public class CouponActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  private CouponActivity target;

  private View view2131297448;

  @UiThread
  public CouponActivity_ViewBinding(final CouponActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, so a
    // mismatched layout fails here at bind time.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.toolbar_left, "method 'onClickListener'");
    view2131297448 = view;
    // The debouncing listener handles a quick second tap only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickListener(v);
      }
    });
  }

  @Override
  public void unbind() {
    CouponActivity target = this.target;
    // Calling unbind a second time throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;

    // The listener is detached so the view no longer calls into the activity.
    view2131297448.setOnClickListener(null);
    view2131297448 = null;

    super.unbind();
  }
}
