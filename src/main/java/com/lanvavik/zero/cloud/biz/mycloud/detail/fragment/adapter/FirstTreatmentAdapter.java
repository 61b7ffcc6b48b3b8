/*
 * Fills one first-visit treatment row per record, switching between a medicine block and a
 * non-medicine block. firstVisitType 1 shows the medicine block, with the name resolved through
 * the dictionary and nullable yes/no fields turned into text. Any other value shows the treatment
 * type, time and method, where the method is looked up as a child of the type in the "treatPro"
 * group.
 */
package com.lanvavik.zero.cloud.biz.mycloud.detail.fragment.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.alibaba.android.vlayout.b.f_2;
import com.alibaba.android.vlayout.c_2;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanvavik.zero.cloud.entity.CloudPatientFirstVisitTreatment;
import com.lanvavik.zero.common.base.BaseLayoutAdapter;
import com.lanvavik.zero.common.entity.Medicine;
import com.lanvavik.zero.common.util.DictionaryManager;
import com.lanvavik.zero.common.util.DimenUtil;

import java.util.List;

import app.res.LayoutIds;
import app.res.ViewIds;

public class FirstTreatmentAdapter extends BaseLayoutAdapter<CloudPatientFirstVisitTreatment> {

    private DictionaryManager manager = DictionaryManager.getInstance();

    public FirstTreatmentAdapter(Context context, List<CloudPatientFirstVisitTreatment> data, int viewType) {
        super(context, createLayoutHelper(), LayoutIds.c_layout_first_treatment, data, viewType);
    }

    private static c_2 createLayoutHelper() {
        f_2 layoutHelper = new f_2();
        layoutHelper.d(DimenUtil.dpToPx(10));
        return layoutHelper;
    }

    @Override
    public void bindItem(BaseViewHolder helper, CloudPatientFirstVisitTreatment item, int position) {
        //列表的布局
        helper.setText(ViewIds.tv_first_type,manager.getTypeCode("firstVisitType",String.valueOf(item.firstVisitType)))
                .setText(ViewIds.tv_remark,item.remarks);
        // Both blocks are fetched directly so the unused one can be set GONE. Each branch hides
        // the other block and shows its own, which matters because holders are recycled between
        // rows of both kinds.
        LinearLayout layoutMed = helper.getView(ViewIds.layout_medicine);
        LinearLayout layoutNotMed = helper.getView(ViewIds.layout_not_medicine);
        if (item.firstVisitType == 1) {//药物治疗
            layoutNotMed.setVisibility(View.GONE);
            // Returns null when the name has no dictionary entry, and the row then shows "-".
            Medicine medicine = DictionaryManager.getInstance().getMedicine(item.medicineName);
            // Null numbers show "-". whetherEffect 0 reads "无效" and any other value "有效". adverse
            // 1 reads "无" and any other value "有". whetherContinue 0 reads "否" and any other value
            // "是".
            helper.setVisible(ViewIds.layout_medicine,true)
                  .setText(ViewIds.tv_medicine_name,medicine==null?"-":medicine.medicineName)
                  .setText(ViewIds.tv_medicine_specused,item.medicalSpecUsed)
                  .setText(ViewIds.tv_dailyDosage,item.dailyDosage)
                  .setText(ViewIds.tv_stop_reason,item.stopReason)
                  .setText(ViewIds.tv_stop_time,item.stopTime)
                  .setText(ViewIds.tv_medicine_years,item.yearsOfMedicine == null?"-":String.valueOf(item.yearsOfMedicine))
                  .setText(ViewIds.tv_whetherEffect,item.whetherEffect == null?"-":item.whetherEffect == 0?"无效":"有效")
                  .setText(ViewIds.tv_adverse,item.adverse == null?"-":item.adverse == 1?"无":"有")
                  .setText(ViewIds.tv_whetherContinue,item.whetherContinue == null?"-":item.whetherContinue == 0?"否":"是");
        } else {
            layoutMed.setVisibility(View.GONE);
            helper.setVisible(ViewIds.layout_not_medicine,true)
                  .setText(ViewIds.tv_treat_type,manager.getTypeName("treatPro",item.treatmentType))
                  .setText(ViewIds.tv_treat_time, item.treatmentTime)
                  .setText(ViewIds.tv_treat_method,manager.getChildTypeName("treatPro",item.treatmentType,item.treatmentMethod));
        }

    }
}
