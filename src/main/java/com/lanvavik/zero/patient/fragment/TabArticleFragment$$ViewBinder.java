/*
 * Connects TabArticleFragment's fields to views in its inflated layout: bind looks up each view by
 * id and casts it to the field's type, and unbind clears the same two fields.
 */
package com.lanvavik.zero.patient.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.lanvavik.zero.patient.R;

// Generated code from Butter Knife. Do not modify!
public class TabArticleFragment$$ViewBinder<T extends com.lanvavik.zero.patient.fragment.TabArticleFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView fails with the quoted field description when the id is missing, so the
    // layout must contain both rv_article and sr_article.
    target.rvArticle = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.rv_article,
        "field 'rvArticle'"), R.id.rv_article, "field 'rvArticle'");
    target.swipeRefreshLayout = (SwipeRefreshLayout) finder.castView((View) finder.findRequiredView(source,
        R.id.sr_article, "field 'swipeRefreshLayout'"), R.id.sr_article, "field 'swipeRefreshLayout'");
  }

  @Override public void unbind(T target) {
    target.rvArticle = null;
    target.swipeRefreshLayout = null;
  }
}
