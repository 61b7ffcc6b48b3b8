/*
 * Butter Knife binding for HomeCardAdapter.MediaHolder, which ButterKnife.bind locates by class
 * name. It fills the two image views and the title and time text views that the media card uses
 * for devices, videos and articles. unbind clears all four fields and the target.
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

public class HomeCardAdapter$MediaHolder_ViewBinding implements Unbinder {
    private HomeCardAdapter.MediaHolder target;

    @UiThread
    public HomeCardAdapter$MediaHolder_ViewBinding(HomeCardAdapter.MediaHolder holder, View view) {
        this.target = holder;
        // Each required lookup throws when its id is missing or the view is not the requested
        // type.
        holder.ivImage = Utils.findRequiredViewAsType(view, R.id.iv_image, "field 'ivImage'", ImageView.class);
        holder.ivVideo = Utils.findRequiredViewAsType(view, R.id.iv_video, "field 'ivVideo'", ImageView.class);
        holder.tvTitle = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
        holder.tvTime = Utils.findRequiredViewAsType(view, R.id.tv_time, "field 'tvTime'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeCardAdapter.MediaHolder holder = this.target;
        if (holder == null) {
            // Because the target is cleared, a second unbind throws instead of passing quietly.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        holder.ivImage = null;
        holder.ivVideo = null;
        holder.tvTitle = null;
        holder.tvTime = null;
    }
}
