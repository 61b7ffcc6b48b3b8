/*
 * Butter Knife click listener that forwards each click on a bound view to
 * ArticleActivity.onViewClickListener, after its DebouncingOnClickListener base has dropped rapid
 * repeat clicks.
 */
package com.lanvavik.zero.patient.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ArticleBindingClickListener extends DebouncingOnClickListener {
    private final ArticleActivity_ViewBinding binding;
    private final ArticleActivity target;

    ArticleBindingClickListener(ArticleActivity_ViewBinding binding, ArticleActivity target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.onViewClickListener(view);
    }
}
