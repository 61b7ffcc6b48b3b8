/*
 * Lists a patient case's symptoms in a RecyclerView under a header that shows disease type,
 * diagnosis state, specific disease, complaint and symptom count. initView first gives each
 * symptom a row type derived from its symTypeId, then hands the list to the inner multi-type
 * adapter, then inflates and fills the header. The adapter's convert picks between two row layouts
 * and resolves symptom names through dicManager. initView sets dicManager before anything can
 * return early, so it is already present when rows bind.
 */
package com.lanvavik.zero.cloud.biz.mycloud.diagnosis.detail.disease;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.res.ColorRes;
import app.res.ViewIds;
import app.res.LayoutIds;
import app.res.StringIds;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanvavik.zero.common.base.BaseFragment;
import com.lanvavik.zero.common.entity.NonSport;
import com.lanvavik.zero.common.entity.PatientCase;
import com.lanvavik.zero.common.entity.Symptom;
import com.lanvavik.zero.common.util.DensityUtil;
import com.lanvavik.zero.common.util.DictionaryManager;
import com.lanvavik.zero.common.widget.RecycleViewDivider;

import java.util.List;

/**
 * des  就诊详情综合描述
 */

public class DiseaseFragment extends BaseFragment {
    @BindView(ViewIds.rv_symptom_data)
    RecyclerView rvSymptomData;
    PatientCase mPatientCase;
    /**
     * Set at the start of initView and read by SymptomAdapter.convert whenever a row binds.
     */
    DictionaryManager dicManager;

    /**
     * Same pattern as the other detail tabs: a new instance that keeps its own case, which its
     * initView reads.
     */
    public static DiseaseFragment getInstance(PatientCase patientCase) {
        DiseaseFragment fragment = new DiseaseFragment();
        fragment.mPatientCase = patientCase;
        return fragment;
    }

    /**
     * mPatientCase may still be null when the view is built, and then the view is left empty; the
     * symptom list itself may be null.
     */
    @Override
    protected void initView(View view) {
        dicManager = DictionaryManager.getInstance();
        if (mPatientCase == null) {
            return;
        }
        List<PatientCase.SymptomMode> list = mPatientCase.patientSymptomModelList;
        if (list != null) {
            for (PatientCase.SymptomMode item : list) {
                // symTypeId 0 gets type 1, the layout with four corner times, and any other value
                // gets type 0. For example, symTypeId 2 becomes type 0.
                if (item.symTypeId == 0) {
                    item.type = 1;
                } else {
                    item.type = 0;
                }
            }
        }

        // A null list is passed on unchanged. The adapter is built before the header because
        // addHeaderView needs it.
        SymptomAdapter mAdapter = new SymptomAdapter(list);
        LinearLayoutManager manager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        // Separates rows by 15 dp, converted to pixels for the device density, drawn in a
        // transparent color.
        RecycleViewDivider divider = new RecycleViewDivider(mContext, LinearLayoutManager.VERTICAL, DensityUtil.dip2px(mContext, 15), ColorRes.transparent, false);
        rvSymptomData.addItemDecoration(divider);
        rvSymptomData.setLayoutManager(manager);
        rvSymptomData.setAdapter(mAdapter);

        View headerView = View.inflate(mContext, LayoutIds.layout_ry_dia_disease_header, null);
        // The header is attached before its text is filled; the text set below lands on this same
        // inflated view, which the adapter shows.
        mAdapter.addHeaderView(headerView);
        TextView tvType = headerView.findViewById(ViewIds.tv_type);//疾病类型
        TextView tvMakeSure = headerView.findViewById(ViewIds.tv_make_sure);//确诊状况
        TextView tvSpecific = headerView.findViewById(ViewIds.tv_specific);//所患疾病
        TextView tvComplaint = headerView.findViewById(ViewIds.tv_complaint);//主诉
        TextView tvItemNum = headerView.findViewById(ViewIds.tv_item_num);//症状条目数
        LinearLayout llItemNum = headerView.findViewById(ViewIds.ll_item_num);

        // Each value is resolved from a code in the case through a named dictionary group. The
        // specific disease is looked up as a child of diseaseType within the "diseType" group.
        tvType.setText(dicManager.getTypeNames("diseaseType", mPatientCase.diseaseType));
        tvMakeSure.setText(dicManager.getTypeNames("diagnoseState", mPatientCase.diagnoseState));
        tvSpecific.setText(dicManager.getChildTypeName("diseType", mPatientCase.diseaseType, mPatientCase.specificDisease));
        // A null or empty complaint shows "-".
        tvComplaint.setText(TextUtils.isEmpty(mPatientCase.caseSymptom) ? "-" : mPatientCase.caseSymptom);

        // The count row is hidden for a null or empty list. Otherwise it shows the list size
        // formatted into the symptom_item string, for example 3 for three symptoms.
        if (list == null || list.size() == 0) {
            llItemNum.setVisibility(View.GONE);
        } else {
            llItemNum.setVisibility(View.VISIBLE);
            tvItemNum.setText(getString(StringIds.symptom_item, list != null ? list.size() : 0));
        }

    }

