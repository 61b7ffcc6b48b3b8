/*
 * Binds MessageDetailActivity's views from the inflated layout and wires clicks on five views to
 * separate listener classes, each given this binding and the activity. The base toolbar binding
 * runs first in the constructor and last in unbind. unbind clears every view field and click
 * listener so the views no longer reference the activity, and a second call throws
 * IllegalStateException.
 */
package com.lanvavik.zero.patient.activity;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.netease.nim.uikit.R;

public class MessageDetailActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
    /**
     * Non-null while bound; unbind sets it to null, which is how a repeated unbind is detected.
     */
    private MessageDetailActivity target;

    /**
     * Views that received click listeners, kept so unbind can detach them.
     */
    private View view2131297485;
    private View view2131297710;
    private View view2131297568;
    private View view2131297448;
    private View view2131297450;

    @UiThread
    public MessageDetailActivity_ViewBinding(MessageDetailActivity target, View source) {
        super(target, source);

        this.target = target;

        // findRequiredViewAsType fails with the quoted description if the id is missing or of
        // another type, so a layout change surfaces at bind time.
        target.rvMessage = Utils.findRequiredViewAsType(source, R.id.rv_message, "field 'rvMessage'", RecyclerView.class);
        target.swipeContainer = Utils.findRequiredViewAsType(source, R.id.swipe_container, "field 'swipeContainer'", SwipeRefreshLayout.class);
        // tv_all is both a field and a click source: found once as a plain View, then cast for the
        // field, and that same View gets the listener.
        view2131297485 = Utils.findRequiredView(source, R.id.tv_all, "field 'tvAll' and method 'OnClick'");
        target.tvAll = Utils.castView(view2131297485, R.id.tv_all, "field 'tvAll'", TextView.class);
        view2131297485.setOnClickListener(new MessageDetailSelectAllClickListener(this, target));

        view2131297710 = Utils.findRequiredView(source, R.id.tv_mark_read, "field 'tvMarkRead' and method 'OnClick'");
        target.tvMarkRead = Utils.castView(view2131297710, R.id.tv_mark_read, "field 'tvMarkRead'", TextView.class);
        view2131297710.setOnClickListener(new MessageDetailMarkReadClickListener(this, target));

        view2131297568 = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'OnClick'");
        target.tvDelete = Utils.castView(view2131297568, R.id.tv_delete, "field 'tvDelete'", TextView.class);
        view2131297568.setOnClickListener(new MessageDetailClickListener(this, target));

        target.rvOperator = Utils.findRequiredViewAsType(source, R.id.rv_operator, "field 'rvOperator'", RelativeLayout.class);
        target.llRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'llRootView'", LinearLayout.class);

        // The toolbar buttons only get listeners; no field in this class is assigned for them.
        view2131297448 = Utils.findRequiredView(source, R.id.toolbar_left, "method 'OnClick'");
        view2131297448.setOnClickListener(new MessageDetailBackClickListener(this, target));

        view2131297450 = Utils.findRequiredView(source, R.id.toolbar_right, "method 'OnClick'");
        view2131297450.setOnClickListener(new MessageDetailEditClickListener(this, target));
    }

    @Override
    public void unbind() {
        MessageDetailActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // Cleared before the fields so a second unbind throws rather than repeating the work.
        this.target = null;

        target.rvMessage = null;
        target.swipeContainer = null;
        target.tvAll = null;
        target.tvMarkRead = null;
        target.tvDelete = null;
        target.rvOperator = null;
        target.llRootView = null;

        // Listeners are removed before the references are dropped so a click after unbind no
        // longer reaches the activity.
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

        // The base binding is released last, after this class's own fields.
        super.unbind();
    }
}
