/*
 * Butter Knife binding for HealthEvaluationAdapter.ViewHolder: ButterKnife.bind in the holder's
 * constructor finds this class by name, and its constructor fills the icon, title and join-count
 * fields from the item view. unbind clears them again and can succeed only once per instance.
 */
package com.lanvavik.zero.patient.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.uikit.R;

public class HealthEvaluationAdapter$ViewHolder_ViewBinding implements Unbinder {
    private HealthEvaluationAdapter.ViewHolder target;

    @UiThread
    public HealthEvaluationAdapter$ViewHolder_ViewBinding(HealthEvaluationAdapter.ViewHolder holder, View view) {
        this.target = holder;
        // Throws when the id is absent or the view has another type, naming the field in the
        // message.
        holder.ivIcon = Utils.findRequiredViewAsType(view, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
        holder.tvTitle = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
        holder.tvJoin = Utils.findRequiredViewAsType(view, R.id.tv_join, "field 'tvJoin'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HealthEvaluationAdapter.ViewHolder holder = this.target;
        if (holder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        holder.ivIcon = null;
        holder.tvTitle = null;
        holder.tvJoin = null;
    }
}
