/*
 * Binds the tab strip and pager of ComprehensiveSearchResultActivity and sends back-button clicks
 * to onBack through a debouncing listener. unbind clears them, and it throws if called twice.
 */
package com.lanvavik.zero.patient.activity;

import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.uikit.R;

public class ComprehensiveSearchResultActivity_ViewBinding extends BaseFragmentActivity_ViewBinding {
  private ComprehensiveSearchResultActivity target;

  private View view2131297448;

  @UiThread
  public ComprehensiveSearchResultActivity_ViewBinding(final ComprehensiveSearchResultActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // Both lookups throw if the layout lacks the view, naming the field that needed it.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.toolbar_left, "method 'onBack'");
    view2131297448 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBack();
      }
    });
  }

  @Override
  public void unbind() {
    ComprehensiveSearchResultActivity target = this.target;
    // A repeated unbind fails here because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;

    // Removing the listener drops its captured reference to the activity.
    view2131297448.setOnClickListener(null);
    view2131297448 = null;

    super.unbind();
  }
}
