/*
 * Handles taps on the diagnosis table list. A row tap returns the row's id and name as the
 * activity result, but only when a questionnaire was preselected. A tap on a row's send button,
 * which the adapter registers only when none was preselected, passes the row as JSON through the
 * component call named by the activity's ccId and then closes the screen.
 */
package com.lanvavik.zero.im.diagnosis.setting.table;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.im.module.ViewId;

import com.billy.cc.core.component.b_2;
import com.billy.cc.core.component.e_2;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lanvavik.zero.common.util.GsonUtil;
import com.lanvavik.zero.im.entity.DiagnosisTableItem;

class DiagnosisTableItemClickListener extends OnItemClickListener {
    final DiagnosisTableListActivity activity;
    /**
     * Id read from the launching intent, or -1 when absent; it decides which of the two handlers
     * acts.
     */
    final int questionnaireId;

    DiagnosisTableItemClickListener(DiagnosisTableListActivity activity, int questionnaireId) {
        this.activity = activity;
        this.questionnaireId = questionnaireId;
    }

    @Override
    public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
        // When nothing was preselected, row taps do nothing, and only the send button acts.
        if (questionnaireId == -1) {
            return;
        }

        DiagnosisTableItem item = activity.mAdapter.getItem(position);
        Intent data = new Intent();
        data.putExtra("id", item.questionnaireId);
        data.putExtra("name", item.name);
        activity.setResult(Activity.RESULT_OK, data);
        activity.finish();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        DiagnosisTableItem item = activity.mAdapter.getItem(position);
        if (view.getId() == ViewId.btn_send) {
            // hand the selected table back to the component caller
            b_2.a(activity.mCCId, e_2.c("table", GsonUtil.toJson(item)));
            activity.finish();
        }
    }
}
