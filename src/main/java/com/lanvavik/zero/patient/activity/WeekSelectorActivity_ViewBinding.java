/*
 * Connects the week selector layout to its list field, gives the back and OK toolbar views their
 * listeners, and undoes this on unbind. Each toolbar view is kept in a field so its listener can
 * be removed later. The base binding is released after this class's own references.
 */
package com.lanvavik.zero.patient.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.netease.nim.uikit.R;

public class WeekSelectorActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  private WeekSelectorActivity target;

  private View view2131297448;

  private View view2131297450;

  @UiThread
  public WeekSelectorActivity_ViewBinding(final WeekSelectorActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Fails at bind time if the layout has no rv_week or if that view is not a RecyclerView.
    target.rvWeek = Utils.findRequiredViewAsType(source, R.id.rv_week, "field 'rvWeek'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_left, "method 'onViewClickListener'");
    view2131297448 = view;
    view.setOnClickListener(new WeekSelectorClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.toolbar_right, "method 'onViewClickListener'");
    view2131297450 = view;
    view.setOnClickListener(new WeekSelectorOkClickListener(this,target));
  }

  @Override
  public void unbind() {
    WeekSelectorActivity target = this.target;
    // unbind may run once; a second call throws since target is null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvWeek = null;

    view2131297448.setOnClickListener(null);
    view2131297448 = null;
    view2131297450.setOnClickListener(null);
    view2131297450 = null;

    super.unbind();
  }
}
