/*
 * Opens the record detail screen for a tapped record card, passing the record's patientCaseId as
 * "id" and its caseName as "name".
 */
package com.lanvavik.zero.cloud.biz.mycloud.diagnosis;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanvavik.zero.cloud.biz.mycloud.diagnosis.detail.RYDiaRecordDetailActivity;
import com.lanvavik.zero.common.entity.RecordBrief;

class RecordItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final RYDiaRecordActivity activity;

    RecordItemClickListener(RYDiaRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(activity.mContext, RYDiaRecordDetailActivity.class);
        // Looks up the item in the activity's record adapter by the clicked position instead of
        // using the adapter argument.
        RecordBrief item = activity.mAdapter.getItem(position);
        intent.putExtra("id", item.patientCaseId);
        intent.putExtra("name", item.caseName);
        activity.startActivity(intent);
    }
}
