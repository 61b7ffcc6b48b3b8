/*
 * Binds a patient's past-disease records as vlayout rows. The disease name comes from the
 * "diseaseRelationId" option list. Rows whose name begins with the denial prefix hide the detail
 * block. Other rows show dates, severity, hospitalisation, surgery and medication, with "-" for
 * missing values.
 */
package com.lanvavik.zero.cloud.biz.mycloud.detail.fragment.adapter;

import android.content.Context;
import android.text.TextUtils;

import app.res.LayoutIds;
import app.res.ViewIds;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.b.f_2;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanvavik.zero.cloud.entity.CloudPatientDiseaseHistory;
import com.lanvavik.zero.common.base.BaseLayoutAdapter;
import com.lanvavik.zero.common.util.DictionaryManager;
import com.lanvavik.zero.common.util.DimenUtil;
import com.lanvavik.zero.common.util.StringUtil;

import java.util.List;

public class DiseaseHistoryAdapter extends BaseLayoutAdapter<CloudPatientDiseaseHistory> {

    /**
     * One shared dictionary instance, used on each bind for the option and dictionary lookups.
     */
    private DictionaryManager manager = DictionaryManager.getInstance();
    public DiseaseHistoryAdapter(Context context, List<CloudPatientDiseaseHistory> data, int orderIndex) {
        super(context, createLayoutHelper(), LayoutIds.c_layout_disease_history, data, orderIndex);
    }

    /**
     * Static so it can be called inside the super(...) argument list, before the instance exists.
     */
    private static LayoutHelper createLayoutHelper() {
        f_2 layoutHelper = new f_2();
        layoutHelper.d(DimenUtil.dp2px(10.0f));
        return layoutHelper;
    }

    @Override
    public void bindItem(BaseViewHolder helper, CloudPatientDiseaseHistory item, int position) {
        // Name and remarks are written on every row before the prefix check decides on the
        // details.
        String disease = manager.getOptionName("diseaseRelationId", item.diseaseRelationId);
        helper.setText(ViewIds.tv_dis_name, disease)
                .setText(ViewIds.tv_remark, item.remarks);
        // A null or empty name falls through to the details. The "否认存在" prefix hides
        // layout_content and returns.
        if(StringUtil.isNotEmpty(disease) && disease.startsWith("否认存在")){
            helper.setGone(ViewIds.layout_content, false);
            return;
        }

        // Restores the block a recycled holder may have hidden. Severity and isHospitalization are
        // boxed: null shows "-", otherwise the int is looked up in the "severity" option list or
        // the "isHosp" dictionary. Surgery and medication show "-" for null or empty text, and the
        // two dates are written as stored.
        helper.setVisible(ViewIds.layout_content, true)
                .setText(ViewIds.tv_dis_date, item.time)
                .setText(ViewIds.tv_end_date, item.endTime)
                .setText(ViewIds.tv_feel, item.severity == null ? "-" : manager.getOptionName("severity", item.severity.intValue()))
                .setText(ViewIds.tv_in_hospital, item.isHospitalization == null ? "-" : manager.getDictName("isHosp", item.isHospitalization.intValue()))
                .setText(ViewIds.tv_operator_history, TextUtils.isEmpty(item.surgeryHistory) ? "-" : item.surgeryHistory)
                .setText(ViewIds.tv_pharmacy_condition, TextUtils.isEmpty(item.medication) ? "-" : item.medication);
    }
}
