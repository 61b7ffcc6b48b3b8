/*
 * Turns a tap on a title cell into a fragment swap in RYDiaRecordDetailActivity and marks the
 * tapped cell as selected. Positions 0 to 4 map to the basic, disease, treatment, scale and
 * inspect fragments, each built from the activity's current mPatientCase.
 */
package com.lanvavik.zero.cloud.biz.mycloud.diagnosis.detail;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanvavik.zero.cloud.biz.mycloud.diagnosis.detail.basic.BasicFragment;
import com.lanvavik.zero.cloud.biz.mycloud.diagnosis.detail.disease.DiseaseFragment;
import com.lanvavik.zero.cloud.biz.mycloud.diagnosis.detail.inspect.InspectFragment;
import com.lanvavik.zero.cloud.biz.mycloud.diagnosis.detail.scale.ScaleFragment;
import com.lanvavik.zero.cloud.biz.mycloud.diagnosis.detail.treatment.TreatmentFragment;

class TitleItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    final RYDiaRecordDetailActivity detailActivity;

    TitleItemClickListener(RYDiaRecordDetailActivity detailActivity) {
        this.detailActivity = detailActivity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Selection is marked before the switch, so a position outside 0 to 4 still highlights the
        // cell but leaves the shown fragment unchanged.
        detailActivity.mAdapter.setSelectedPosition(position);
        switch (position) {
            case 0:
                // Before the case has loaded, mPatientCase is null and is passed on unchanged; for
                // example, tapping position 1 early calls DiseaseFragment.getInstance(null).
                detailActivity.switchFragment(BasicFragment.getInstance(detailActivity.mPatientCase));
                break;
            case 1:
                detailActivity.switchFragment(DiseaseFragment.getInstance(detailActivity.mPatientCase));
                break;
            case 2:
                detailActivity.switchFragment(TreatmentFragment.getInstance(detailActivity.mPatientCase));
                break;
            case 3:
                // Unlike the other tabs, this one reads patientScaleList, so before mPatientCase
                // has loaded it is given no list and shows no records.
                detailActivity.switchFragment(ScaleFragment.getInstance(detailActivity.mPatientCase == null ? null : detailActivity.mPatientCase.patientScaleList));
                break;
            case 4:
                detailActivity.switchFragment(InspectFragment.getInstance(detailActivity.mPatientCase));
                break;

        }
    }

}
