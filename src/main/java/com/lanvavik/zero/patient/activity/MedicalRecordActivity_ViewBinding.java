/*
 * Butter Knife binding for MedicalRecordActivity. It sets the record list and refresh layout
 * fields and gives each of the two toolbar views its own debouncing click listener. unbind
 * reverses this on the views it holds, then lets the base binding clear its own part.
 */
package com.lanvavik.zero.patient.activity;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import butterknife.internal.Utils;

import com.netease.nim.uikit.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class MedicalRecordActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  private MedicalRecordActivity target;

  private View toolbarLeftView;

  private View toolbarRightView;

  @UiThread
  public MedicalRecordActivity_ViewBinding(MedicalRecordActivity target, View source) {
    super(target, source);

    this.target = target;

    // The view is cast to SwipeMenuRecyclerView; a layout with a plain RecyclerView under this id
    // makes binding throw.
    target.rvRecord = Utils.findRequiredViewAsType(source, R.id.rv_record, "field 'rvRecord'", SwipeMenuRecyclerView.class);
    target.swipeContainer = Utils.findRequiredViewAsType(source, R.id.swipe_container, "field 'swipeContainer'", SwipeRefreshLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.toolbar_left, "method 'onViewClickListener'");
    toolbarLeftView = view;
    // The left and right views get separate listener instances; the description strings name
    // onViewClickListener only for error messages.
    view.setOnClickListener(new MedicalRecordLeftClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.toolbar_right, "method 'onViewClickListener'");
    toolbarRightView = view;
    view.setOnClickListener(new MedicalRecordRightClickListener(this, target));
  }

  @Override
  public void unbind() {
    MedicalRecordActivity target = this.target;
    // unbind may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvRecord = null;
    target.swipeContainer = null;

    // Detaching the listeners first stops the views from keeping this binding and the activity
    // alive.
    toolbarLeftView.setOnClickListener(null);
    toolbarLeftView = null;
    toolbarRightView.setOnClickListener(null);
    toolbarRightView = null;

    super.unbind();
  }
}
