/*
 * Click listener from SpoonManagerActivity_ViewBinding that forwards the clicked view to
 * onViewClickListener. Its body matches SpoonManagerClickListener's, and the debouncing base calls
 * doClick.
 */
package com.lanvavik.zero.patient.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SpoonManagerOnClickListener extends DebouncingOnClickListener {
    final SpoonManagerActivity_ViewBinding binding;
    final SpoonManagerActivity target;

    SpoonManagerOnClickListener(SpoonManagerActivity_ViewBinding spoonManagerActivity_ViewBinding, SpoonManagerActivity spoonManagerActivity) {
        this.binding = spoonManagerActivity_ViewBinding;
        this.target = spoonManagerActivity;
    }

    @Override
    public void doClick(View view) {
        this.target.onViewClickListener(view);
    }
}