    @Override
    protected int setContentResId() {
        return LayoutIds.c_fragment_ry_diagnosis_disease;
    }

    /**
     * Registers two row layouts under view types 0 and 1, the same values that initView writes
     * into each item's type field.
     */
    class SymptomAdapter extends BaseMultiItemQuickAdapter<PatientCase.SymptomMode, BaseViewHolder> {
        public SymptomAdapter(List<PatientCase.SymptomMode> data) {
            super(data);
            addItemType(0, LayoutIds.c_adapter_ry_dia_record_symptom_one);
            addItemType(1, LayoutIds.c_adapter_ry_dia_record_symptom_two);
        }

        @Override
        protected void convert(BaseViewHolder helper, PatientCase.SymptomMode item) {
            // In a type 0 row, the name comes from the non-sport map when symTypeId is 2 and from
            // the symptom map otherwise, both keyed by symptomTypeId. The duration is visible only
            // when symTypeId is 1.
            switch (helper.getItemViewType()) {
                case 0:
                    helper.setText(ViewIds.tv_symptom_name, item.symTypeId == 2 ?
                            ((NonSport) dicManager.getNonSportMap().get(item.symptomTypeId)).noSportName :
                            ((Symptom) dicManager.getSymptomMap().get(item.symptomTypeId)).sympName)
                            .setText(ViewIds.tv_during_time, item.lastTime)
                            .setVisible(ViewIds.tv_during_time, item.symTypeId == 1)
                            .setText(ViewIds.tv_time, item.ariseTime)
                            .setText(ViewIds.tv_remark, item.remarks);
                    // The category label follows symTypeId, with 1, 2 and 3 each getting their own
                    // string. Any other value leaves tv_type as it was on this view.
                    if (item.symTypeId == 1) {
                        helper.setText(ViewIds.tv_type, getString(StringIds.c_sports_complications));
                    } else if (item.symTypeId == 2) {
                        helper.setText(ViewIds.tv_type, getString(StringIds.c_non_motor_symptoms));
                    } else if (item.symTypeId == 3) {
                        helper.setText(ViewIds.tv_type, getString(StringIds.c_other));
                    }
                    break;
                case 1:
                    // Type 1 rows always read the symptom map and show the motor-symptom label
                    // with the four corner onset times.
                    helper.setText(ViewIds.tv_symptom_name, ((Symptom) dicManager.getSymptomMap().get(item.symptomTypeId)).sympName)
                            .setText(ViewIds.tv_type, getString(StringIds.c_motor_symptoms))
                            .setText(ViewIds.tv_left_top_time, item.ariseTimeLeftUp)
                            .setText(ViewIds.tv_right_top_time, item.ariseTimeRightUp)
                            .setText(ViewIds.tv_left_bottom_time, item.ariseTimeLeftDown)
                            .setText(ViewIds.tv_right_bottom_time, item.ariseTimeRightDown)
                            .setText(ViewIds.tv_remark, item.remarks);
                    break;
                default:
                    break;
            }
            // regular is a boxed value. A null, or any value other than 1 or 0, leaves tv_regular
            // untouched.
            if (item.regular != null) {
                if (item.regular == 1) {//规律  1是 0否
                    helper.setText(ViewIds.tv_regular, getString(StringIds.yes));
                } else if (item.regular == 0) {
                    helper.setText(ViewIds.tv_regular, getString(StringIds.no));
                }
            }
        }
    }
}
