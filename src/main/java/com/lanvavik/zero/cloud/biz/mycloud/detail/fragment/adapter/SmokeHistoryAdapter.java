/*
 * Fills one smoking-history row per record. The habit id is resolved in the "habitSmoke" group and
 * shown with the remarks. A label starting with "否认存在" (denies existence) hides the detail block
 * and ends binding. Otherwise the start and end times, years smoked and daily dose are shown.
 */
package com.lanvavik.zero.cloud.biz.mycloud.detail.fragment.adapter;

import android.content.Context;

import com.alibaba.android.vlayout.b.f_2;
import com.alibaba.android.vlayout.c_2;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanvavik.zero.cloud.entity.CloudPatientPersonalHistory;
import com.lanvavik.zero.common.base.BaseLayoutAdapter;
import com.lanvavik.zero.common.util.DictionaryManager;
import com.lanvavik.zero.common.util.DimenUtil;
import com.lanvavik.zero.common.util.StringUtil;

import java.util.List;

import app.res.LayoutIds;
import app.res.ViewIds;

public class SmokeHistoryAdapter extends BaseLayoutAdapter<CloudPatientPersonalHistory> {

    private DictionaryManager manager = DictionaryManager.getInstance();

    public SmokeHistoryAdapter(Context context, List<CloudPatientPersonalHistory> data, int viewType) {
        super(context, createLayoutHelper(), LayoutIds.c_layout_other_smoke, data, viewType);
    }

    private static c_2 createLayoutHelper() {
        f_2 layoutHelper = new f_2();
        layoutHelper.d(DimenUtil.dpToPx(10));
        return layoutHelper;
    }

    @Override
    public void bindItem(BaseViewHolder helper, CloudPatientPersonalHistory item, int position) {
        // 吸烟类型
        String typeStr = manager.getTypeNameByGroup("habitSmoke",item.patientHabitId);
        //列表布局
        helper.setText(ViewIds.tv_type,typeStr)
                .setText(ViewIds.tv_remark,item.remarks);
        // The isNotEmpty check keeps startsWith away from a missing label. setGone with false
        // removes the block from the layout.
        if (StringUtil.isNotEmpty(typeStr) && typeStr.startsWith("否认存在")) {
            helper.setGone(ViewIds.layout_content,false);
            return;
        }
        // The block is shown again because a recycled holder may still have it removed from a
        // denial row.
        helper.setVisible(ViewIds.layout_content,true)
                .setText(ViewIds.tv_start_time,item.startTime)
                .setText(ViewIds.tv_end_time,item.endTime)
                .setText(ViewIds.tv_year,item.yearsOfSmoking)
                .setText(ViewIds.tv_dailyDosage,item.doseInfo);
    }
}
