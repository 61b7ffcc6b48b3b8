/*
 * Binds a patient's exposure records as vlayout rows. The type name comes from the "expType"
 * dictionary. Rows whose name begins with the denial prefix show only the type and remarks. Other
 * rows add material name, life stage, frequency, discomfort and protective measures.
 */
package com.lanvavik.zero.cloud.biz.mycloud.detail.fragment.adapter;

import android.content.Context;

import app.res.LayoutIds;
import app.res.ViewIds;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.b.f_2;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanvavik.zero.cloud.entity.CloudPatientCideexposedHistory;
import com.lanvavik.zero.common.base.BaseLayoutAdapter;
import com.lanvavik.zero.common.util.DictionaryManager;
import com.lanvavik.zero.common.util.DimenUtil;
import com.lanvavik.zero.common.util.StringUtil;

import java.util.List;

public class DrugHistoryAdapter extends BaseLayoutAdapter<CloudPatientCideexposedHistory> {

    /**
     * One shared dictionary instance, used on each bind for the three lookups.
     */
    private DictionaryManager manager = DictionaryManager.getInstance();

    public DrugHistoryAdapter(Context context, List<CloudPatientCideexposedHistory> data, int orderIndex) {
        super(context, createLayoutHelper(), LayoutIds.c_layout_other_drug, data, orderIndex);
    }

    /**
     * Static because it is evaluated inside the super(...) call, before any instance field exists.
     */
    private static LayoutHelper createLayoutHelper() {
        f_2 layoutHelper = new f_2();
        layoutHelper.d(DimenUtil.dp2px(10.0f));
        return layoutHelper;
    }

    @Override
    public void bindItem(BaseViewHolder helper, CloudPatientCideexposedHistory item, int position) {
        // The type and remarks are set on every row before the prefix check.
        String drugType = manager.getDictName("expType", item.exposedType);
        helper.setText(ViewIds.tv_drug_type, drugType)
                .setText(ViewIds.tv_remark, item.remarks);
        // A null or empty type name falls through and fills the details. A name starting with
        // "否认存在" hides layout_content and returns before the detail fields are set.
        if (StringUtil.isNotEmpty(drugType) && drugType.startsWith("否认存在")) {
            helper.setGone(ViewIds.layout_content, false);
            return;
        }
        // setVisible(true) undoes a gone state left by an earlier bind of a recycled holder. Life
        // stage is looked up in the "ageStage" dictionary. isDiscomfort is boxed: null shows "-",
        // otherwise it is looked up in "isDiscomfo". Name, frequency and measures are written as
        // stored.
        helper.setVisible(ViewIds.layout_content, true)
                .setText(ViewIds.tv_drug_name, item.expmaterialName)
                .setText(ViewIds.tv_date, manager.getDictName("ageStage", item.lifeStage))
                .setText(ViewIds.tv_fre, item.exposedFrquency)
                .setText(ViewIds.tv_feel_better, item.isDiscomfort == null ? "-" : manager.getDictName("isDiscomfo", item.isDiscomfort.intValue()))
                .setText(ViewIds.tv_protMeasures, item.protMeasures);
    }

}
