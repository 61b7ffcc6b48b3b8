/* Stand-in for the NetEase NIM UIKit (a source module never published): only what the app calls or extends, over the NIM SDK stand-in. */
package com.netease.nim.uikit.business.session.viewholder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nimlib.sdk.msg.attachment.FileAttachment;

/** Text messages, and the file name of image and video messages. */
public class MsgViewHolderText extends MsgViewHolderBase {
    private TextView text;

    public MsgViewHolderText(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected View createContentView(FrameLayout parent) {
        text = new TextView(context);
        parent.addView(text);
        return text;
    }

    @Override
    protected int getContentResId() {
        return 0;
    }

    @Override
    protected void inflateContentView() {
    }

    @Override
    protected void bindContentView() {
        if (message.getAttachment() instanceof FileAttachment) {
            text.setText("[" + ((FileAttachment) message.getAttachment()).getDisplayName() + "]");
        } else {
            text.setText(message.getContent());
        }
    }
}
