/*
 * View binding for ServiceFaceDiagnosisActivity. After the base binding runs, it assigns the list
 * and swipe container. It gives the left and right toolbar views separate listener objects built
 * from this binding and the target. unbind nulls the target first, so a second call throws. It
 * then clears the fields and detaches both listeners before releasing the base bindings.
 */
package com.lanvavik.zero.patient.activity;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.netease.nim.uikit.R;

public class ServiceFaceDiagnosisActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  private ServiceFaceDiagnosisActivity target;

  private View toolbarLeftView;
  private View toolbarRightView;

  @UiThread
  public ServiceFaceDiagnosisActivity_ViewBinding(ServiceFaceDiagnosisActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // A missing id or a wrong view type makes the lookup throw with the quoted description.
    target.rvFace = Utils.findRequiredViewAsType(source, R.id.rv_face, "field 'rvFace'", RecyclerView.class);
    target.swipeContainer = Utils.findRequiredViewAsType(source, R.id.swipe_container, "field 'swipeContainer'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.toolbar_left, "method 'backPressed'");
    toolbarLeftView = view;
    view.setOnClickListener(new ServiceFaceDiagnosisBackClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.toolbar_right, "method 'backPressed'");
    // Both toolbar views are kept only so unbind can detach their listeners.
    toolbarRightView = view;
    view.setOnClickListener(new ServiceFaceDiagnosisBackListener(this, target));
  }

  @Override
  public void unbind() {
    ServiceFaceDiagnosisActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }

    this.target = null;

    target.rvFace = null;
    target.swipeContainer = null;

    // Detaching both listeners removes their references to the unbound activity.
    toolbarLeftView.setOnClickListener(null);
    toolbarLeftView = null;
    toolbarRightView.setOnClickListener(null);
    toolbarRightView = null;

    super.unbind();
  }
}
