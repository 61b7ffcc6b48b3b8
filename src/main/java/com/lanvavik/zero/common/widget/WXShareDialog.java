/*
 * Bottom-anchored dialog offering two share choices and a cancel button, all routed through one
 * click handler. The constructor builds the content and stretches the window to full width at the
 * bottom of the screen. The listener is read on every click, so it can be set or replaced after
 * construction.
 */
package com.lanvavik.zero.common.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.lanvavik.zero.common.ViewIds;
import com.lanvavik.zero.common.LayoutIds;
import com.lanvavik.zero.common.StyleIds;

public class WXShareDialog extends Dialog implements View.OnClickListener {
    private TextView ivShareFriend;
    private TextView ivShareMoment;
    private TextView ivShareCancel;

    private OnShareListener shareListener;


    public WXShareDialog(Context context) {
        // The dialog theme is passed to the Dialog constructor, so it is in place before the
        // content view is set.
        super(context,StyleIds.GYDialog_DialogBottom);

        setContentView(LayoutIds.dialog_share_bottom);
        ivShareFriend = findViewById(ViewIds.share_friend);
        ivShareMoment = findViewById(ViewIds.share_moment);
        ivShareCancel = findViewById(ViewIds.share_cancel);
        ivShareFriend.setOnClickListener(this);
        ivShareMoment.setOnClickListener(this);
        ivShareCancel.setOnClickListener(this);

        Window window = getWindow();
        // Changing the width on the returned attributes only takes effect once setAttributes is
        // called below.
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        // 设置显示位置
        window.setGravity(Gravity.BOTTOM);
        // 将属性设置给窗体
        window.setAttributes(params);

    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Each share choice notifies the listener if one is set and then dismisses either way.
        // Cancel only dismisses, so the listener hears nothing.
        if (id == ViewIds.share_friend) {
            if (shareListener != null) {
                shareListener.shareFriend();
            }
            dismiss();
        } else if (id == ViewIds.share_moment) {
            if (shareListener != null) {
                shareListener.shareMoment();
            }
            dismiss();
        } else if (id == ViewIds.share_cancel) {
            dismiss();
        }
    }

    public void setShareListener(OnShareListener shareListener) {
        this.shareListener = shareListener;
    }

    /**
     * shareFriend answers the share_friend view and shareMoment the share_moment view, and each
     * runs before the dialog closes.
     */
    public interface OnShareListener {
        void shareFriend();

        void shareMoment();
    }


}
