/*
 * Shows a fixed set of service entries, each with a name from a string-array resource, an icon and
 * a badge. The row count comes from the icon array, so the name array must have at least as many
 * entries. Binding attaches a look-button listener built from this adapter and the holder, and
 * shows the badge when map holds a positive count for that entry.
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

public class ServiceItemAdapter extends RecyclerView.Adapter<ServiceItemAdapter.ViewHolder> {
    Context context;
    /**
     * Keyed by row position plus one, so row 0 reads key 1.
     */
    Map<Integer, Integer> map;

    public ServiceItemAdapter(Context context) {
        this.context = context;
        serviceItemName = context.getResources().getStringArray(R.array.service_item_name);
    }

    /**
     * Four icons, in the same order as the name array; their count fixes the row count.
     */
    int[] serviceItemIcon = {R.mipmap.service_icon_diagnosis, R.mipmap.service_icon_video
    ,R.mipmap.service_icon_follow, R.mipmap.service_icon_test};
    String[] serviceItemName;

    @Override
    public ServiceItemAdapter.ViewHolder onCreateViewHolder(ViewGroup
                                                                    parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_service_item, parent, false);
        return new ServiceItemAdapter.ViewHolder(view);
    }

    OnItemClickListener2 onItemClickedListener;

    public void setOnItemClickListener(OnItemClickListener2 listener) {
        this.onItemClickedListener = listener;
    }

    @Override
    public void onBindViewHolder(final ServiceItemAdapter.ViewHolder holder, int position) {
        holder.tvName.setText(serviceItemName[position]);
        holder.tvName.setCompoundDrawablesWithIntrinsicBounds(0, serviceItemIcon[position], 0, 0);
        holder.btnLook.setOnClickListener(new ServiceItemLookClickListener(this, holder));
        // With no map, the badge visibility is left as it is. Once map is set, each key from 1 to
        // 4 must be present, since unboxing a missing value throws.
        if (map != null) {
            if (map.get((position + 1)) > 0) {
                holder.tvBadge.setVisibility(View.VISIBLE);
            } else {
                holder.tvBadge.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemCount() {
        return serviceItemIcon.length;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.btn_look)
        Button btnLook;
        @BindView(R.id.tv_badge)
        TextView tvBadge;
        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
