/*
 * Binds the reminder screen's two swipe-menu lists and refresh layout into the activity and
 * attaches click listener objects to both toolbar buttons. The base binding runs first. unbind
 * clears this class's fields and listeners before calling the base unbind. Because unbind nulls
 * the target at the start, a second call throws.
 */
package com.lanvavik.zero.patient.activity;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import butterknife.internal.Utils;

import com.netease.nim.uikit.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class HealthRemindActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {

    private HealthRemindActivity target;
    private View toolbarLeftView;
    private View toolbarRightView;

    @UiThread
    public HealthRemindActivity_ViewBinding(HealthRemindActivity target, View source) {
        super(target, source);

        this.target = target;

        target.rvReminds = Utils.findRequiredViewAsType(source, R.id.rv_reminds, "field 'rvReminds'", SwipeMenuRecyclerView.class);
        target.swipeContainer = Utils.findRequiredViewAsType(source, R.id.swipe_container, "field 'swipeContainer'", SwipeRefreshLayout.class);
        target.rvRemindsCustom = Utils.findRequiredViewAsType(source, R.id.rv_reminds_custom, "field 'rvRemindsCustom'", SwipeMenuRecyclerView.class);

        // One local variable serves both buttons. Each view is kept in its own field so unbind can
        // detach exactly the listener set here.
        View view = Utils.findRequiredView(source, R.id.toolbar_left, "method 'onViewClickListener'");
        toolbarLeftView = view;
        view.setOnClickListener(new HealthRemindClickListener(this, target));

        view = Utils.findRequiredView(source, R.id.toolbar_right, "method 'onViewClickListener'");
        toolbarRightView = view;
        view.setOnClickListener(new HealthRemindAddClickListener(this, target));
    }

    @Override
    public void unbind() {
        HealthRemindActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvReminds = null;
        target.swipeContainer = null;
        target.rvRemindsCustom = null;

        // Listeners are removed before the view references are dropped, so the views no longer
        // point at the binding or the activity.
        this.toolbarLeftView.setOnClickListener(null);
        this.toolbarLeftView = null;

        this.toolbarRightView.setOnClickListener(null);
        this.toolbarRightView = null;

        super.unbind();
    }
}
