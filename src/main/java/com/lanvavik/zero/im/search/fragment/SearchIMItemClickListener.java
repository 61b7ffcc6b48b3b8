/*
 * Opens a peer-to-peer chat when a row in the message search tab is clicked. It takes the message
 * and the contact at the clicked position from the fragment. It passes the contact, a type and a
 * remote flag of false to IMMessageActivity through setParams, then starts the chat on the
 * message's session id, passing the message as well.
 */
package com.lanvavik.zero.im.search.fragment;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanvavik.zero.common.entity.im.IMContactEntity;
import com.lanvavik.zero.im.chat.IMMessageActivity;
import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.business.session.activity.P2PMessageActivity;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.HashMap;
import java.util.Map;

class SearchIMItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    final SearchIMFragment fragment;

    SearchIMItemClickListener(SearchIMFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Both lists are indexed by the adapter position, so they must stay aligned with the rows.
        IMMessage imMessage = fragment.imMessages.get(position);
        IMContactEntity contactEntity = fragment.messageList.get(position);
        Map<String, Object> params = new HashMap<>();
        SessionCustomization customization = new SessionCustomization();
        // Enables stickers for the opened session.
        customization.withSticker = true;
        // The two branches differ only in "type": 0 when mType is 0, and 1 otherwise.
        if (fragment.mType == 0) {
            params.put("type", 0);
            params.put("user", contactEntity);
            params.put("remote", false);
            // The parameters are set before start, so they are in place when the chat activity
            // launches.
            IMMessageActivity.setParams(params);
            P2PMessageActivity.start(fragment.getContext(), imMessage.getSessionId(), customization, imMessage, IMMessageActivity.class);
        } else {
            params.put("type", 1);
            params.put("user", contactEntity);
            params.put("remote", false);
            IMMessageActivity.setParams(params);
            P2PMessageActivity.start(fragment.getContext(), imMessage.getSessionId(), customization, imMessage, IMMessageActivity.class);
        }
    }

}
