/* Stand-in for the NetEase NIM UIKit (a source module never published): only what the app calls or extends, over the NIM SDK stand-in. */
package com.netease.nim.uikit.business.session.module.list;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.List;

public class MessageListPanelEx {
    public interface OnItemClickCallback {
        void onItemClick();
    }

    private final RecyclerView list;
    private final BaseMultiItemFetchLoadAdapter adapter;

    public MessageListPanelEx(RecyclerView list) {
        this.list = list;
        adapter = new BaseMultiItemFetchLoadAdapter(list.getContext());
        list.setLayoutManager(new LinearLayoutManager(list.getContext()));
        list.setAdapter(adapter);
    }

    /** Clicks on rows of registered (custom) message types. */
    public void setOnItemClickCallback(OnItemClickCallback callback) {
        adapter.setOnItemClick(callback::onItemClick);
    }

    public void setMessages(List<IMMessage> messages) {
        adapter.setNewData(messages);
        scrollToBottom();
    }

    public void onMessage(IMMessage message) {
        adapter.add(message);
        scrollToBottom();
    }

    public List<IMMessage> getMessages() {
        return adapter.getData();
    }

    private void scrollToBottom() {
        if (adapter.getItemCount() > 0) {
            list.scrollToPosition(adapter.getItemCount() - 1);
        }
    }
}
