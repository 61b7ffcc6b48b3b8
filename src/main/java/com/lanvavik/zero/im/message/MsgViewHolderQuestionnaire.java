/*
 * Renders a QuestionnaireMsg attachment in the chat list as a card with a title and body.
 * inflateContentView looks up the two text views, and bindContentView fills them from the attached
 * DiagnosisTableItem.
 */
package com.lanvavik.zero.im.message;

import android.widget.TextView;

import app.im.module.LayoutResources;
import app.im.module.ViewId;

import com.lanvavik.zero.im.entity.DiagnosisTableItem;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

public class MsgViewHolderQuestionnaire extends MsgViewHolderBase {

    TextView tvTitle;
    TextView tvContent;
    QuestionnaireMsg msg;

    public MsgViewHolderQuestionnaire(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return LayoutResources.im_questionnaire_msg;
    }

    @Override
    protected void inflateContentView() {
        tvTitle = (TextView) findViewById(ViewId.tv_title);
        tvContent = (TextView) findViewById(ViewId.tv_content);
    }

    @Override
    protected void bindContentView() {
        msg = (QuestionnaireMsg) message.getAttachment();
        DiagnosisTableItem data = msg.getData();
        // The title shows name, and the body shows description, which parseData fills from the
        // remark key.
        tvTitle.setText(data.name);
        tvContent.setText(data.description);
    }

    /**
     * Both sides return 0 instead of a background resource id.
     */
    @Override
    protected int leftBackground() {
        return 0;
    }

    @Override
    protected int rightBackground() {
        return 0;
    }
}
