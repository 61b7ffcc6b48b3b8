/*
 * Binds DiagnosisReportActivity's list and refresh container, and routes clicks on the toolbar
 * back button to it, after the base toolbar binding has run.
 */
package com.lanvavik.zero.patient.activity;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.netease.nim.uikit.R;

public class DiagnosisReportActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
    private DiagnosisReportActivity target;

    /**
     * Kept so unbind can remove the back button's click listener.
     */
    private View view2131297448;

    @UiThread
    public DiagnosisReportActivity_ViewBinding(final DiagnosisReportActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        target.rvReport = Utils.findRequiredViewAsType(source, R.id.rv_report, "field 'rvReport'", RecyclerView.class);
        target.swipeContainer = Utils.findRequiredViewAsType(source, R.id.swipe_container, "field 'swipeContainer'", SwipeRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.toolbar_left, "method 'onBackpressClick'");
        view2131297448 = view;
        view.setOnClickListener(new DiagnosisReportBackClickListener(this, target));
    }

    @Override
    public void unbind() {
        DiagnosisReportActivity target = this.target;
        // Guards against a second unbind: target is cleared before the fields, so the check fails
        // on any later call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvReport = null;
        target.swipeContainer = null;

        view2131297448.setOnClickListener(null);
        view2131297448 = null;

        // The base binding is released last, after this class has let go of its own views.
        super.unbind();
    }
}
