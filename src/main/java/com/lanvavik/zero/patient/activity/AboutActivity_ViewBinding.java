/*
 * Wires AboutActivity's four tappable views to separate click listener objects after the base
 * toolbar binding runs, and keeps each view so unbind can detach the listener. It binds no fields
 * on the activity, so unbind only clears the target reference and the stored views before calling
 * the base unbind.
 */
package com.lanvavik.zero.patient.activity;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.netease.nim.uikit.R;

public class AboutActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  private AboutActivity target;

  private View view2131297448;

  private View view2131297194;

  private View view2131297207;

  private View view2131297788;

  @UiThread
  public AboutActivity_ViewBinding(AboutActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each lookup uses findRequiredView, so a layout lacking any of these ids fails at bind time
    // rather than at the first tap.
    view = Utils.findRequiredView(source, R.id.toolbar_left, "method 'onViewClickListener'");
    view2131297448 = view;
    view.setOnClickListener(new AboutClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_phone, "method 'onViewClickListener'");
    view2131297194 = view;
    view.setOnClickListener(new AboutViewClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_website, "method 'onViewClickListener'");
    view2131297207 = view;
    view.setOnClickListener(new AboutActivityClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_copyright, "method 'onViewClickListener'");
    view2131297788 = view;
    view.setOnClickListener(new AboutActivityTapListener(this, target));
  }

  @Override
  public void unbind() {
    // Throws on a second call because the first call sets target to null.
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    view2131297448.setOnClickListener(null);
    view2131297448 = null;
    view2131297194.setOnClickListener(null);
    view2131297194 = null;
    view2131297207.setOnClickListener(null);
    view2131297207 = null;
    view2131297788.setOnClickListener(null);
    view2131297788 = null;

    super.unbind();
  }
}
