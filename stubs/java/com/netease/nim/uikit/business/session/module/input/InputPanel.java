/* Stand-in for the NetEase NIM UIKit (a source module never published): only what the app calls or extends, over the NIM SDK stand-in. */
package com.netease.nim.uikit.business.session.module.input;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nim.uikit.business.session.fragment.MessageFragment;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import java.util.List;

/** Text box with send button, the action buttons, and the quick-reply template list. */
public class InputPanel {
    public interface FooterListener {
        void onFooterClick();
    }

    private final MessageFragment container;
    private final Context context;
    final EditText text;
    final LinearLayout templates;
    private FooterListener footerListener;
    /** This stand-in has no voice recorder or emoji board; the flags record what the chat allows. */
    boolean audioEnabled = true;
    boolean emojiVisible = true;

    public InputPanel(MessageFragment container, LinearLayout root, List<BaseAction> actions) {
        this.container = container;
        context = root.getContext();
        templates = new LinearLayout(context);
        templates.setOrientation(LinearLayout.VERTICAL);
        templates.setVisibility(View.GONE);
        root.addView(templates);

        LinearLayout bar = new LinearLayout(context);
        for (BaseAction action : actions) {
            ImageButton button = new ImageButton(context);
            button.setImageResource(action.getIconResId());
            button.setContentDescription(context.getString(action.getTitleId()));
            button.setOnClickListener(v -> action.onClick());
            bar.addView(button);
        }
        HorizontalScrollView scroll = new HorizontalScrollView(context);
        scroll.addView(bar);
        root.addView(scroll);

        LinearLayout line = new LinearLayout(context);
        text = new EditText(context);
        line.addView(text, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        Button send = new Button(context);
        send.setText("发送");
        send.setOnClickListener(v -> send());
        line.addView(send);
        root.addView(line);
    }

    void send() {
        String content = text.getText().toString();
        if (TextUtils.isEmpty(content.trim())) {
            return;
        }
        // The stub always builds a P2P text message to the fragment's account, whereas the UIKit
        // uses the session type of the open chat.
        container.sendMessage(MessageBuilder.createTextMessage(container.getSessionId(), SessionTypeEnum.P2P, content));
        text.setText("");
        templates.setVisibility(View.GONE);
    }

    public void setUnEnableAudio() {
        audioEnabled = false;
    }

    public void hideEmojiLayout() {
        emojiVisible = false;
    }

    public void setFooterListener(FooterListener listener) {
        footerListener = listener;
    }

    /** Lists the templates; tapping one puts it in the text box, the last row opens the editor (footer listener). */
    public void showMsgModelLayout(List<String> contents) {
        templates.removeAllViews();
        for (String content : contents) {
            TextView row = new TextView(context);
            row.setText(content);
            row.setOnClickListener(v -> {
                text.setText(content);
                templates.setVisibility(View.GONE);
            });
            templates.addView(row);
        }
        TextView footer = new TextView(context);
        footer.setText("+");
        footer.setOnClickListener(v -> {
            if (footerListener != null) {
                footerListener.onFooterClick();
            }
        });
        templates.addView(footer);
        templates.setVisibility(View.VISIBLE);
    }
}
