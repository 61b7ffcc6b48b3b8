/*
 * Lists self-diagnosis scales. Each row shows the scale name, a category name looked up in the
 * gaugeType dictionary, the remarks or a fallback string, and how many people completed the scale.
 * The dictionary map is fetched once in the constructor and reused for every bind. setScales
 * replaces the list and redraws. Row taps go to a ScaleDiagnosisItemClickListener built from this
 * adapter and the holder.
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

import com.lanvavik.zero.common.entity.cloud.TypeGroup;
import com.lanvavik.zero.common.util.DictionaryManager;
import com.lanvavik.zero.patient.api.cloud.Scale;
import com.netease.nim.uikit.R;

import java.util.List;
import java.util.Map;

public class ScaleDiagnosisAdapter extends RecyclerView.Adapter<ScaleDiagnosisAdapter.ViewHolder> {

    Context context;
    private List<Scale> mScales;
    /**
     * Null when the dictionary lookup in the constructor returns null. Every row then keeps the
     * dash placeholder as its category.
     */
    private final Map<String, TypeGroup.Types> gaugeType;
    OnItemClickListener2 mOnItemClickedListener;

    public ScaleDiagnosisAdapter(Context context) {
        this.context = context;
        // Gauge types keyed by type id
        this.gaugeType = (Map) DictionaryManager.getInstance().getTypeGroups().get("gaugeType");
    }

    @Override
    public int getItemCount() {
        return mScales == null ? 0 : mScales.size();
    }

    public void setScales(List<Scale> scales) {
        mScales = scales;
        notifyDataSetChanged();
    }

    public List<Scale> getScales() {
        return mScales;
    }

    public void setOnItemClickedListener(OnItemClickListener2 listener) {
        mOnItemClickedListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_scale_diagnosis_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Scale scale = mScales.get(position);
        holder.tvTitle.setText(scale.gaugeName);

        // The dash is set first so a recycled row never keeps the previous scale's category when
        // the lookup finds nothing.
        holder.tvCategory.setText("-");
        if (gaugeType != null) {
            // Map keys are strings, so gaugeType is turned into its string form first. For
            // example, 3 looks up the key "3".
            TypeGroup.Types types = gaugeType.get(String.valueOf(scale.gaugeType));
            if (types != null) {
                holder.tvCategory.setText(types.typeName);
            }
        }

        // Null or empty remarks show the no-remarks string instead.
        holder.tvResult.setText(TextUtils.isEmpty(scale.remarks) ? context.getString(R.string.health_scale_no_remarks) : scale.remarks);
        holder.tvResult.invalidate();
        // takeCount is concatenated as is, so 12 yields the label 已有12人完成自诊.
        holder.tvJoin.setText("已有" + scale.takeCount + "人完成自诊");

        // A new listener is attached on each bind, replacing the one left from the holder's
        // previous row.
        holder.itemView.setOnClickListener(new ScaleDiagnosisItemClickListener(this, holder));
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_category)
        TextView tvCategory;
        @BindView(R.id.tv_result)
        TextView tvResult;
        @BindView(R.id.tv_join)
        TextView tvJoin;

        ViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }
}
