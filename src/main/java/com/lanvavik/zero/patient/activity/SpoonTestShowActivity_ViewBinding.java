/*
 * Binds SpoonTestShowActivity's WebView container and routes toolbar-left clicks to a listener
 * object, whose description names onBack as the handler. unbind clears the container field and
 * detaches that listener before the base binding unbinds. Calling unbind twice throws, because the
 * target reference is cleared on the first call.
 */
package com.lanvavik.zero.patient.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.internal.Utils;

import com.netease.nim.uikit.R;

public class SpoonTestShowActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  private SpoonTestShowActivity target;

  private View view2131297448;

  @UiThread
  public SpoonTestShowActivity_ViewBinding(final SpoonTestShowActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.wvContainer = Utils.findRequiredViewAsType(source, R.id.wv_container, "field 'wvContainer'", FrameLayout.class);
    // This view has a method binding only, so it is kept in a field just so its listener can be
    // removed in unbind.
    view = Utils.findRequiredView(source, R.id.toolbar_left, "method 'onBack'");
    view2131297448 = view;
    view.setOnClickListener(new SpoonTestShowBackClickListener(this, target));
  }

  @Override
  public void unbind() {
    SpoonTestShowActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wvContainer = null;

    view2131297448.setOnClickListener(null);
    view2131297448 = null;

    super.unbind();
  }
}
