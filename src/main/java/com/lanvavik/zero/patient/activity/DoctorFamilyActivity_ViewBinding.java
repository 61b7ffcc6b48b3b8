/*
 * Uses Butter Knife to bind DoctorFamilyActivity's views and clicks, and undoes the bindings in
 * unbind. The constructor fills the recycler, empty layout and swipe container fields. It also
 * attaches listeners for back, overflow and apply, keeping each clicked view so unbind can detach
 * it.
 */
package com.lanvavik.zero.patient.activity;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.internal.Utils;

import com.netease.nim.uikit.R;

public class DoctorFamilyActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  private DoctorFamilyActivity target;

  private View view2131297448;

  private View view2131297450;

  private View view2131296408;

  @UiThread
  public DoctorFamilyActivity_ViewBinding(DoctorFamilyActivity target, View source) {
    // The base class binds the shared toolbar views before this class binds its own.
    super(target, source);

    this.target = target;

    View view;
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.empty = Utils.findRequiredViewAsType(source, R.id.empty, "field 'empty'", RelativeLayout.class);
    target.swipeContainer = Utils.findRequiredViewAsType(source, R.id.swipe_container, "field 'swipeContainer'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.toolbar_left, "method 'onBack'");
    view2131297448 = view;
    view.setOnClickListener(new DoctorFamilyBackClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.toolbar_right, "method 'onOverFlow'");
    view2131297450 = view;
    view.setOnClickListener(new DoctorFamilyOverflowListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_apply_doctor, "method 'onApplyDoctorClick'");
    view2131296408 = view;
    view.setOnClickListener(new DoctorFamilyApplyClickListener(this, target));
  }

  @Override
  public void unbind() {
    DoctorFamilyActivity target = this.target;
    // unbind works only once. A second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.empty = null;
    target.swipeContainer = null;

    // Removing the listeners drops the listener objects that hold the activity.
    view2131297448.setOnClickListener(null);
    view2131297448 = null;
    view2131297450.setOnClickListener(null);
    view2131297450 = null;
    view2131296408.setOnClickListener(null);
    view2131296408 = null;

    // The base toolbar bindings are released last, after this class has cleared its own.
    super.unbind();
  }
}
