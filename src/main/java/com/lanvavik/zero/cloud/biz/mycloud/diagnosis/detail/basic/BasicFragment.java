/*
 * Shows a patient case's basic details in three text views: a case type resolved through the
 * shared dictionary, the diagnosis time and the remarks. The case is handed in through getInstance
 * before the view is built, and initView copies it onto the views once.
 */
package com.lanvavik.zero.cloud.biz.mycloud.diagnosis.detail.basic;

import android.view.View;
import android.widget.TextView;

import app.res.LayoutIds;
import app.res.ViewIds;

import butterknife.BindView;

import com.lanvavik.zero.common.base.BaseFragment;
import com.lanvavik.zero.common.entity.PatientCase;
import com.lanvavik.zero.common.util.DictionaryManager;

/**
 * des  就诊详情基本信息
 */

public class BasicFragment extends BaseFragment {
    @BindView(ViewIds.tv_type)
    TextView tvType;
    @BindView(ViewIds.tv_time)
    TextView tvTime;
    @BindView(ViewIds.tv_remark)
    TextView tvRemark;

    PatientCase mPatientCase;

    /**
     * Creates a new instance that keeps its own case, which its initView reads.
     */
    public static BasicFragment getInstance(PatientCase patientCase) {
        BasicFragment fragment = new BasicFragment();
        fragment.mPatientCase = patientCase;
        return fragment;
    }

    @Override
    protected void initView(View view) {
        // With no case set, the three views keep what the layout gives them. caseType is turned
        // into display text through the "caseType" dictionary group.
        if (mPatientCase != null) {
            tvType.setText(DictionaryManager.getInstance().getTypeNames("caseType", mPatientCase.caseType));
            tvTime.setText(mPatientCase.diagTime);
            tvRemark.setText(mPatientCase.remarks);
        }
    }

    @Override
    protected int setContentResId() {
        return LayoutIds.c_fragment_ry_diagnosis_basic;
    }
}
