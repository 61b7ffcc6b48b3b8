/*
 * Shows a patient's clinical scale records as a vertical list under one title header. getInstance
 * hands the list to a new fragment, and initView later builds the adapter, divider and header from
 * it. The header always exists, but its count section only shows when the list has entries. Each
 * row reads its score from one of several fields chosen by formType, and gets type and
 * switch-state labels from the shared DictionaryManager.
 */
package com.lanvavik.zero.cloud.biz.mycloud.diagnosis.detail.scale;

import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.res.ColorRes;
import app.res.ViewIds;
import app.res.LayoutIds;
import app.res.StringIds;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanvavik.zero.common.base.BaseFragment;
import com.lanvavik.zero.common.entity.PatientCase;
import com.lanvavik.zero.common.util.DensityUtil;
import com.lanvavik.zero.common.util.DictionaryManager;
import com.lanvavik.zero.common.util.StringUtil;
import com.lanvavik.zero.common.widget.RecycleViewDivider;
import com.netease.nim.uikit.R;

import java.util.ArrayList;
import java.util.List;

public class ScaleFragment extends BaseFragment {
    /**
     * Each instance keeps the list it was given.
     */
    List<PatientCase.Scale> mData = new ArrayList<>();

    /**
     * Filled in by ScaleFragment_ViewBinding, so it must not be used before the view is bound.
     */
    @BindView(R.id.rv_data)
    RecyclerView rvData;

    /**
     * Each call returns a new instance that keeps the given list.
     */
    public static ScaleFragment getInstance(List<PatientCase.Scale> scaleList) {
        ScaleFragment fragment = new ScaleFragment();
        // A null argument replaces the default empty list with null, which initView and the
        // adapter both tolerate.
        fragment.mData = scaleList;
        return fragment;
    }

    @Override
    protected int setContentResId() {
        return LayoutIds.c_fragment_ry_diagnosis_scale;
    }

    @Override
    protected void initView(View v) {
        // BaseQuickAdapter treats null data as an empty list, so a null mData still gives an
        // empty, working adapter.
        ScaleAdapter adapter = new ScaleAdapter(mData);
        LinearLayoutManager manager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        // Puts a transparent 15dp gap between rows.
        RecycleViewDivider divider = new RecycleViewDivider(mContext, LinearLayoutManager.VERTICAL, DensityUtil.dp2px(mContext, 15.0F), ColorRes.transparent, false);
        rvData.addItemDecoration(divider);
        rvData.setLayoutManager(manager);
        rvData.setAdapter(adapter);

        // The header is inflated without a parent and added to the adapter, so it scrolls with the
        // rows and sits above the first record.
        View headerView = View.inflate(mContext, LayoutIds.c_adapter_ry_record_title_item, null);
        adapter.addHeaderView(headerView);
        TextView tvTileName = headerView.findViewById(ViewIds.tv_type_name);
        TextView tvTileNum = headerView.findViewById(ViewIds.tv_type_num);
        LinearLayout itemNumLayout = headerView.findViewById(ViewIds.ll_item_num);
        // With records, the count section is shown, e.g. three scales give symptom_item formatted
        // with 3. With null or none, ll_item_num is hidden and the title text is not set by this
        // code.
        if (mData != null && mData.size() != 0) {
            itemNumLayout.setVisibility(View.VISIBLE);
            tvTileName.setText(getString(StringIds.c_clinical_scale_record));
            tvTileNum.setText(getString(StringIds.symptom_item, mData.size()));
        } else {
            itemNumLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Binds one scale record per row, with the score chosen by formType and labels looked up by
     * group in the DictionaryManager singleton.
     */
    class ScaleAdapter extends BaseQuickAdapter<PatientCase.Scale, BaseViewHolder> {

        public ScaleAdapter(@Nullable List<PatientCase.Scale> data) {
            super(LayoutIds.c_adapter_ry_dia_treatment_scale_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, PatientCase.Scale item) {
            int formType = item.formType;
            // formType 1 shows a score, formType 3 is not scored
            if (formType == 1) {
                // For formType 1, a non-empty npiPoint wins. Otherwise a non-empty totalICDPoint
                // is shown together with scalePoint, and if both are empty scalePoint alone is
                // shown.
                if (StringUtil.isNotEmpty(item.npiPoint)) {
                    helper.setText(ViewIds.tv_score, item.npiPoint);
                } else if (StringUtil.isNotEmpty(item.totalICDPoint)) {
                    helper.setText(ViewIds.tv_score, item.scalePoint + item.totalICDPoint);
                } else {
                    helper.setText(ViewIds.tv_score, String.valueOf(item.scalePoint));
                }
            } else if (formType == 3) {
                helper.setText(ViewIds.tv_score, "不计分");
            }
            // gaugeType is resolved in the "gaugeType" group. A null switchType shows "-", and any
            // other value is resolved in the "switchType" group.
            helper.setText(ViewIds.tv_physics_name, item.gaugeName)
                    .setText(ViewIds.tv_type, DictionaryManager.getInstance().getTypeNameByGroup("gaugeType", item.gaugeType))
                    .setText(ViewIds.tv_time, item.inspectTime)
                    .setText(ViewIds.tv_drug_time, item.lastTakingTime)
                    .setText(ViewIds.tv_status, item.switchType == null ? "-" : DictionaryManager.getInstance().getTypeNameByGroup("switchType", item.switchType));
        }
    }
}
