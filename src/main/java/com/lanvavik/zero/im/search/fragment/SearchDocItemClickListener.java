/*
 * Opens a chat with a contact clicked in the doctor/contact search list. It takes the contact at
 * the clicked position from the fragment's messageList. It passes that contact, a type and a
 * remote flag of true to IMMessageActivity through setParams, then starts the chat on the
 * contact's account id with no message attached.
 */
package com.lanvavik.zero.im.search.fragment;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanvavik.zero.common.entity.im.IMContactEntity;
import com.lanvavik.zero.im.chat.IMMessageActivity;
import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.business.session.activity.P2PMessageActivity;

import java.util.HashMap;
import java.util.Map;

class SearchDocItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final SearchDocFragment fragment;

    SearchDocItemClickListener(SearchDocFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The position indexes messageList, which updateMessages keeps equal to the adapter's
        // data.
        IMContactEntity contactEntity = fragment.messageList.get(position);
        Map<String, Object> params = new HashMap<>();
        SessionCustomization customization = new SessionCustomization();
        customization.withSticker = true;
        // The two branches differ only in "type": 0 when mType is 0, and 1 otherwise.
        if (fragment.mType == 0) {
            params.put("type", 0);
            params.put("user", contactEntity);
            params.put("remote", true);
            IMMessageActivity.setParams(params);
            // The session is identified by the contact's accid. The null argument means no message
            // is passed, since this list has only contacts.
            P2PMessageActivity.start(fragment.getContext(), contactEntity.accid, customization, null,IMMessageActivity.class);
        } else {
            params.put("type", 1);
            params.put("user", contactEntity);
            params.put("remote", true);
            IMMessageActivity.setParams(params);
            P2PMessageActivity.start(fragment.getContext(), contactEntity.accid, customization, null,IMMessageActivity.class);
        }
    }

}
