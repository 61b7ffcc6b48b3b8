/*
 * Shows the doctors a patient follows, with name, hospital, department, position and avatar on
 * each row. A tap on the row and a tap on the unfollow text are each handled by listener objects
 * built from this adapter. setDoctors replaces the list by reference and redraws every row;
 * getDoctors returns the same live list.
 */
package com.lanvavik.zero.patient.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvavik.zero.common.glide.GlideApp;
import com.lanvavik.zero.common.widget.CircleImageView;
import com.lanvavik.zero.patient.api.entity.Doctor;
import com.netease.nim.uikit.R;

import java.util.ArrayList;

public class DoctorFollowAdapter extends RecyclerView.Adapter<DoctorFollowAdapter.ViewHolder> {

    ArrayList<Doctor> doctors;
    Context context;
    /**
     * Typed as the nested UnfollowClickListener interface; setUnfollowClickListener stores it.
     */
    UnfollowClickListener unfollowClickListener;

    public DoctorFollowAdapter(Context context, ArrayList<Doctor> doctors) {
        this.doctors = doctors;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no row is bound before a list is supplied.
        return doctors == null ? 0 : doctors.size();
    }

    public void setDoctors(ArrayList<Doctor> doctors) {
        this.doctors = doctors;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(com.lanvavik.zero.patient.R.layout.item_doctor_follow, parent, false);
        return new ViewHolder(view);
    }

    public ArrayList<Doctor> getDoctors() {
        return doctors;
    }

    public void setUnfollowClickListener(UnfollowClickListener unfollowClickListener) {
        this.unfollowClickListener = unfollowClickListener;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Doctor doctor = doctors.get(position);
        holder.tvDoctorName.setText(doctor.doctorName);
        holder.tvHospital.setText(doctor.hospitalName);
        holder.tvDoctorPost.setText(doctor.departmentName);
        holder.tvDoctorPosition.setText(doctor.positionName);
        // An empty, null or literal "null" imgUrl counts as no avatar. clear cancels any Glide
        // load still pending for this recycled view, so an earlier doctor's image cannot replace
        // the default one.
        if (TextUtils.isEmpty(doctor.imgUrl) || "null".equals(doctor.imgUrl)) {
            GlideApp.with(context).clear(holder.ivAvatar);
            holder.ivAvatar.setImageResource(R.mipmap.default_icon_160);
        } else {
            // The placeholder shows until the load finishes.
            GlideApp.with(context).load(doctor.imgUrl).placeholder(R.mipmap.default_icon_360).into(holder.ivAvatar);
        }
        // A new profile listener holding this row's Doctor is made on each bind.
        holder.itemView.setOnClickListener(new DoctorProfileClickListener(this, doctor));
        // The class name is fully qualified because the nested interface UnfollowClickListener
        // hides the package class of the same name inside this class. It is given the holder, not
        // a position.
        holder.tvUnfollow.setOnClickListener(new com.lanvavik.zero.patient.adapter.UnfollowClickListener(this, holder));
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(com.lanvavik.zero.patient.R.id.iv_avatar)
        CircleImageView ivAvatar;
        @BindView(com.lanvavik.zero.patient.R.id.tv_doctor_name)
        TextView tvDoctorName;
        @BindView(com.lanvavik.zero.patient.R.id.tv_doctor_post)
        TextView tvDoctorPost;
        @BindView(com.lanvavik.zero.patient.R.id.tv_doctor_position)
        TextView tvDoctorPosition;
        @BindView(com.lanvavik.zero.patient.R.id.tv_hospital)
        TextView tvHospital;
        @BindView(com.lanvavik.zero.patient.R.id.tv_unfollow)
        TextView tvUnfollow;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Callback carrying an item and its position; the field above uses it without a type argument.
     */
    public interface UnfollowClickListener<T> {
        void onUnfollow(T item, int position);
    }
}
