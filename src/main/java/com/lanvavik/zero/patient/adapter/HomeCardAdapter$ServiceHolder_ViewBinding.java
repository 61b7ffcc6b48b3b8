/*
 * Butter Knife binding for HomeCardAdapter.ServiceHolder, created through ButterKnife.bind in that
 * holder's constructor. It fills the icon and the type name, doctor, status and time text views of
 * a service-order card. unbind then sets the target and all five fields back to null.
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

public class HomeCardAdapter$ServiceHolder_ViewBinding implements Unbinder {
    private HomeCardAdapter.ServiceHolder target;

    @UiThread
    public HomeCardAdapter$ServiceHolder_ViewBinding(HomeCardAdapter.ServiceHolder holder, View view) {
        this.target = holder;
        // A lookup throws if its id is absent from the inflated layout or the view is of another
        // type, and the quoted name labels the field in that error.
        holder.ivIcon = Utils.findRequiredViewAsType(view, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
        holder.tvTypeName = Utils.findRequiredViewAsType(view, R.id.tv_type_name, "field 'tvTypeName'", TextView.class);
        holder.tvDoctor = Utils.findRequiredViewAsType(view, R.id.tv_doctor, "field 'tvDoctor'", TextView.class);
        holder.tvStatus = Utils.findRequiredViewAsType(view, R.id.tv_status, "field 'tvStatus'", TextView.class);
        holder.tvTime = Utils.findRequiredViewAsType(view, R.id.tv_time, "field 'tvTime'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeCardAdapter.ServiceHolder holder = this.target;
        if (holder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        holder.ivIcon = null;
        holder.tvTypeName = null;
        holder.tvDoctor = null;
        holder.tvStatus = null;
        holder.tvTime = null;
    }
}
