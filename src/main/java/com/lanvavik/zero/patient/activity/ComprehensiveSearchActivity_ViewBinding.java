/*
 * Connects ComprehensiveSearchActivity to its layout. It finds the two lists, the container rows,
 * the speech hint, the delete-history label and the refresh container. Clicks on the
 * delete-history label and the toolbar's right button go to one shared handler, which switches on
 * the view id. unbind clears all fields and both listeners and can run only once.
 */
package com.lanvavik.zero.patient.activity;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.uikit.R;

public class ComprehensiveSearchActivity_ViewBinding extends BaseFragmentActivity_ViewBinding {
  private ComprehensiveSearchActivity target;

  private View view2131297569;

  private View view2131297450;

  @UiThread
  public ComprehensiveSearchActivity_ViewBinding(final ComprehensiveSearchActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each required lookup throws if the layout lacks the view, naming the field in the message.
    target.rvSearchSuggest = Utils.findRequiredViewAsType(source, R.id.rv_search_suggest, "field 'rvSearchSuggest'", RecyclerView.class);
    target.rvSearchHistory = Utils.findRequiredViewAsType(source, R.id.rv_search_history, "field 'rvSearchHistory'", RecyclerView.class);
    target.llSearchInit = Utils.findRequiredViewAsType(source, R.id.ll_search_init, "field 'llSearchInit'", LinearLayout.class);
    target.llMsc = Utils.findRequiredViewAsType(source, R.id.ll_msc, "field 'llMsc'", LinearLayout.class);
    target.viewRoot = Utils.findRequiredViewAsType(source, R.id.view_root, "field 'viewRoot'", LinearLayout.class);
    target.tvMscTip = Utils.findRequiredViewAsType(source, R.id.tv_msc_tip, "field 'tvMscTip'", TextView.class);
    // tv_delete_history is both a bound field and a click source, so the same view fills
    // tvDeleteHistory and receives the listener.
    view = Utils.findRequiredView(source, R.id.tv_delete_history, "field 'tvDeleteHistory' and method 'onViewClickListener'");
    target.tvDeleteHistory = Utils.castView(view, R.id.tv_delete_history, "field 'tvDeleteHistory'", TextView.class);
    view2131297569 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is passed on so onViewClickListener can switch on its id.
        target.onViewClickListener(v);
      }
    });
    target.swipeContainer = Utils.findRequiredViewAsType(source, R.id.swipeContainer, "field 'swipeContainer'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.toolbar_right, "method 'onViewClickListener'");
    view2131297450 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClickListener(v);
      }
    });
  }

  @Override
  public void unbind() {
    ComprehensiveSearchActivity target = this.target;
    // A second call throws, since the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvSearchSuggest = null;
    target.rvSearchHistory = null;
    target.llSearchInit = null;
    target.llMsc = null;
    target.viewRoot = null;
    target.tvMscTip = null;
    target.tvDeleteHistory = null;
    target.swipeContainer = null;

    // Removing the listeners drops their captured reference to the activity.
    view2131297569.setOnClickListener(null);
    view2131297569 = null;
    view2131297450.setOnClickListener(null);
    view2131297450 = null;

    super.unbind();
  }
}
