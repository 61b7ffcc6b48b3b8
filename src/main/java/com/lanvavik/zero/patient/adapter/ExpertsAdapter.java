/*
 * Shows a list of experts with name, a two-part position line, specialty, and hospital with
 * department. The avatar loads through Glide, with a default icon for missing or failed images.
 * setExperts replaces the list reference and getExperts returns it. Item taps go to an
 * ExpertsClickListener built around the adapter and holder.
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
import com.lanvavik.zero.patient.api.entity.Experts;
import com.netease.nim.uikit.R;

import java.util.List;

public class ExpertsAdapter extends RecyclerView.Adapter<ExpertsAdapter.ViewHolder> {
    Context context;
    List<Experts> expertses;
    /**
     * Package-visible and stored by setOnItemClickedListener; nothing in this class reads it.
     */
    OnItemClickListener2 onItemClickedListener;

    public ExpertsAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Experts experts = expertses.get(position);
        holder.tvName.setText(experts.doctorName);


        // Joins the two fields as postkyjx,postlc, and hospital and department with a hyphen, so
        // "A" and "B" give "A,B".
        holder.tvPosition.setText(experts.postkyjx + "," + experts.postlc);
        holder.tvSpecialty.setText(experts.clinicReferral);
        holder.tvHospital.setText(experts.hospital + "-" + experts.department);
        // An empty or null URL clears any pending Glide request on this recycled view before the
        // default icon is set, so an earlier expert's avatar cannot appear late.
        if (!TextUtils.isEmpty(experts.imgUrl))
            GlideApp.with(context).load(experts.imgUrl)
                    .error(R.mipmap.default_icon_180)
                    .placeholder(R.mipmap.default_icon_180)
                    .into(holder.ivAvatar);
        else {
            GlideApp.with(context).clear(holder.ivAvatar);
            holder.ivAvatar.setImageResource(R.mipmap.default_icon_180);
        }

        // Rebuilt on every bind, so the listener matches the holder's current row.
        holder.itemView.setOnClickListener(new ExpertsClickListener(this, holder));
    }

    @Override
    public int getItemCount() {
        // Zero rows while no list has been set.
        return null == expertses ? 0 : expertses.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(
                R.layout.item_experts_layout, parent, false);
        return new ViewHolder(itemView);
    }

    public void setOnItemClickedListener(OnItemClickListener2 onItemClickedListener) {
        this.onItemClickedListener = onItemClickedListener;
    }

    public void setExperts(List<Experts> experts) {
        expertses = experts;
    }

    public List<Experts> getExperts() {
        return expertses;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_avatar)
        ImageView ivAvatar;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_position)
        TextView tvPosition;
        @BindView(R.id.tv_hospital)
        TextView tvHospital;
        @BindView(R.id.tv_specialty)
        TextView tvSpecialty;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
