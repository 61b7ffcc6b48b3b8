/*
 * Connects DrugRemindActivity's fields and click handlers to views in the inflated layout, and
 * undoes that on unbind. The constructor looks up the reminder list, the swipe container and the
 * remind switch, and attaches listeners to the switch and both toolbar buttons. Unbind clears each
 * of these so the activity and its views can be released.
 */
package com.lanvavik.zero.patient.activity;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.SwitchCompat;
import android.view.View;

import butterknife.internal.Utils;

import com.netease.nim.uikit.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class DrugRemindActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
    private DrugRemindActivity target;
    private View viewScRemind;
    private View viewToolbarLeft;
    private View viewToolbarRight;

    @UiThread
    public DrugRemindActivity_ViewBinding(final DrugRemindActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        target.rvReminds = Utils.findRequiredViewAsType(source, R.id.rv_remind_list, "field 'rvReminds'", SwipeMenuRecyclerView.class);
        target.swipeContainer = Utils.findRequiredViewAsType(source, R.id.swipe_container, "field 'swipeContainer'", SwipeRefreshLayout.class);
        // The switch is both a field and a click source, so the view is found once and then cast,
        // keeping one reference for unbind.
        view = Utils.findRequiredView(source, R.id.sc_remind, "field 'scRemind' and method 'onViewClickListener'");
        target.scRemind = Utils.castView(view, R.id.sc_remind, "field 'scRemind'", SwitchCompat.class);
        viewScRemind = view;
        view.setOnClickListener(new DrugRemindViewClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.toolbar_left, "method 'onViewClickListener'");
        viewToolbarLeft = view;
        view.setOnClickListener(new DrugRemindAltClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.toolbar_right, "method 'onViewClickListener'");
        viewToolbarRight = view;
        view.setOnClickListener(new DrugRemindThirdClickListener(this, target));
    }

    @Override
    public void unbind() {
        DrugRemindActivity target = this.target;
        // A second unbind finds target already null and throws, so the bindings are cleared only
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.rvReminds = null;
        target.swipeContainer = null;
        target.scRemind = null;

        // Listeners are detached before the view references are dropped, so the views no longer
        // hold the binding and target.
        viewScRemind.setOnClickListener(null);
        viewScRemind = null;
        viewToolbarLeft.setOnClickListener(null);
        viewToolbarLeft = null;
        viewToolbarRight.setOnClickListener(null);
        viewToolbarRight = null;

        super.unbind();
    }
}
