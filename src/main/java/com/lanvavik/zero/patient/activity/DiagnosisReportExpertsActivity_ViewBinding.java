/*
 * Binds DiagnosisReportExpertsActivity's list and refresh container after the base toolbar
 * binding. It also sends clicks on the back button and the buy-tips row to the activity.
 */
package com.lanvavik.zero.patient.activity;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.netease.nim.uikit.R;

public class DiagnosisReportExpertsActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
    private DiagnosisReportExpertsActivity target;

    /**
     * The two clickable views are held here so unbind can detach their listeners.
     */
    private View view2131297448;
    private View view2131297870;

    @UiThread
    public DiagnosisReportExpertsActivity_ViewBinding(final DiagnosisReportExpertsActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        target.rvExperts = Utils.findRequiredViewAsType(source, R.id.rv_experts, "field 'rvExperts'", RecyclerView.class);
        target.swipeContainer = Utils.findRequiredViewAsType(source, R.id.swipe_container, "field 'swipeContainer'", SwipeRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.toolbar_left, "method 'onViewClickListener'");
        view2131297448 = view;
        // Each clickable view gets its own listener object, built from this binding and the
        // activity. Both map to the activity's single onViewClickListener, which switches on the
        // view id.
        view.setOnClickListener(new DiagnosisReportExpertsClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.rl_buyTips, "method 'onViewClickListener'");
        view2131297870 = view;
        view.setOnClickListener(new DiagnosisReportExpertsAltClickListener(this, target));
    }

    @Override
    public void unbind() {
        DiagnosisReportExpertsActivity target = this.target;
        // A second unbind throws because target was already set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvExperts = null;
        target.swipeContainer = null;

        view2131297448.setOnClickListener(null);
        view2131297448 = null;
        view2131297870.setOnClickListener(null);
        view2131297870 = null;

        super.unbind();
    }
}
