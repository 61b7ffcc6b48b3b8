/*
 * Butter Knife binding for DoctorFollowActivity. It fills the tab layout and pager fields and
 * routes back-button clicks to onBack. unbind reverses all of this and throws if it is called a
 * second time.
 */
package com.lanvavik.zero.patient.activity;

import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.internal.Utils;

import com.netease.nim.uikit.R;

public class DoctorFollowActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  private DoctorFollowActivity target;

  private View view2131297448;

  @UiThread
  public DoctorFollowActivity_ViewBinding(DoctorFollowActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.tabCategory = Utils.findRequiredViewAsType(source, R.id.tab_category, "field 'tabCategory'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.toolbar_left, "method 'onBack'");
    // The view is kept so unbind can remove its click listener.
    view2131297448 = view;
    view.setOnClickListener(new DoctorFollowBackListener(this, target));
  }

  @Override
  public void unbind() {
    DoctorFollowActivity target = this.target;
    // A second unbind finds target null and fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabCategory = null;
    target.viewPager = null;

    view2131297448.setOnClickListener(null);
    view2131297448 = null;

    // The base toolbar bindings are released after this class's own.
    super.unbind();
  }
}
