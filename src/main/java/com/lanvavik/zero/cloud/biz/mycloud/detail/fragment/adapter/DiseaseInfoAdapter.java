/*
 * Renders the single disease-summary card at the top of the disease tab. Unlike the list adapters,
 * it holds one CloudPatientDiseaseInfo and fills every view from it in onBindViewHolder. Coded
 * fields become names through DictionaryManager. A month count becomes year and month text, and
 * the ordered onset sites are joined into one chain.
 */
package com.lanvavik.zero.cloud.biz.mycloud.detail.fragment.adapter;

import android.content.Context;

import app.res.LayoutIds;
import app.res.StringIds;
import app.res.ViewIds;

import com.alibaba.android.vlayout.b.f_2;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanvavik.zero.cloud.entity.CloudPatientDiseaseInfo;
import com.lanvavik.zero.cloud.entity.CloudPatientDiseaseOrder;
import com.lanvavik.zero.common.base.BaseLayoutAdapter;
import com.lanvavik.zero.common.util.DictionaryManager;

import java.util.List;

/**
 * Passes the constant 1 to super where the list adapters pass a data list, and the bind ignores
 * position, always reading the one stored record.
 */
public class DiseaseInfoAdapter extends BaseLayoutAdapter {

    private final Context context;
    private final CloudPatientDiseaseInfo diseaseInfo;
    private DictionaryManager manager = DictionaryManager.getInstance();
    
    public DiseaseInfoAdapter(Context context, CloudPatientDiseaseInfo diseaseInfo, int orderIndex) {
        super(context, new f_2(), LayoutIds.c_layout_cloud_diseaseinfo,
                1, orderIndex);
        this.diseaseInfo = diseaseInfo;
        this.context = context;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder helper, int position) {

        // The specific disease is looked up in a sub-dictionary keyed by the record's diseaseType,
        // so the same specificDisease id can give different names under different types.
        helper.setText(ViewIds.tv_diseaseType, manager.getOptionName("diseaseType", diseaseInfo.diseaseType));
        helper.setText(ViewIds.tv_specificDisease,
                manager.getSubDictName("diseType", diseaseInfo.diseaseType, diseaseInfo.specificDisease));
        helper.setText(ViewIds.tv_diagnoseState, manager.getOptionName("diagnoseState", diseaseInfo.diagnoseState));
        helper.setText(ViewIds.tv_ariTime, diseaseInfo.ariTime);
        Integer bymemtric = diseaseInfo.symmetries;
        // When symmetries is null, this view is not written and keeps whatever text it already
        // had; the same holds for age below.
        if (bymemtric != null) {
            helper.setText(ViewIds.tv_symmetries, manager.getOptionName("symmetries", bymemtric.intValue()));
        }
        Integer age = diseaseInfo.ariAge;
        if (age != null) {

            // The age number is passed as the format argument of the age string resource.
            helper.setText(ViewIds.tv_ariAge, context.getString(StringIds.age, String.valueOf(age)));
        }
        helper.setText(ViewIds.tv_chiefComplaint, diseaseInfo.chiefComplaint);

        // course of disease is stored in months
        Integer courseOfDisease = diseaseInfo.courseOfDisease;
        if (courseOfDisease != null && courseOfDisease > 0) {
            // Example: 27 months gives year 2 and month 3, shown as "2", the year text, "3", the
            // month text. 12 gives only the year part, and 5 only the month part. Null or
            // non-positive values leave the view unwritten.
            int year = courseOfDisease / 12;
            int month = courseOfDisease % 12;
            StringBuilder sb = new StringBuilder();
            if (year > 0) {
                sb.append(year).append(context.getString(StringIds.year));
            }
            if (month > 0) {
                sb.append(month).append(context.getString(StringIds.month));
            }
            helper.setText(ViewIds.tv_courseOfDisease, sb.toString());
        }
        helper.setText(ViewIds.tv_firBody, manager.getOptionName("firBody", diseaseInfo.firBody));

        List<CloudPatientDiseaseOrder> patientDiseaseOrders = diseaseInfo.patientDiseaseOrders;
        if (patientDiseaseOrders != null && patientDiseaseOrders.size() > 0) {
            StringBuilder sb = new StringBuilder();
            // Each order becomes its site name from the "firBody" list, followed by its time in
            // brackets. Every entry appends brackets, so after the first one the builder is
            // non-empty and " -> " precedes each later entry: sites A at t1 and B at t2 give
            // "A(t1) -> B(t2)".
            for (CloudPatientDiseaseOrder order : patientDiseaseOrders) {
                if (sb.length() > 0) sb.append(" -> ");
                sb.append(manager.getOptionName("firBody", order.arisePart));
                sb.append("(").append(order.time).append(")");
            }
            helper.setText(ViewIds.tv_diseaseOrders, sb.toString());
        }

    }

}
