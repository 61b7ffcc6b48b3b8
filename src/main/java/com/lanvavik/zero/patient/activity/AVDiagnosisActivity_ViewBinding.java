/*
 * Binds AVDiagnosisActivity's list and refresh container to its fields and wires both toolbar
 * buttons to click listeners that receive the binding and the activity. unbind reverses this step
 * by step and works only once per binding.
 */
package com.lanvavik.zero.patient.activity;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.netease.nim.uikit.R;

public class AVDiagnosisActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
    private AVDiagnosisActivity target;

    private View toolbarLeftView;
    private View toolbarRightView;

    @UiThread
    public AVDiagnosisActivity_ViewBinding(AVDiagnosisActivity target, View content) {
        super(target, content);

        this.target = target;

        // A required view missing from the layout makes this lookup throw, so the layout must
        // contain both ids.
        target.rvAv = Utils.findRequiredViewAsType(content, R.id.rv_av, "field 'rvAv'", RecyclerView.class);
        target.swipeContainer = Utils.findRequiredViewAsType(content, R.id.swipe_container, "field 'swipeContainer'", SwipeRefreshLayout.class);
        View view;
        view = Utils.findRequiredView(content, R.id.toolbar_left, "method 'onViewClickListener'");
        toolbarLeftView = view;
        view.setOnClickListener(new AVDiagnosisBackClickListener(this, target));
        view = Utils.findRequiredView(content, R.id.toolbar_right, "method 'onViewClickListener'");
        toolbarRightView = view;
        view.setOnClickListener(new AVDiagnosisViewClickListener(this, target));
    }

    @Override
    public void unbind() {
        AVDiagnosisActivity target = this.target;

        // A second unbind throws here because the target was cleared by the first.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.rvAv = null;
        target.swipeContainer = null;

        toolbarLeftView.setOnClickListener(null);
        toolbarLeftView = null;
        toolbarRightView.setOnClickListener(null);
        toolbarRightView = null;

        // The superclass bindings are released last, after this class's own.
        super.unbind();
    }
}
