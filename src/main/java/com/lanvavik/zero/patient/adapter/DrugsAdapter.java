/*
 * Drug list adapter, marked deprecated, whose rows each hold a drug name and a delete icon.
 */
package com.lanvavik.zero.patient.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvavik.zero.patient.R;

@Deprecated
public class DrugsAdapter extends RecyclerView.Adapter<DrugsAdapter.ViewHolder> {
    Context context;

    public DrugsAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.tvDrugName.setText("板蓝根");
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the context given to the constructor rather than the parent's. Passing
        // false lets the RecyclerView attach the row itself.
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_drugs, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        return 10;
    }

    /**
     * ButterKnife.bind fills these fields when the holder is created.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_drug_name)
        TextView tvDrugName;
        @BindView(R.id.iv_del)
        ImageView ivDel;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
