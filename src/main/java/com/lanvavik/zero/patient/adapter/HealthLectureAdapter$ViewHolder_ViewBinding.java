/*
 * Butter Knife binding for HealthLectureAdapter.ViewHolder: the holder's ButterKnife.bind call
 * finds this class by name. The constructor fills the six view fields (rounded icon, title, date,
 * per, praise and like) from the item layout. unbind resets the target and every field to null, so
 * the holder no longer refers to the views.
 */
package com.lanvavik.zero.patient.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.netease.nim.uikit.R;

public class HealthLectureAdapter$ViewHolder_ViewBinding implements Unbinder {
    private HealthLectureAdapter.ViewHolder target;

    @UiThread
    public HealthLectureAdapter$ViewHolder_ViewBinding(HealthLectureAdapter.ViewHolder holder, View view) {
        this.target = holder;
        // Each lookup throws if its id is missing or the view has another type, and the quoted
        // field name is used in that error.
        holder.ivIcon = Utils.findRequiredViewAsType(view, R.id.iv_icon, "field 'ivIcon'", RoundedImageView.class);
        holder.tvTitle = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
        holder.tvDate = Utils.findRequiredViewAsType(view, R.id.tv_date, "field 'tvDate'", TextView.class);
        holder.tvPer = Utils.findRequiredViewAsType(view, R.id.tv_per, "field 'tvPer'", TextView.class);
        holder.tvPraise = Utils.findRequiredViewAsType(view, R.id.tv_praise, "field 'tvPraise'", TextView.class);
        holder.tvLike = Utils.findRequiredViewAsType(view, R.id.tv_like, "field 'tvLike'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HealthLectureAdapter.ViewHolder holder = this.target;
        // A second unbind call throws here.
        if (holder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        holder.ivIcon = null;
        holder.tvTitle = null;
        holder.tvDate = null;
        holder.tvPer = null;
        holder.tvPraise = null;
        holder.tvLike = null;
    }
}
