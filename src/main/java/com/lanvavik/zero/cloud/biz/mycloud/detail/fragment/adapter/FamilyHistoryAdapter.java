/*
 * Fills one family-history row per record. The relative is looked up in the "sameRole" dictionary
 * and shown with the remarks. A label beginning with "否认存在" (denies existence) hides the detail
 * block and ends binding. Otherwise the block shows the birthday, the disease name, whether a
 * family tree exists and the "faDisType" label.
 */
package com.lanvavik.zero.cloud.biz.mycloud.detail.fragment.adapter;

import android.content.Context;

import com.alibaba.android.vlayout.b.f_2;
import com.alibaba.android.vlayout.c_2;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanvavik.zero.cloud.entity.CloudPatientFamilyHistory;
import com.lanvavik.zero.common.base.BaseLayoutAdapter;
import com.lanvavik.zero.common.util.DictionaryManager;
import com.lanvavik.zero.common.util.DimenUtil;
import com.lanvavik.zero.common.util.StringUtil;

import java.util.List;

import app.res.LayoutIds;
import app.res.ViewIds;

public class FamilyHistoryAdapter extends BaseLayoutAdapter<CloudPatientFamilyHistory> {

    private DictionaryManager manager = DictionaryManager.getInstance();

    public FamilyHistoryAdapter(Context context, List<CloudPatientFamilyHistory> data, int viewType) {
        super(context, createLayoutHelper(), LayoutIds.c_layout_family_history, data, viewType);
    }

    /**
     * Static because it runs inside the super call, before any field exists. It makes an f_2,
     * calls d with 10 dp converted to pixels, and returns it as the c_2 the base constructor
     * takes.
     */
    private static c_2 createLayoutHelper() {
        f_2 layoutHelper = new f_2();
        layoutHelper.d(DimenUtil.dpToPx(10));
        return layoutHelper;
    }

    @Override
    public void bindItem(BaseViewHolder helper, CloudPatientFamilyHistory item, int position) {
        // 家族成员
        String similarRoleStr = manager.getTypeCode("sameRole", item.similarRole);
        //列表布局
        helper.setText(ViewIds.tv_family_member,similarRoleStr)
                .setText(ViewIds.tv_remark,item.remarks);
        // The isNotEmpty check keeps startsWith away from a missing label. setGone with false
        // takes the detail block out of the layout instead of leaving blank space.
        if (StringUtil.isNotEmpty(similarRoleStr) && similarRoleStr.startsWith("否认存在")) {
            helper.setGone(ViewIds.layout_content,false);
            return;
        }
        // Holders are recycled, so the block is shown again here in case a denial row hid it. The
        // tree field reads "有" when the list is non-null with at least one entry, and "无" when it
        // is null or empty.
        helper.setVisible(ViewIds.layout_content,true)
                .setText(ViewIds.tv_date,item.birthday)
                .setText(ViewIds.tv_dis_name,item.diseaseName)
                .setText(ViewIds.tv_tree,item.patientFamilyTreeModels != null && item.patientFamilyTreeModels.size() > 0?"有":"无")
                .setText(ViewIds.tv_family_type, manager.getTypeCode("faDisType", item.diseaseType));
    }
}
