/*
 * Fills one alcohol-drinking row per record, resolving the habit id in the "habitWine" group. A
 * label starting with "否认存在" (denies existence) hides the detail block after the type and remarks
 * are set. Otherwise the start and end times, years of drinking and daily amount are shown.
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

public class WineHistoryAdapter extends BaseLayoutAdapter<CloudPatientPersonalHistory> {

    private DictionaryManager manager = DictionaryManager.getInstance();

    public WineHistoryAdapter(Context context, List<CloudPatientPersonalHistory> data, int viewType) {
        super(context, createLayoutHelper(), LayoutIds.c_layout_other_wine, data, viewType);
    }

    private static c_2 createLayoutHelper() {
        f_2 layoutHelper = new f_2();
        layoutHelper.d(DimenUtil.dpToPx(10));
        return layoutHelper;
    }

    @Override
    public void bindItem(BaseViewHolder helper, CloudPatientPersonalHistory item, int position) {
        // 饮酒类型
        String typeStr = manager.getTypeNameByGroup("habitWine",item.patientHabitId);
        //列表布局
        helper.setText(ViewIds.tv_type,typeStr)
                .setText(ViewIds.tv_remark,item.remarks);
        // The isNotEmpty check keeps startsWith away from a missing label. setGone with false
        // removes the block.
        if (StringUtil.isNotEmpty(typeStr) && typeStr.startsWith("否认存在")) {
            helper.setGone(ViewIds.layout_content,false);
            return;
        }
        // The block is shown again for recycled holders. Unit 1 appends "杯" and any other value
        // appends "ml", so a dose of 150 with unit 2 reads "150ml".
        helper.setVisible(ViewIds.layout_content,true)
                .setText(ViewIds.tv_start_time,item.startTime)
                .setText(ViewIds.tv_end_time,item.endTime)
                .setText(ViewIds.tv_year,item.yearsOfWine)
                .setText(ViewIds.tv_dailyDosage,item.doseInfo+(item.unit==1?"杯":"ml"));
    }
}
