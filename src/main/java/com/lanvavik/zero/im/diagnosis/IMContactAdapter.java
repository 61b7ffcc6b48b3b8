/*
 * Binds each IMContactEntity to one row of the IM contact list. BaseQuickAdapter calls convert for
 * every row it draws. IMFragment gives the adapter its own mContacts list and refills that list in
 * place, so each redraw shows whatever the list holds at that moment.
 */
package com.lanvavik.zero.im.diagnosis;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanvavik.zero.common.entity.im.IMContactEntity;
import com.lanvavik.zero.common.glide.GlideApp;
import com.lanvavik.zero.common.util.DateUtil;

import app.im.module.DrawableResources;
import app.im.module.ViewId;

import java.util.List;

/**
 * One contact row: avatar, name, last message with its time, and the unread count when there is
 * one.
 */
class IMContactAdapter extends BaseQuickAdapter<IMContactEntity, BaseViewHolder> {

    IMContactAdapter(@LayoutRes int layoutResId, @Nullable List<IMContactEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, IMContactEntity item) {
        // A lastMsgTime of 0 leaves the time cell blank instead of passing 0 to
        // DateUtil.formatTime; the badge text is set even when the next line hides it.
        helper.setText(ViewId.tv_name, item.name)
                .setText(ViewId.tv_content_nearly, item.lastMsg)
                .setText(ViewId.tv_time, item.lastMsgTime == 0 ? "" : DateUtil.formatTime(item.lastMsgTime))
                .setText(ViewId.tv_badge, String.valueOf(item.unReadMsg));
        // Any count of 0 or less hides the badge; for example, unReadMsg 3 shows "3", while 0
        // shows nothing.
        helper.getView(ViewId.tv_badge).setVisibility(item.unReadMsg > 0 ? View.VISIBLE : View.GONE);
        // The avatar is cropped to a circle, and while it loads the placeholder follows sex: 1
        // gives the man icon, and every other value gives the woman icon.
        GlideApp.with(mContext).load(item.headUrl).circleCrop().placeholder(
                item.sex == 1 ? DrawableResources.patient_icon_man : DrawableResources.patient_icon_woman
        ).into((ImageView) helper.getView(ViewId.iv_avatar));
    }
}
