/*
 * Handles the server reply to creating a new template from MsgTemplateDialog, and turns the
 * entered text plus the returned id into a MsgTemplate for the dialog's callback.
 */
package com.lanvavik.zero.im.msgTemp;

import android.content.Context;

import com.lanvavik.zero.common.entity.IdEntity;
import com.lanvavik.zero.common.http.ApiResponse;
import com.lanvavik.zero.common.widget.progress.ProgressSubscriber;
import com.lanvavik.zero.im.entity.MsgTemplate;

class MsgTemplateCreateSubscriber extends ProgressSubscriber<ApiResponse<IdEntity>> {
    final String content;
    final MsgTemplateDialog dialog;

    MsgTemplateCreateSubscriber(MsgTemplateDialog dialog, Context context, String content) {
        super(context);
        this.dialog = dialog;
        this.content = content;
    }

    @Override
    public void onNext(ApiResponse<IdEntity> t) {
        if (dialog.mCallback != null) {
            MsgTemplate tmp = new MsgTemplate(content);
            // t.t holds the IdEntity returned by the server, and its id becomes the new template's
            // id.
            tmp.id = t.t.id;
            dialog.mCallback.onSaveSuccess(tmp, dialog.mPosition);
        }
        // The dialog is dismissed even when no callback is set, so it closes on every successful
        // reply.
        dialog.dismiss();
    }
}
