/* Stand-in for the NetEase NIM UIKit (a source module never published): only what the app calls or extends, over the NIM SDK stand-in. */
package com.netease.nim.uikit.business.session.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nim.uikit.business.session.module.input.InputPanel;
import com.netease.nim.uikit.business.session.module.list.MessageListPanelEx;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;
import java.util.List;

/** The chat with one account (argument "account"): its history, incoming messages, input and actions. */
public class MessageFragment extends Fragment {
    protected InputPanel inputPanel;
    protected MessageListPanelEx messageListPanel;
    /** Whether history is fetched from the server; the hub keeps one history, so both read the same. */
    protected boolean remote;
    private int containerId;
    private String sessionId;
    private List<BaseAction> actions;

    private final Observer<List<IMMessage>> incoming = messages -> {
        for (IMMessage m : messages) {
            if (m.getSessionId().equals(sessionId) && messageListPanel != null) {
                messageListPanel.onMessage(m);
            }
        }
    };

    public void setContainerId(int containerId) {
        this.containerId = containerId;
    }

    public int getContainerId() {
        return containerId;
    }

    public String getSessionId() {
        return sessionId;
    }

    protected List<BaseAction> getActionList() {
        return new ArrayList<>();
    }

    protected void setRemote() {
        remote = false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            sessionId = getArguments().getString("account");
        }
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(incoming, true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setRemote();
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        RecyclerView list = new RecyclerView(getContext());
        root.addView(list, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        messageListPanel = new MessageListPanelEx(list);
        actions = getActionList();
        for (int i = 0; i < actions.size(); i++) {
            actions.get(i).setContainer(this, i);
        }
        inputPanel = new InputPanel(this, root, actions);
        refreshMessageList();
        return root;
    }

    public void refreshMessageList() {
        messageListPanel.setMessages(NIMClient.getService(MsgService.class).queryMessageList(sessionId));
    }

    @Override
    public void onResume() {
        super.onResume();
        NIMClient.getService(MsgService.class).setChattingAccount(sessionId, SessionTypeEnum.P2P);
    }

    @Override
    public void onPause() {
        super.onPause();
        NIMClient.getService(MsgService.class).setChattingAccount(null, SessionTypeEnum.P2P);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(incoming, false);
    }

    /** Sends and shows the message; a failed send is reported with its code. */
    public void sendMessage(IMMessage message) {
        // In this stub a sent message is added to the list only after the server accepts it; the
        // UIKit adds it as soon as it is sent and shows its send status on the row.
        NIMClient.getService(MsgService.class).sendMessage(message, false).setCallback(new RequestCallback<Void>() {
            @Override
            public void onSuccess(Void param) {
                if (messageListPanel != null) {
                    messageListPanel.onMessage(message);
                }
            }

            @Override
            public void onFailed(int code) {
                if (getContext() != null) {
                    Toast.makeText(getContext(), "send failed: " + code, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onException(Throwable exception) {
            }
        });
    }

    /** Results of activities an action started with makeRequestCode go back to that action. */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        int index = (requestCode >> 8) - 1;
        if (actions != null && index >= 0 && index < actions.size()) {
            actions.get(index).onActivityResult(requestCode & 0xff, resultCode, data);
        }
    }
}
