/*
 * Shows one flat list of region, city, hospital or department entries, picked by the type passed
 * to setData or setChoosedItem. onBindViewHolder casts each element to the entity class for that
 * type, sets its name, and attaches a type-specific click listener built from this adapter and the
 * holder. Only the region list highlights a chosen row; the other three types share one fixed
 * white-background style.
 */
package com.lanvavik.zero.patient.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvavik.zero.patient.api.entity.RegionsEntity;
import com.netease.nim.uikit.R;

import java.util.ArrayList;
import java.util.List;

public class DoctorSelectorAdapter<T> extends RecyclerView.Adapter<DoctorSelectorAdapter.ViewHolder> {

    /**
     * Values for type. They decide both the cast in onBindViewHolder and which listener class each
     * row gets.
     */
    public static final int TYPE_REGION = 1;
    public static final int TYPE_CITY = 2;
    public static final int TYPE_HOSPITAL = 3;
    public static final int TYPE_DEPARTMENT = 4;
    private List<T> dataList = new ArrayList<>();
    public OnItemClickListener2 onItemClickedListener;

    /**
     * Row index highlighted in the region list. It starts at 0, so the first region is highlighted
     * until setChoosedItem changes it, and it is ignored for the other types.
     */
    int choosedItem;
    private int type;

    private Context mContext;

    public DoctorSelectorAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public int getItemCount() {
        return dataList.size() == 0 ? 0 : dataList.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_doctor_select_item, parent, false);
        return new ViewHolder(view);
    }

    public void setOnItemClickedListener(OnItemClickListener2 onItemClickedListener) {
        this.onItemClickedListener = onItemClickedListener;
    }

    /**
     * Replaces the list and type without notifying, so the caller must refresh afterwards. Every
     * element must be of the entity class this type expects, or binding throws ClassCastException.
     */
    public void setData(List<T> datas, int type) {
        this.dataList = datas;
        this.type = type;
    }

    /**
     * Updates the highlight and type, then rebinds all rows. choosedItem is compared with adapter
     * positions, so it must be a row index in the current list.
     */
    public void setChoosedItem(int choosedItem, int type) {
        this.choosedItem = choosedItem;
        this.type = type;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Any other type value, including the initial 0, binds nothing and leaves a recycled row
        // as it was.
        switch (type) {
            case TYPE_REGION:
                RegionsEntity entity = (RegionsEntity) dataList.get(position);
                holder.tvTitle.setText(entity.name);
                // Region rows listen on the whole item view, while the other types listen on
                // llRootView.
                holder.itemView.setOnClickListener(new DoctorSelectorClickListener(this, holder));

                // Example: with choosedItem 2, row 2 gets yellow text on white and every other row
                // gets white text on light blue-grey. Both branches set both colours, so recycled
                // rows are always recoloured.
                if (position == choosedItem) {
                    holder.tvTitle.setTextColor(ContextCompat.getColor(mContext, R.color.yellow));
                    holder.llRootView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
                } else {
                    holder.tvTitle.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                    holder.llRootView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.blue_grey_light));
                }
                break;
            case TYPE_CITY:
                RegionsEntity.CityEntity cityEntity = (RegionsEntity.CityEntity) dataList.get(position);
                holder.tvTitle.setText(cityEntity.name);
                holder.tvTitle.setTextColor(ContextCompat.getColor(mContext, R.color.blue_grey));
                holder.llRootView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
                holder.llRootView.setOnClickListener(new DoctorSelectorItemClickListener(this, holder));
                break;
            case TYPE_HOSPITAL:
                RegionsEntity.HospitalEntity hospitalEntity = (RegionsEntity.HospitalEntity) dataList.get(position);
                holder.tvTitle.setText(hospitalEntity.name);
                holder.tvTitle.setTextColor(ContextCompat.getColor(mContext, R.color.blue_grey));
                holder.llRootView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
                holder.llRootView.setOnClickListener(new DoctorSelectorHospitalItemClickListener(this, holder));
                break;
            case TYPE_DEPARTMENT:
                RegionsEntity.DepartmentEntity departmentEntity = (RegionsEntity.DepartmentEntity) dataList.get(position);
                holder.tvTitle.setText(departmentEntity.name);
                holder.tvTitle.setTextColor(ContextCompat.getColor(mContext, R.color.blue_grey));
                holder.llRootView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
                holder.llRootView.setOnClickListener(new DoctorSelectorDepartmentItemClickListener(this, holder));
                break;
        }
    }

    /**
     * Holds the title and root layout. ButterKnife.bind fills these through the matching
     * ViewHolder_ViewBinding class.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_title)
        TextView tvTitle;

        @BindView(R.id.ll_root_view)
        LinearLayout llRootView;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }

}
