/*
 * Binds MainActivityV2's layout views into its fields and wires click handling. The constructor
 * looks each view up in source by id and casts it to the field type. For the five toolbar views,
 * it also installs a debounced listener that forwards to onViewClickListener. unbind reverses this
 * once by clearing the fields and listeners; a second call throws.
 */
package com.lanvavik.zero.patient.biz.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.netease.nim.uikit.R;

public class MainActivityV2_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; it also serves as the guard that makes a second unbind fail.
   */
  private MainActivityV2 target;

  /**
   * Each of these five fields keeps a clickable toolbar view so that unbind can detach its
   * listener after the target's own fields are nulled.
   */
  private View view2131297454;

  private View view2131297448;

  private View view2131297449;

  private View view2131297450;

  private View view2131297452;

  @UiThread
  public MainActivityV2_ViewBinding(final MainActivityV2 target, View source) {
    this.target = target;

    View view;
    // Required lookups throw if the id is absent from source, so a layout missing container,
    // toolbar or bottom_bar fails at bind time rather than later.
    target.mContainer = Utils.findRequiredViewAsType(source, R.id.container, "field 'mContainer'", FrameLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The view is fetched once for the click binding and then cast for the field, so the same
    // instance serves both roles.
    view = Utils.findRequiredView(source, R.id.toolbar_title, "method 'onViewClickListener'");
    target.toolbarTitle = Utils.castView(view, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    view2131297454 = view;
    // DebouncingOnClickListener drops clicks that arrive right after another, so a fast double tap
    // calls onViewClickListener once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_left, "method 'onViewClickListener'");
    target.toolbarLeft = Utils.castView(view, R.id.toolbar_left, "field 'toolbarLeft'", ImageView.class);
    view2131297448 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_left_text, "method 'onViewClickListener'");
    target.toolbarLeftText = Utils.castView(view, R.id.toolbar_left_text, "field 'toolbarLeftText'", TextView.class);
    view2131297449 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_right, "method 'onViewClickListener'");
    target.toolbarRight = Utils.castView(view, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    view2131297450 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClickListener(v);
      }
    });
    // toolbar_subtitle is optional: if the layout lacks it the field is null, and it gets no click
    // listener.
    target.toolbarSubtitle = Utils.findOptionalViewAsType(source, R.id.toolbar_subtitle, "field 'toolbarSubtitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_search, "method 'onViewClickListener'");
    target.toolbarSearch = Utils.castView(view, R.id.toolbar_search, "field 'toolbarSearch'", EditText.class);
    view2131297452 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClickListener(v);
      }
    });
    target.bottomBar = Utils.findRequiredViewAsType(source, R.id.bottom_bar, "field 'bottomBar'", BottomNavigationBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivityV2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared before the fields so that the binding no longer holds the
    // activity.
    this.target = null;

    target.mContainer = null;
    target.toolbar = null;
    target.toolbarTitle = null;
    target.toolbarLeft = null;
    target.toolbarLeftText = null;
    target.toolbarRight = null;
    target.toolbarSubtitle = null;
    target.toolbarSearch = null;
    target.bottomBar = null;

    // Listeners are detached through the saved views, since the target's fields were already
    // nulled above.
    view2131297454.setOnClickListener(null);
    view2131297454 = null;
    view2131297448.setOnClickListener(null);
    view2131297448 = null;
    view2131297449.setOnClickListener(null);
    view2131297449 = null;
    view2131297450.setOnClickListener(null);
    view2131297450 = null;
    view2131297452.setOnClickListener(null);
    view2131297452 = null;
  }
}
