/*
 * Binds ArticleActivity's list and refresh layout and sets a click listener object on the toolbar
 * back button after the base toolbar binding, keeping that button so unbind can remove the
 * listener. unbind clears both activity fields and the listener before calling the base unbind,
 * and throws if called twice.
 */
package com.lanvavik.zero.patient.activity;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.netease.nim.uikit.R;

public class ArticleActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  private ArticleActivity target;

  private View view2131297448;

  @UiThread
  public ArticleActivity_ViewBinding(ArticleActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.rvArticle = Utils.findRequiredViewAsType(source, R.id.rcv_article, "field 'rvArticle'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.sfl_article, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    // The back button is found by the shared toolbar id toolbar_left, which this binding wires to
    // onViewClickListener.
    view = Utils.findRequiredView(source, R.id.toolbar_left, "method 'onViewClickListener'");
    view2131297448 = view;
    view.setOnClickListener(new ArticleBindingClickListener(this, target));
  }

  @Override
  public void unbind() {
    ArticleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvArticle = null;
    target.swipeRefreshLayout = null;

    view2131297448.setOnClickListener(null);
    view2131297448 = null;

    super.unbind();
  }
}
