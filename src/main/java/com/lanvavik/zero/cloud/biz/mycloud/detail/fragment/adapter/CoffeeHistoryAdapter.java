/*
 * Binds a patient's coffee-habit records, one row each, inside a vlayout section. The habit name
 * comes from the "habitCoffee" dictionary. Rows whose name begins with the denial prefix show only
 * the name and remarks. Other rows also show start time, end time and daily dose.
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
import com.lanvavik.zero.common.util.StringUtil;

import java.util.List;

public class CoffeeHistoryAdapter extends BaseLayoutAdapter<CloudPatientPersonalHistory> {

    /**
     * One shared dictionary instance, used on each bind to turn ids into display names.
     */
    private DictionaryManager manager = DictionaryManager.getInstance();

    public CoffeeHistoryAdapter(Context context, List<CloudPatientPersonalHistory> data, int orderIndex) {
        super(context, createLayoutHelper(), LayoutIds.c_layout_other_coffee, data, orderIndex);
    }

    /**
     * Static because it runs as an argument to super(...), before the instance exists; the value
     * passed is 10dp converted to pixels.
     */
    private static LayoutHelper createLayoutHelper() {
        f_2 layoutHelper = new f_2();
        layoutHelper.d(DimenUtil.dp2px(10.0f));
        return layoutHelper;
    }

    @Override
    public void bindItem(BaseViewHolder helper, CloudPatientPersonalHistory item, int position) {

        // The name and remarks are written before the branch, so they appear on every row, denied
        // or not.
        String type = manager.getDictName("habitCoffee", item.patientHabitId);
        helper.setText(ViewIds.tv_type, type)
                .setText(ViewIds.tv_remark, item.remarks);
        // A null or empty type name still shows the details. A name starting with "否认存在" hides
        // layout_content and returns before the times and dosage are set.
        if (StringUtil.isNotEmpty(type) && type.startsWith("否认存在")) {
            helper.setGone(ViewIds.layout_content, false);
            return;
        }
        // setVisible(true) is needed because holders are recycled: a holder whose content block
        // was set gone for a denial row would otherwise stay hidden.
        helper.setVisible(ViewIds.layout_content, true)
                .setText(ViewIds.tv_start_time, item.startTime)
                .setText(ViewIds.tv_end_time, item.endTime)
                .setText(ViewIds.tv_dailyDosage, item.doseInfo);
    }
}
