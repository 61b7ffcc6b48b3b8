/*
 * Lists a fixed set of four coupon categories, each row showing a name from the
 * coupon_category_name string array with its icon drawn above the text. A click on a row's look
 * button goes to a listener built from this adapter and the holder. When a per-category count map
 * is present, a badge is shown or hidden from it.
 */
package com.lanvavik.zero.patient.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.netease.nim.uikit.R;

import java.util.Map;

public class CouponCategoryAdapter extends RecyclerView.Adapter<CouponCategoryAdapter.ViewHolder> {
    /**
     * The row count comes from this array, so its length sets how many categories appear, and
     * categoryNames needs at least as many entries.
     */
    int categoryItemIcons[] = {
            R.mipmap.service_icon_video,
            R.mipmap.service_icon_screening,
            R.mipmap.service_icon_test,
            R.mipmap.service_icon_follow
    };

    String categoryNames[];

    Context context;

    OnItemClickListener2 onItemClickedListener;

    /**
     * Keyed by category number starting at 1, with a count as the value. While it is null, bind
     * leaves the badges untouched.
     */
    Map<Integer, Integer> map;

    public CouponCategoryAdapter(Context context) {
        this.context = context;
        this.categoryNames = context.getResources().getStringArray(R.array.coupon_category_name);
    }

    public void setOnItemClickedListener(OnItemClickListener2 listener) {
        this.onItemClickedListener = listener;
    }

    @Override
    public int getItemCount() {
        return categoryItemIcons.length;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.tvName.setText(categoryNames[position]);
        // The icon goes in the top slot, so it sits above the name.
        holder.tvName.setCompoundDrawablesWithIntrinsicBounds(0, categoryItemIcons[position], 0, 0);
        holder.btnLook.setOnClickListener(new CouponCategoryItemClickListener(this, holder));

        if (map != null) {
            // The key is position + 1, so row 0 reads key 1. A count of 3 shows the badge; 0 hides
            // it.
            if (map.get(position + 1) > 0) {
                holder.tvBadge.setVisibility(View.VISIBLE);
            } else {
                holder.tvBadge.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.adapter_service_item, parent, false);
        return new ViewHolder(itemView);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.btn_look)
        Button btnLook;
        @BindView(R.id.tv_badge)
        TextView tvBadge;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
