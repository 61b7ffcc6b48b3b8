/*
 * Shows a list of doctors, one row per entry of the Doctors dataList. Each row gets an avatar,
 * name, department, hospital, a joined title line, referral text and a nested four-column grid of
 * the doctor's services. setDoctors replaces the whole list and refreshes every row. Item taps go
 * to a DoctorsItemClickListener built around the adapter and holder.
 */
package com.lanvavik.zero.patient.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvavik.zero.common.glide.GlideApp;
import com.lanvavik.zero.common.util.DensityUtil;
import com.lanvavik.zero.common.widget.CircleImageView;
import com.lanvavik.zero.common.widget.SpaceItemDecoration;
import com.lanvavik.zero.patient.api.entity.Doctor;
import com.lanvavik.zero.patient.api.entity.Doctors;
import com.netease.nim.uikit.R;

public class DoctorsAdapter extends RecyclerView.Adapter<DoctorsAdapter.ViewHolder> {

    private Context context;
    private Doctors doctors;

    public void setDoctors(Doctors doctors) {
        this.doctors = doctors;
        notifyDataSetChanged();
    }

    public Doctors getDoctors() {
        return doctors;
    }

    public void setOnItemClickedListener(OnItemClickListener2 onItemClickedListener) {
        this.onItemClickedListener = onItemClickedListener;
    }

    /**
     * Package-visible and stored by setOnItemClickedListener; nothing in this class reads it.
     */
    OnItemClickListener2 onItemClickedListener;

    public DoctorsAdapter(Context context, Doctors doctors) {
        this.context = context;
        this.doctors = doctors;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_doctors_layout, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // The click listener is rebuilt on every bind, so a recycled holder never keeps the one
        // from its previous row.
        holder.itemView.setOnClickListener(new DoctorsItemClickListener(this, holder));
        final Doctor doctor = doctors.dataList.get(position);

        // 头像
        if (!TextUtils.isEmpty(doctor.imgUrl)
                && !doctor.imgUrl.equals("null"))
            GlideApp.with(context)
                    .load(doctor.imgUrl)
                    .placeholder(R.mipmap.default_icon_60)
                    .into(holder.ivAvatar);
        else {
            // A missing or empty URL, or the literal text "null", takes this branch. It cancels
            // any load still pending on this recycled view before the default icon is set, so an
            // earlier doctor's image cannot arrive late.
            GlideApp.with(context).clear(holder.ivAvatar);
            holder.ivAvatar.setImageResource(R.mipmap.default_icon_60);
        }

        // 姓名
        holder.tvDoctorName.setText(doctor.doctorName);
        // 科室
        holder.tvDoctorPost.setText(doctor.departmentName);
        // 医院
        holder.tvHospital.setText(doctor.hospitalName);
        // 职务 (行政，学术，技术)
        String administative = "";
        String research = "";
        // Each optional title gets a trailing 、 only when it is non-empty. With administative "A",
        // an empty research and positionName "P", the line reads "A、P".
        if (doctor.administativeName != null && !doctor.administativeName.equals(""))
            administative = doctor.administativeName + "、";
        if (doctor.researchName != null && !doctor.researchName.equals(""))
            research = doctor.researchName + "、";

        StringBuffer sbPosition = new StringBuffer()
                .append(administative)
                .append(research)
                .append(doctor.positionName);
        holder.tvPosition.setText(sbPosition.toString());

        // 诊断目标
        holder.tvDisease.setText(doctor.clinicReferral);


        // 适配器状态
        if (holder.rvDoctorService.getLayoutManager() == null) {
            // Set up only once per row view. Holders are recycled, and adding the spacing
            // decoration on every bind would stack another 5dp gap each time.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 4);
            holder.rvDoctorService.setLayoutManager(gridLayoutManager);
            holder.rvDoctorService.addItemDecoration(new SpaceItemDecoration(DensityUtil.dpToPx(context, 5.0F)));
        }
        // A fresh service adapter is made on each bind, so the grid always shows the current
        // doctor's services.
        DoctorServiceAdapter doctorServiceAdapter = new DoctorServiceAdapter(context, doctor.doctorServices, false);
        holder.rvDoctorService.setAdapter(doctorServiceAdapter);
    }

    @Override
    public int getItemCount() {

        // Reports zero rows until both doctors and its dataList are set, which also keeps
        // dataList.get in onBindViewHolder within range.
        return doctors != null && doctors.dataList != null ? doctors.dataList.size() : 0;
    }

    /**
     * Holds the row views; ButterKnife.bind in the constructor fills the annotated fields by id.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_avatar)
        CircleImageView ivAvatar;
        @BindView(R.id.tv_doctor_name)
        TextView tvDoctorName;
        @BindView(R.id.tv_doctor_post)
        TextView tvDoctorPost;
        @BindView(R.id.tv_hospital)
        TextView tvHospital;
        @BindView(R.id.tv_disease)
        TextView tvDisease;
        /**
         * The binding class binds this view by the same id.
         */
        @BindView(R.id.tv_doctor_position_name)
        TextView tvPosition;

        @BindView(R.id.rv_doctor_service)
        public RecyclerView rvDoctorService;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }

}
