/*
 * Connects CouponCategoryActivity to its layout. The constructor stores the category tab strip and
 * the pager in the activity's fields and sends back-button clicks to onBack. unbind clears those
 * fields and the listener, then the inherited bindings.
 */
package com.lanvavik.zero.patient.activity;

import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.uikit.R;

public class CouponCategoryActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  private CouponCategoryActivity target;

  private View view2131297448;

  @UiThread
  public CouponCategoryActivity_ViewBinding(final CouponCategoryActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // A missing id or a wrong view type throws here, when binding happens, rather than failing
    // later.
    target.tabCategory = Utils.findRequiredViewAsType(source, R.id.tab_category, "field 'tabCategory'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.toolbar_left, "method 'onBack'");
    view2131297448 = view;
    // The debouncing listener collapses a quick second tap, and the clicked view is not passed to
    // onBack.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBack();
      }
    });
  }

  @Override
  public void unbind() {
    CouponCategoryActivity target = this.target;
    // A second unbind throws because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabCategory = null;
    target.viewPager = null;

    view2131297448.setOnClickListener(null);
    view2131297448 = null;

    super.unbind();
  }
}
