/*
 * Renders a DiagnosisMsg attachment as a follow-up card in the chat list. inflateContentView looks
 * up the card's views, and bindContentView fills them from the attached FollowPlanEntity, so the
 * lookup has to be done before binding. The label depends on the follow-up type, and the card and
 * bottom-strip colours depend on the message direction.
 */
package com.lanvavik.zero.im.message;

import android.support.v4.content.ContextCompat;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.im.module.ColorRes;
import app.im.module.LayoutResources;
import app.im.module.StringRes2;
import app.im.module.ViewId;

import com.lanvavik.zero.common.entity.follow.FollowPlanEntity;
import com.lanvavik.zero.common.util.DateUtil;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

public class MsgViewHolderDiagnosis extends MsgViewHolderBase {

    TextView tvFollow;
    TextView tvTime;
    TextView tvContent;
    RelativeLayout layout;
    TextView tvBottom;
    DiagnosisMsg msg;

    public MsgViewHolderDiagnosis(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return LayoutResources.im_diagnosis_msg;
    }

    @Override
    protected void inflateContentView() {
        tvFollow = (TextView) findViewById(ViewId.tv_follow);
        tvTime = (TextView) findViewById(ViewId.tv_time);
        tvContent = (TextView) findViewById(ViewId.tv_content);
        layout = (RelativeLayout) findViewById(ViewId.rl_layout);
        tvBottom = (TextView) findViewById(ViewId.tv_bottom);
    }

    @Override
    protected void bindContentView() {
        msg = (DiagnosisMsg) message.getAttachment();
        // Numeric value of the message direction; the branch further down compares it with 0 to
        // choose the colour scheme.
        int type = message.getDirect().getValue();
        FollowPlanEntity data = msg.getData();
        // Nothing is bound when the attachment holds no plan, which is the case when the envelope
        // had no data object.
        if(data!=null){
            String name;
            // Maps followUpType 1, 2 and 3 to the outpatient, online and telephone labels; any
            // other value shows an empty label.
            switch (data.followUpType){
                case 1:
                    name = context.getString(StringRes2.im_outpatient_follow_up);
                    break;
                case 2:
                    name = context.getString(StringRes2.im_online_follow_up);
                    break;
                case 3:
                    name= context.getString(StringRes2.im_telephone_follow_up);
                    break;
                default:
                    name ="";
                    break;
            }
            tvFollow.setText(name);
            tvTime.setText(DateUtil.formatTime(data.followUpAt));
            tvContent.setText(data.remarks);
            // A direction value of 0 gives the card diagnosis_bg and the bottom strip white; any
            // other value swaps the two colours.
            if(type==0){
                layout.setBackgroundColor(ContextCompat.getColor(context, ColorRes.diagnosis_bg));
                tvBottom.setBackgroundColor(ContextCompat.getColor(context, ColorRes.white));
            }else{
                layout.setBackgroundColor(ContextCompat.getColor(context, ColorRes.white));
                tvBottom.setBackgroundColor(ContextCompat.getColor(context, ColorRes.diagnosis_bg));
            }
        }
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
