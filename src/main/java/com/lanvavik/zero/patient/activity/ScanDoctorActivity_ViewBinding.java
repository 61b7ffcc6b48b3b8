/*
 * Connects ScanDoctorActivity's content frame and its flash and photo labels to the inflated
 * layout, and sends taps on those labels and on toolbar-left to onViewClickListener. unbind clears
 * the fields and detaches all three listeners, and may be called only once.
 */
package com.lanvavik.zero.patient.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.uikit.R;

public class ScanDoctorActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  /**
   * Set to null by unbind, which is how a repeated call is detected.
   */
  private ScanDoctorActivity target;

  private View view2131297658;

  private View view2131297781;

  private View view2131297448;

  @UiThread
  public ScanDoctorActivity_ViewBinding(ScanDoctorActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // contentFrame is looked up without a listener; init adds the scanner view to it.
    target.contentFrame = Utils.findRequiredViewAsType(source, R.id.content_frame, "field 'contentFrame'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_flash, "field 'tvFlash' and method 'onViewClickListener'");
    target.tvFlash = Utils.castView(view, R.id.tv_flash, "field 'tvFlash'", TextView.class);
    view2131297658 = view;
    // Debounced, so a quick double tap on the flash label is not handled as two separate toggles.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_photo, "field 'tvPhoto' and method 'onViewClickListener'");
    target.tvPhoto = Utils.castView(view, R.id.tv_photo, "field 'tvPhoto'", TextView.class);
    view2131297781 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_left, "method 'onViewClickListener'");
    view2131297448 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClickListener(v);
      }
    });
  }

  @Override
  public void unbind() {
    ScanDoctorActivity target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentFrame = null;
    target.tvFlash = null;
    target.tvPhoto = null;

    // Detached through the stored references, because the activity fields were cleared just above;
    // toolbar-left is reachable only through its stored reference.
    view2131297658.setOnClickListener(null);
    view2131297658 = null;
    view2131297781.setOnClickListener(null);
    view2131297781 = null;
    view2131297448.setOnClickListener(null);
    view2131297448 = null;

    super.unbind();
  }
}
