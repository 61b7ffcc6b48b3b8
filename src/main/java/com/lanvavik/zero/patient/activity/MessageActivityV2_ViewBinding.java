/*
 * Connects MessageActivityV2's annotated fields to the views in its layout and forwards clicks on
 * the select-all, mark-read and delete buttons and both toolbar buttons to OnClick. The
 * constructor looks up each view by id and fails if one is missing or has the wrong type. It keeps
 * the five clicked views so unbind can remove their listeners. unbind also clears every bound
 * field and may run only once.
 */
package com.lanvavik.zero.patient.activity;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.uikit.R;

public class MessageActivityV2_ViewBinding extends BaseToolbarActivity_ViewBinding {
    private MessageActivityV2 target;

    /**
     * One field per click target, kept only so unbind can detach each listener later.
     */
    private View view2131297485;
    private View view2131297710;
    private View view2131297568;
    private View view2131297448;
    private View view2131297450;

    @UiThread
    public MessageActivityV2_ViewBinding(final MessageActivityV2 target, View source) {
        // The superclass binding runs first, and super.unbind runs last, so setup and teardown
        // mirror each other.
        super(target, source);

        this.target = target;

        // The quoted text names the field in the error raised if the id is missing or the view has
        // another type.
        target.swipeContainer = Utils.findRequiredViewAsType(source, R.id.swipeContainer,
                "field 'swipeContainer'", SwipeRefreshLayout.class);
        target.rvMessage = Utils.findRequiredViewAsType(source, R.id.rv_message,
                "field 'rvMessage'", RecyclerView.class);
        target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view,
                "field 'rootView'", LinearLayout.class);

        View view;
        // Views that are both a field and a click target are looked up once, cast for the field,
        // stored, and given a debouncing listener that drops rapid repeat taps.
        view = Utils.findRequiredView(source, R.id.tv_all, "field 'tvAll' and method 'OnClick'");
        target.tvAll = Utils.castView(view, R.id.tv_all, "field 'tvAll'", TextView.class);
        view2131297485 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_mark_read, "field 'tvMarkRead' and method 'OnClick'");
        target.tvMarkRead = Utils.castView(view, R.id.tv_mark_read, "field 'tvMarkRead'", TextView.class);
        view2131297710 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'OnClick'");
        target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
        view2131297568 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });

        // rvOperator is a RelativeLayout that is only bound, with no click handler.
        target.rvOperator = Utils.findRequiredViewAsType(source, R.id.rv_operator,
                "field 'rvOperator'", RelativeLayout.class);

        // The toolbar buttons are click targets only, so they are found without a cast or a field.
        view = Utils.findRequiredView(source, R.id.toolbar_left, "method 'OnClick'");
        view2131297448 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.toolbar_right, "method 'OnClick'");
        view2131297450 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MessageActivityV2 target = this.target;
        // A second unbind throws, because target was cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Once these fields are null, the activity must not use these views again.
        target.swipeContainer = null;
        target.rvMessage = null;
        target.rootView = null;
        target.tvAll = null;
        target.tvMarkRead = null;
        target.tvDelete = null;
        target.rvOperator = null;

        // Removing each listener drops the reference it holds to the activity.
        view2131297485.setOnClickListener(null);
        view2131297485 = null;
        view2131297710.setOnClickListener(null);
        view2131297710 = null;
        view2131297568.setOnClickListener(null);
        view2131297568 = null;
        view2131297448.setOnClickListener(null);
        view2131297448 = null;
        view2131297450.setOnClickListener(null);
        view2131297450 = null;

        super.unbind();
    }
}
