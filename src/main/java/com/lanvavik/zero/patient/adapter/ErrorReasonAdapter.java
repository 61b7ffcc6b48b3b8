/*
 * Shows one text row per error reason, taking each row's text from the item's itemValue. The list
 * is given once, in the constructor, and the class has no setter.
 */
package com.lanvavik.zero.patient.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvavik.zero.patient.R;
import com.lanvavik.zero.patient.api.entity.ErrorData;

import java.util.List;

public class ErrorReasonAdapter extends RecyclerView.Adapter<ErrorReasonAdapter.ViewHolder> {

    /**
     * May be null; getItemCount then reports zero rows.
     */
    private  List<ErrorData.Errors.Error> datas;

    public ErrorReasonAdapter(List<ErrorData.Errors.Error> errorList) {

        datas = errorList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the parent's context, so the adapter keeps no context of its own.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_error_reason_layout, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        ErrorData.Errors.Error error = datas.get(position);
        holder.tvReason.setText(error.itemValue);

    }

    @Override
    public int getItemCount() {

        return  datas == null ? 0: datas.size();
    }

    /**
     * A non-static inner class, unlike the other holders here, so each holder keeps a reference to
     * its adapter.
     */
    class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.tv_reason)
        TextView tvReason;

        public ViewHolder(View view){
            super(view);
            ButterKnife.bind(this, view);

        }

    }
}
