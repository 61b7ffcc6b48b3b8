/*
 * Butter Knife binding for HomeCardAdapter.DiagHolder, found by name when the holder calls
 * ButterKnife.bind. The constructor fills the title, score, result and time text views of a
 * self-diagnosis card. unbind sets them and the target to null, so the holder no longer refers to
 * the views.
 */
package com.lanvavik.zero.patient.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.uikit.R;

public class HomeCardAdapter$DiagHolder_ViewBinding implements Unbinder {
    private HomeCardAdapter.DiagHolder target;

    @UiThread
    public HomeCardAdapter$DiagHolder_ViewBinding(HomeCardAdapter.DiagHolder holder, View view) {
        this.target = holder;
        // A missing id or a view of another type makes this throw, with the quoted field name in
        // the message.
        holder.tvTitle = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
        holder.tvScore = Utils.findRequiredViewAsType(view, R.id.tv_score, "field 'tvScore'", TextView.class);
        holder.tvResult = Utils.findRequiredViewAsType(view, R.id.tv_result, "field 'tvResult'", TextView.class);
        holder.tvTime = Utils.findRequiredViewAsType(view, R.id.tv_time, "field 'tvTime'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeCardAdapter.DiagHolder holder = this.target;
        if (holder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        holder.tvTitle = null;
        holder.tvScore = null;
        holder.tvResult = null;
        holder.tvTime = null;
    }
}
