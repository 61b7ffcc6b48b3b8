/*
 * Fills one medication-history row per record from the "medType" dictionary label and the record's
 * own fields. A label starting with "否认存在" (denies existence) hides the detail block and stops, so
 * only the type and remarks show. Otherwise the name, start and stop dates, frequency and per-dose
 * amount fill the block.
 */
package com.lanvavik.zero.cloud.biz.mycloud.detail.fragment.adapter;

import android.content.Context;

import com.alibaba.android.vlayout.b.f_2;
import com.alibaba.android.vlayout.c_2;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanvavik.zero.cloud.entity.CloudPatientMedHistory;
import com.lanvavik.zero.common.base.BaseLayoutAdapter;
import com.lanvavik.zero.common.util.DictionaryManager;
import com.lanvavik.zero.common.util.DimenUtil;
import com.lanvavik.zero.common.util.StringUtil;

import java.util.List;

import app.res.LayoutIds;
import app.res.ViewIds;

public class MedicineHistoryAdapter extends BaseLayoutAdapter<CloudPatientMedHistory> {

    private DictionaryManager manager = DictionaryManager.getInstance();

    public MedicineHistoryAdapter(Context context, List<CloudPatientMedHistory> data, int viewType) {
        super(context, createLayoutHelper(), LayoutIds.c_layout_medicine_history, data, viewType);
    }

    private static c_2 createLayoutHelper() {
        f_2 layoutHelper = new f_2();
        layoutHelper.d(DimenUtil.dpToPx(10));
        return layoutHelper;
    }

    @Override
    public void bindItem(BaseViewHolder helper, CloudPatientMedHistory item, int position) {
        // 服药类型
        String medTypeStr = manager.getTypeName("medType",item.medType);
        //列表布局
        helper.setText(ViewIds.tv_med_type,medTypeStr)
                .setText(ViewIds.tv_remark,item.remarks);
        // The isNotEmpty check keeps startsWith away from a missing label. setGone with false
        // takes the block out of the layout.
        if (StringUtil.isNotEmpty(medTypeStr) && medTypeStr.startsWith("否认存在")) {
            helper.setGone(ViewIds.layout_content,false);
            return;
        }
        // Visibility is restored on every non-denial row because a recycled holder may still carry
        // a hidden block from a denial row.
        helper.setVisible(ViewIds.layout_content,true)
                .setText(ViewIds.tv_med_type,medTypeStr)
                .setText(ViewIds.tv_med_name,item.medName)
                .setText(ViewIds.tv_med_date,item.medStart)
                .setText(ViewIds.tv_stop_date,item.medEnd)
                .setText(ViewIds.tv_med_fre,item.medDose)
                .setText(ViewIds.tv_med_does,item.doseEachTime);
    }
}
