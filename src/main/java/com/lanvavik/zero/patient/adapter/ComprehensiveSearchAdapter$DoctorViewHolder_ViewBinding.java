/*
 * Connects a doctor search-result holder to the views in its item layout. The constructor looks up
 * five views by id in the given root and stores them in the holder's fields, and unbind later
 * drops those references. The two must run in that order, and unbind works only once per instance.
 */
package com.lanvavik.zero.patient.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvavik.zero.common.widget.CircleImageView;
import com.netease.nim.uikit.R;

public class ComprehensiveSearchAdapter$DoctorViewHolder_ViewBinding implements Unbinder {
    /**
     * The holder being filled. Unbind sets it to null, which is how a second unbind is detected.
     */
    private ComprehensiveSearchAdapter.DoctorViewHolder target;

    @UiThread
    public ComprehensiveSearchAdapter$DoctorViewHolder_ViewBinding(
            ComprehensiveSearchAdapter.DoctorViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws an exception naming the quoted field if the id is absent
        // or the view has another type. A layout change therefore fails here at bind time rather
        // than showing up later as a null field.
        target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", CircleImageView.class);
        target.tvDoctorName = Utils.findRequiredViewAsType(source, R.id.tv_doctor_name, "field 'tvDoctorName'", TextView.class);
        target.tvDoctorPost = Utils.findRequiredViewAsType(source, R.id.tv_doctor_post, "field 'tvDoctorPost'", TextView.class);
        target.tvDoctorPosition = Utils.findRequiredViewAsType(source, R.id.tv_doctor_position, "field 'tvDoctorPosition'", TextView.class);
        target.tvHospital = Utils.findRequiredViewAsType(source, R.id.tv_hospital, "field 'tvHospital'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ComprehensiveSearchAdapter.DoctorViewHolder target = this.target;
        // A second call throws here instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivAvatar = null;
        target.tvDoctorName = null;
        target.tvDoctorPost = null;
        target.tvDoctorPosition = null;
        target.tvHospital = null;
    }
}
