/*
 * Binds a patient's exercise records as vlayout rows, one per record, with no branch. Every row
 * shows the exercise name and remarks as stored, plus age stage and grade looked up in the
 * "ageStage" and "exeGrade" dictionaries.
 */
package com.lanvavik.zero.cloud.biz.mycloud.detail.fragment.adapter;

import android.content.Context;

import app.res.LayoutIds;
import app.res.ViewIds;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.b.f_2;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanvavik.zero.cloud.entity.CloudPatientPersonalHistory;
import com.lanvavik.zero.common.base.BaseLayoutAdapter;
import com.lanvavik.zero.common.util.DictionaryManager;
import com.lanvavik.zero.common.util.DimenUtil;

import java.util.List;

public class ExerciseHistoryAdapter extends BaseLayoutAdapter<CloudPatientPersonalHistory> {

    private DictionaryManager manager = DictionaryManager.getInstance();

    public ExerciseHistoryAdapter(Context context, List<CloudPatientPersonalHistory> data, int orderIndex) {
        super(context, createLayoutHelper(), LayoutIds.c_layout_other_exercise, data, orderIndex);
    }

    /**
     * Static so it can supply the super(...) argument before the instance is created.
     */
    private static LayoutHelper createLayoutHelper() {
        f_2 layoutHelper = new f_2();
        layoutHelper.d(DimenUtil.dp2px(10.0f));
        return layoutHelper;
    }

    @Override
    public void bindItem(BaseViewHolder helper, CloudPatientPersonalHistory item, int position) {
        // No denial-prefix check and no visibility change, so every field is rewritten on each
        // bind and a recycled holder never carries hidden state into the next row.
        helper.setText(ViewIds.tv_type, item.exeName)
                .setText(ViewIds.tv_remark, item.remarks)
                .setText(ViewIds.tv_age_state, manager.getDictName("ageStage", item.ageStage))
                .setText(ViewIds.tv_grade, manager.getDictName("exeGrade", item.grade));
    }

}
