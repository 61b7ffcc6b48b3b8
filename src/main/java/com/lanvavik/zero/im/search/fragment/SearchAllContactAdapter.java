/*
 * Binds contact search results on the combined search screen. Each row shows the contact's name
 * with the fragment's current keyword highlighted, the last message text, its formatted time and a
 * circular avatar. The keyword is read from the owning fragment whenever a row is bound, so rows
 * bound after updateContacts use the new keyword.
 */
package com.lanvavik.zero.im.search.fragment;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanvavik.zero.common.entity.im.IMContactEntity;
import com.lanvavik.zero.common.glide.GlideApp;
import com.lanvavik.zero.common.util.DateUtil;

import app.im.module.DrawableResources;
import app.im.module.ViewId;
import app.placeholder.KeywordHighlighter;

import java.util.List;

class SearchAllContactAdapter extends BaseQuickAdapter<IMContactEntity, BaseViewHolder> {

    /**
     * Held only so that convert can read the fragment's keyWord each time a row is bound.
     */
    final SearchAllFragment fragment;

    SearchAllContactAdapter(SearchAllFragment fragment,
                            @LayoutRes int layoutResId,
                            @Nullable List<IMContactEntity> data) {
        super(layoutResId, data);
        this.fragment = fragment;
    }

    @Override
    protected void convert(BaseViewHolder helper, IMContactEntity item) {
        helper.setText(ViewId.tv_name, KeywordHighlighter.highlight(mContext,fragment.keyWord,item.name))
                .setText(ViewId.tv_content_nearly,item.lastMsg)
                .setText(ViewId.tv_time, DateUtil.formatTime(item.lastMsgTime));

        // The placeholder shows while the image loads: sex 1 picks the male icon, and any other
        // value, including 0, picks the female icon.
        GlideApp.with(mContext).load(item.headUrl).circleCrop().placeholder(
                item.sex ==1?DrawableResources.patient_icon_man:DrawableResources.patient_icon_woman
        ).into((ImageView)helper.getView(ViewId.iv_avatar));

    }
}
