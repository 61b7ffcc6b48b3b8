/*
 * Click listener from SpoonManagerActivity_ViewBinding that passes the clicked view to
 * onViewClickListener. The debouncing base class decides when doClick runs.
 */
package com.lanvavik.zero.patient.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SpoonManagerClickListener extends DebouncingOnClickListener {
    final SpoonManagerActivity_ViewBinding binding;
    final SpoonManagerActivity target;

    SpoonManagerClickListener(SpoonManagerActivity_ViewBinding spoonManagerActivity_ViewBinding, SpoonManagerActivity spoonManagerActivity) {
        this.binding = spoonManagerActivity_ViewBinding;
        this.target = spoonManagerActivity;
    }

    @Override
    public void doClick(View view) {
        this.target.onViewClickListener(view);
    }
}
