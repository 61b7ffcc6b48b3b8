/*
 * Shows one list of names that is either hospitals or departments, chosen by flag, which only the
 * two-argument constructor sets to true. getItemCount and onBindViewHolder both read whichever
 * list flag selects. The row at selectItem is drawn with the highlight colors and every other row
 * plainly. Each row's text view gets a HospitalItemClickListener built from this adapter and that
 * row's holder. The list setters only swap references and do not notify, so rows redraw only on a
 * later notify or bind.
 */
package com.lanvavik.zero.patient.adapter;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvavik.zero.patient.api.entity.RegionsEntity;
import com.netease.nim.uikit.R;

import java.util.List;

/**
 * 医院/科室列表适配器
 */

public class HospitalAdapter extends RecyclerView.Adapter<HospitalAdapter.ViewHolder> {
    private List<RegionsEntity.HospitalEntity> mHospitalList;
    private List<RegionsEntity.DepartmentEntity> mDepartmentList;
    /**
     * false selects hospitals and true departments; the selected list must be non-null before any
     * count or bind.
     */
    boolean flag = false;
    public HospitalAdapter(List<RegionsEntity.HospitalEntity> mHospitalList) {
        this.mHospitalList = mHospitalList;

    }

    public void setHospitalList(List<RegionsEntity.HospitalEntity> mHospitalList) {
        this.mHospitalList = mHospitalList;
    }

    @Override
    public int getItemCount() {
        return (flag?mDepartmentList:mHospitalList).size();
    }

    public void setDepartmentList(List<RegionsEntity.DepartmentEntity> mDepartmentList) {
        this.mDepartmentList = mDepartmentList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_hosoital, parent, false);
        return new ViewHolder(view);
    }
    /**
     * Position of the highlighted row; it starts at 0, so the first row is highlighted until this
     * changes.
     */
    int selectItem = 0;
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        if (flag) {
            holder.tvHospitalName.setText((mDepartmentList.get(position)).name);
        }else {
            holder.tvHospitalName.setText((mHospitalList.get(position)).name);
        }

        // The else branch resets both background and text color, so a recycled row that was
        // highlighted does not keep the highlight colors.
        if (position == selectItem) {
            holder.tvHospitalName.setBackgroundColor(Color.parseColor("#FB8721"));
            holder.tvHospitalName.setTextColor(Color.parseColor("#FFFFFF"));
        }else{
            holder.tvHospitalName.setBackgroundColor(0);
            holder.tvHospitalName.setTextColor(Color.parseColor("#000000"));
        }
        holder.tvHospitalName.setOnClickListener(new HospitalItemClickListener(HospitalAdapter.this, holder));
    }
    /**
     * Department mode; passing a null Boolean here throws when it is unboxed into flag.
     */
    public HospitalAdapter(List<RegionsEntity.DepartmentEntity> mDepartmentList, Boolean o) {
        this.mDepartmentList = mDepartmentList;
        this.flag = o;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_hospital_name)
        TextView tvHospitalName;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            tvHospitalName.setClickable(true);
        }
    }
    OnItemClickListener2 onItemClickedListener;
    public void setOnItemClickedListener(OnItemClickListener2 itemClickedListener) {
        this.onItemClickedListener = itemClickedListener;
    }
}
