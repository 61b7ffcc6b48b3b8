/* Stand-in for the NetEase NIM UIKit (a source module never published): only what the app calls or extends, over the NIM SDK stand-in. */
package com.netease.nim.uikit.business.session.viewholder;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

/** One message row: the sender label (clickable as the avatar) and the content view the subclass fills. */
public abstract class MsgViewHolderBase {
    protected final BaseMultiItemFetchLoadAdapter adapter;
    protected Context context;
    protected IMMessage message;
    protected View view;
    private LinearLayout row;
    private TextView avatar;
    private FrameLayout content;

    public MsgViewHolderBase(BaseMultiItemFetchLoadAdapter adapter) {
        this.adapter = adapter;
        this.context = adapter.getContext();
    }

    public View create(ViewGroup parent) {
        row = new LinearLayout(context);
        row.setOrientation(LinearLayout.VERTICAL);
        row.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        avatar = new TextView(context);
        row.addView(avatar);
        content = new FrameLayout(context);
        row.addView(content);
        view = createContentView(content);
        inflateContentView();
        // Only a plain click on the sender label is wired here, so onAvatarLongClicked is never
        // called by this stub, unlike the UIKit, which calls it on a long press of the avatar.
        avatar.setOnClickListener(v -> {
            if (NimUIKitImpl.getSessionListener() != null) {
                NimUIKitImpl.getSessionListener().onAvatarClicked(context, message);
            }
        });
        return row;
    }

    protected View createContentView(FrameLayout parent) {
        return LayoutInflater.from(context).inflate(getContentResId(), parent, true);
    }

    public void bind(IMMessage message) {
        this.message = message;
        boolean in = message.getDirect() == MsgDirectionEnum.In;
        row.setGravity(in ? Gravity.START : Gravity.END);
        avatar.setText(message.getFromNick() != null ? message.getFromNick() : message.getFromAccount());
        int background = in ? leftBackground() : rightBackground();
        if (background != 0) {
            content.setBackgroundResource(background);
        }
        bindContentView();
    }

    protected View findViewById(int id) {
        return view.findViewById(id);
    }

    protected abstract int getContentResId();

    protected abstract void inflateContentView();

    protected abstract void bindContentView();

    protected int leftBackground() {
        return 0;
    }

    protected int rightBackground() {
        return 0;
    }
}
