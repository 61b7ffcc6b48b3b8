/*
 * Lists served doctors, one row each. Each row shows name, hospital, department and position text,
 * an avatar loaded with Glide, and three badges whose visibility follows the doctor's diagnosis
 * flags. setDoctors replaces the list and rebinds every row; a null list gives zero rows.
 */
package com.lanvavik.zero.patient.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvavik.zero.common.glide.GlideApp;
import com.lanvavik.zero.common.widget.CircleImageView;
import com.lanvavik.zero.patient.api.entity.DoctorServed;
import com.netease.nim.uikit.R;

import java.util.List;

public class DoctorServicedAdapter extends RecyclerView.Adapter<DoctorServicedAdapter.ViewHolder> {

    private List<DoctorServed> doctors;

    Context context;

    public DoctorServicedAdapter(Context context) {
        this.context = context;
    }

    public void setDoctors(List<DoctorServed> doctors) {
        this.doctors = doctors;
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return doctors == null ? 0 : doctors.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_doctor_serviced_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int position) {
        final DoctorServed doctor = doctors.get(position);
        viewHolder.tvDoctorName.setText(doctor.name);
        viewHolder.tvHospital.setText(doctor.hospitalName);
        viewHolder.tvDoctorPost.setText(doctor.departmentName);
        viewHolder.tvDoctorPosition.setText(doctor.positionName);
        // An empty URL or the text "null" skips loading. In that case the Glide request is cleared
        // before the default icon is set, so an earlier load started for a recycled row cannot
        // finish later and replace it.
        if (!TextUtils.isEmpty(doctor.imgUrl) && !"null".equals(doctor.imgUrl)) {
            GlideApp.with(context).load(doctor.imgUrl).placeholder(R.mipmap.default_icon_360).into(viewHolder.ivAvatar);
        } else {
            GlideApp.with(context).clear(viewHolder.ivAvatar);
            viewHolder.ivAvatar.setImageResource(R.mipmap.default_icon_160);
        }
        // Each bind creates a new listener from this adapter and the doctor bound to this row.
        viewHolder.itemView.setOnClickListener(new DoctorServicedClickListener(this, doctor));
        // Each badge is visible only when its flag equals exactly 1; any other value, such as 0 or
        // 2, hides it. Both branches run on every bind, so recycled rows never keep an old badge.
        if (doctor.faceDiagnose == 1) {
            viewHolder.ivFace.setVisibility(View.VISIBLE);
        } else {
            viewHolder.ivFace.setVisibility(View.GONE);
        }

        if (doctor.videoDiagnose == 1) {
            viewHolder.ivVideo.setVisibility(View.VISIBLE);
        } else {
            viewHolder.ivVideo.setVisibility(View.GONE);
        }

        if (doctor.followUpDiagnose == 1) {
            viewHolder.ivFollow.setVisibility(View.VISIBLE);
        } else {
            viewHolder.ivFollow.setVisibility(View.GONE);
        }
    }

    /**
     * ButterKnife.bind fills these fields through DoctorServicedAdapter$ViewHolder_ViewBinding,
     * which throws if any of these ids is missing.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_avatar)
        CircleImageView ivAvatar;

        @BindView(R.id.tv_doctor_name)
        TextView tvDoctorName;

        @BindView(R.id.tv_doctor_post)
        TextView tvDoctorPost;

        @BindView(R.id.tv_doctor_position)
        TextView tvDoctorPosition;

        @BindView(R.id.tv_hospital)
        TextView tvHospital;

        @BindView(R.id.iv_follow)
        ImageView ivFollow;

        @BindView(R.id.iv_face)
        ImageView ivFace;

        @BindView(R.id.iv_video)
        ImageView ivVideo;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }

}
