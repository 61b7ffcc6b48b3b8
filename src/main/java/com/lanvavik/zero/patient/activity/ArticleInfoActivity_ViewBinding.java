/*
 * Binds the article screen: it looks up the required wvContainer, wires debounced clicks on the
 * toolbar's left and right buttons to onBack and onShareClick, and unbind undoes all of it before
 * the base binding.
 */
package com.lanvavik.zero.patient.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.uikit.R;

public class ArticleInfoActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  private ArticleInfoActivity target;

  /**
   * Kept so unbind can remove the listener from the same view it was set on.
   */
  private View view2131297448;

  private View view2131297450;

  @UiThread
  public ArticleInfoActivity_ViewBinding(final ArticleInfoActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.wvContainer = Utils.findRequiredViewAsType(source, R.id.wv_container, "field 'wvContainer'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.toolbar_left, "method 'onBack'");
    view2131297448 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_right, "method 'onShareClick'");
    view2131297450 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShareClick();
      }
    });
  }

  @Override
  public void unbind() {
    ArticleInfoActivity target = this.target;
    // A second unbind throws, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wvContainer = null;

    // Listeners are cleared before super.unbind so the toolbar views drop their references to the
    // activity.
    view2131297448.setOnClickListener(null);
    view2131297448 = null;
    view2131297450.setOnClickListener(null);
    view2131297450 = null;

    super.unbind();
  }
}
