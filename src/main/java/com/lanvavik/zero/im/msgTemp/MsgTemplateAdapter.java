/*
 * List adapter for message templates. Each row shows the template content, and its edit and close
 * icons are shown only while isEditable is true.
 */
package com.lanvavik.zero.im.msgTemp;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanvavik.zero.im.entity.MsgTemplate;

import app.im.module.LayoutResources;
import app.im.module.ViewId;

public class MsgTemplateAdapter extends BaseQuickAdapter<MsgTemplate, BaseViewHolder> {

    public boolean isEditable = false;

    public MsgTemplateAdapter() {
        super(LayoutResources.im_adapter_msg_template);
    }

    /**
     * Redraws every row, because the visibility of each row's icons depends on this flag.
     */
    public void setEditable(boolean editable) {
        isEditable = editable;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, MsgTemplate item) {
        // Registers the edit and close icons as child click targets, so taps on them reach the
        // list's item-child click handling.
        helper.setText(ViewId.tv_content, item.content)
                .addOnClickListener(ViewId.iv_edit)
                .addOnClickListener(ViewId.iv_close);
        helper.getView(ViewId.iv_edit).setVisibility(isEditable ? View.VISIBLE : View.GONE);
        helper.getView(ViewId.iv_close).setVisibility(isEditable ? View.VISIBLE : View.GONE);
    }

}
