/*
 * Handles the server reply to editing an existing template. The already edited template object,
 * not the response, goes to the dialog's callback along with the dialog's position.
 */
package com.lanvavik.zero.im.msgTemp;

import android.content.Context;

import com.lanvavik.zero.common.http.ApiResponse;
import com.lanvavik.zero.common.widget.progress.ProgressSubscriber;
import com.lanvavik.zero.im.entity.MsgTemplate;

class MsgTemplateSaveSubscriber extends ProgressSubscriber<ApiResponse> {
    final MsgTemplateDialog dialog;
    final MsgTemplate template;

    MsgTemplateSaveSubscriber(MsgTemplateDialog dialog, Context context, MsgTemplate template) {
        super(context);
        this.dialog = dialog;
        this.template = template;
    }

    @Override
    public void onNext(ApiResponse apiResponse) {
        if (dialog.mCallback != null) {
            dialog.mCallback.onSaveSuccess(template, dialog.mPosition);
        }
        // The dialog is dismissed whether or not a callback is set.
        dialog.dismiss();
    }
}
