/* Stand-in for the NetEase NIM UIKit (a source module never published): only what the app calls or extends, over the NIM SDK stand-in. */
package com.netease.nim.uikit.business.session.actions;

import android.app.Activity;
import android.content.Intent;

import com.netease.nim.uikit.business.session.fragment.MessageFragment;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.io.Serializable;

/** A button of the chat's action bar; its activity results come back through makeRequestCode. */
public abstract class BaseAction implements Serializable {
    private final int iconResId;
    private final int titleId;
    private transient MessageFragment container;
    private int index;

    protected BaseAction(int iconResId, int titleId) {
        this.iconResId = iconResId;
        this.titleId = titleId;
    }

    public int getIconResId() {
        return iconResId;
    }

    public int getTitleId() {
        return titleId;
    }

    public void setContainer(MessageFragment container, int index) {
        this.container = container;
        this.index = index;
    }

    public Activity getActivity() {
        return container.getActivity();
    }

    public String getAccount() {
        return container.getSessionId();
    }

    public SessionTypeEnum getSessionType() {
        // Always P2P in this stub; the UIKit's BaseAction returns its container's session type.
        return SessionTypeEnum.P2P;
    }

    public void sendMessage(IMMessage message) {
        container.sendMessage(message);
    }

    /** Tags requestCode (low 8 bits) with this action's place so the chat can route the result back. */
    public int makeRequestCode(int requestCode) {
        // Bits of requestCode above the low 8 are silently dropped here; the UIKit throws
        // IllegalArgumentException for them. Example: index 1, code 5 gives 517.
        return ((index + 1) << 8) + (requestCode & 0xff);
    }

    public abstract void onClick();

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
