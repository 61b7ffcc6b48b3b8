/*
 * Wraps a Dialog whose content is the loading layout and keeps its text view, so callers can
 * change the message before or after show(). A touch outside never closes it, while a cancel such
 * as back still reaches any listener set through setOnCancelListener.
 */
package com.lanvavik.zero.common.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.TextView;

import com.lanvavik.zero.common.LayoutIds;
import com.lanvavik.zero.common.ViewIds;

/**
 * The modal "loading" dialog: a spinner with a line of text.
 */
public class Loading {

    private final Dialog dialog;
    private final TextView textView;

    public Loading(Context context) {
        dialog = new Dialog(context);
        dialog.setContentView(LayoutIds.dialog_loading);
        dialog.setCanceledOnTouchOutside(false);
        // Looked up once, after setContentView, because findViewById needs the content in place;
        // both setLoadingText overloads write to this view.
        textView = dialog.findViewById(ViewIds.loading_text);
    }

    public void setLoadingText(int resId) {
        textView.setText(resId);
    }

    public void setLoadingText(String text) {
        textView.setText(text);
    }

    public void setOnCancelListener(DialogInterface.OnCancelListener listener) {
        dialog.setOnCancelListener(listener);
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        // Only a showing dialog is dismissed, so repeated calls do nothing.
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }
}
