/*
 * Binds SymptomDiagnosisActivity's TabLayout and ViewPager, and attaches separate listener objects
 * to the toolbar's left and right views, whose descriptions name onViewClickListener as the
 * handler. unbind clears both bound fields, detaches both listeners and then defers to the base
 * toolbar binding.
 */
package com.lanvavik.zero.patient.activity;

import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.internal.Utils;

import com.netease.nim.uikit.R;

public class SymptomDiagnosisActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  private SymptomDiagnosisActivity target;

  private View view2131297448;

  private View view2131297450;

  @UiThread
  public SymptomDiagnosisActivity_ViewBinding(final SymptomDiagnosisActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.tabCategory = Utils.findRequiredViewAsType(source, R.id.tab_category, "field 'tabCategory'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.toolbar_left, "method 'onViewClickListener'");
    view2131297448 = view;
    view.setOnClickListener(new SymptomDiagnosisBackClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.toolbar_right, "method 'onViewClickListener'");
    view2131297450 = view;
    view.setOnClickListener(new SymptomDiagnosisRecordsClickListener(this, target));
  }

  @Override
  public void unbind() {
    SymptomDiagnosisActivity target = this.target;
    // Guards against a double unbind: the first call nulls target, so any later call throws
    // instead of touching cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabCategory = null;
    target.viewPager = null;

    view2131297448.setOnClickListener(null);
    view2131297448 = null;
    view2131297450.setOnClickListener(null);
    view2131297450 = null;

    super.unbind();
  }
}
