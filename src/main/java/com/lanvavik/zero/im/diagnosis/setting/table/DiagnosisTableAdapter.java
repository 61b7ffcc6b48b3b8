/*
 * Shows each diagnosis table as a row with name, description and icon, in one of two modes set by
 * selectedId. With -1, every row shows a send button and no check mark. With an id, the send
 * button is hidden and only the row whose questionnaireId matches shows a check mark.
 */
package com.lanvavik.zero.im.diagnosis.setting.table;

import app.im.module.LayoutResources;
import app.im.module.ViewId;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanvavik.zero.common.glide.GlideImageLoader;
import com.lanvavik.zero.im.entity.DiagnosisTableItem;

public class DiagnosisTableAdapter extends BaseQuickAdapter<DiagnosisTableItem, BaseViewHolder> {
    /**
     * Must be set before rows are bound, because setSelectedId does not redraw existing rows.
     */
    public int selectedId = -1;

    public DiagnosisTableAdapter() {
        super(LayoutResources.im_adapter_diagnosis_table);
    }

    @Override
    protected void convert(BaseViewHolder helper, DiagnosisTableItem item) {
        helper.setText(ViewId.tv_name, item.name)
                .setText(ViewId.tv_desc, item.description)
                .addOnClickListener(ViewId.iv_preview);
        GlideImageLoader.getInstance().loadImage(mContext, helper.getView(ViewId.icon), item.imgUrl);

        if (selectedId == -1) {
            // The flag given to setGone is whether the view is shown; the send button is
            // registered for child clicks only in this mode.
            helper.setGone(ViewId.btn_send, true)
                    .setGone(ViewId.iv_check, false)
                    .addOnClickListener(ViewId.btn_send);
        } else {
            helper.setGone(ViewId.btn_send, false)
                    .setGone(ViewId.iv_check, selectedId == item.questionnaireId);
        }
    }

    public void setSelectedId(int selectedId) {
        this.selectedId = selectedId;
    }
}
