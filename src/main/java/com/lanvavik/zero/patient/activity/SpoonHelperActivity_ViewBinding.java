/*
 * Binds the help screen's WebView and makes the toolbar's left view call onBack(), and undoes both
 * in unbind(). The toolbar views themselves come from the base binding.
 */
package com.lanvavik.zero.patient.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.uikit.R;

public class SpoonHelperActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  private SpoonHelperActivity target;

  /**
   * Holds the toolbar's left view so its click listener can be removed during unbind.
   */
  private View view2131297448;

  @UiThread
  public SpoonHelperActivity_ViewBinding(final SpoonHelperActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.wvHelp = Utils.findRequiredViewAsType(source, R.id.wv_help, "field 'wvHelp'", WebView.class);
    // Uses the id of a toolbar view that the base layout supplies; the lookup throws if it is
    // absent.
    view = Utils.findRequiredView(source, R.id.toolbar_left, "method 'onBack'");
    view2131297448 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
  }

  @Override
  public void unbind() {
    SpoonHelperActivity target = this.target;
    // Stops a second teardown of the same binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wvHelp = null;

    view2131297448.setOnClickListener(null);
    view2131297448 = null;

    super.unbind();
  }
}
