/*
 * View binding for ScannerActivity. The constructor lets the base binding set up the toolbar, then
 * looks up the content frame, flash, photo and both toolbar views. It stores the needed fields on
 * the activity and gives each clickable view its own listener object built from this binding and
 * the target. unbind reverses all of this and can run only once.
 */
package com.lanvavik.zero.patient.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.netease.nim.uikit.R;

public class ScannerActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  private ScannerActivity target;

  private View tvFlashView;
  private View tvPhotoView;
  private View toolbarLeftView;
  private View toolbarRightView;

  @UiThread
  public ScannerActivity_ViewBinding(ScannerActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each required lookup fails with an exception naming the quoted field or method if the layout
    // lacks the id or the view has the wrong type.
    target.contentFrame = Utils.findRequiredViewAsType(source, R.id.content_frame, "field 'contentFrame'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_flash, "field 'tvFlash' and method 'onViewClickListener'");
    target.tvFlash = Utils.castView(view, R.id.tv_flash, "field 'tvFlash'", TextView.class);
    // Each clicked view is kept so that unbind can detach its listener. The toolbar views have no
    // field on the target.
    tvFlashView = view;
    view.setOnClickListener(new ScannerFlashClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_photo, "field 'tvPhoto' and method 'onViewClickListener'");
    target.tvPhoto = Utils.castView(view, R.id.tv_photo, "field 'tvPhoto'", TextView.class);
    tvPhotoView = view;
    view.setOnClickListener(new ScannerViewClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.toolbar_left, "method 'onViewClickListener'");
    toolbarLeftView = view;
    view.setOnClickListener(new ScannerClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.toolbar_right, "method 'onViewClickListener'");
    toolbarRightView = view;
    view.setOnClickListener(new ScannerSpoonActivationClickListener(this, target));
  }

  @Override
  public void unbind() {
    // Clearing this.target first makes a second unbind hit the "Bindings already cleared"
    // exception instead of running twice.
    ScannerActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }

    this.target = null;

    target.contentFrame = null;
    target.tvFlash = null;
    target.tvPhoto = null;

    // Removing the listeners drops their references to the activity once it is unbound.
    tvFlashView.setOnClickListener(null);
    tvFlashView = null;
    tvPhotoView.setOnClickListener(null);
    tvPhotoView = null;
    toolbarLeftView.setOnClickListener(null);
    toolbarLeftView = null;
    toolbarRightView.setOnClickListener(null);
    toolbarRightView = null;

    // The base binding is cleared last, after the subclass fields.
    super.unbind();
  }
}
