/*
 * Dialog for writing a message template's text and saving it to the server. When its arguments
 * hold an "item" MsgTemplate and a "position", it edits that template through updateMsgTemplate;
 * otherwise it creates a new one through createMsgTemplate. The request runs on the io scheduler,
 * and its result is handled on the main thread by a subscriber that receives this dialog.
 * setCallback supplies the SaveCallback, which MsgTemplateActivity implements.
 */
package com.lanvavik.zero.im.msgTemp;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import app.im.api.RetrofitServices;
import app.im.module.LayoutResources;
import app.im.module.core.R2;
import app.im.module.StringRes2;
import app.im.module.ViewId;

import com.jakewharton.rxbinding.widget.RxTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.lanvavik.zero.common.util.StringUtil;
import com.lanvavik.zero.common.widget.dialog.BaseDialog;
import com.lanvavik.zero.im.entity.MsgTemplate;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MsgTemplateDialog extends BaseDialog {


    @BindView(R2.id.tv_count)
    TextView tvCount;
    @BindView(R2.id.et_content)
    EditText etContent;

    private MsgTemplate mMsgTemplate;
    /**
     * -1 marks a new template; the value is replaced only when arguments are present.
     */
    int mPosition=-1;

    SaveCallback mCallback;


    @Override
    protected void initView(Dialog dialog) {
        Bundle args = getArguments();
        if (args != null) {
            mMsgTemplate = args.getParcelable("item");
            // Bundle.getInt gives 0 when the key is missing, so a caller that edits a template has
            // to pass its position.
            mPosition = args.getInt("position");
        }
        if (mMsgTemplate != null) {
            etContent.setText(mMsgTemplate.content);
        }
        // Touching outside the dialog does not dismiss it, so a stray tap does not throw away
        // typed text.
        dialog.setCanceledOnTouchOutside(false);

        // keep the character counter in sync with the input
        RxTextView.textChanges(etContent)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(charSequence -> {
                    // The count is the length of the input, so typing "hello" shows 5.
                    tvCount.setText(String.valueOf(etContent.length()));
                });
    }


    @Override
    protected int setContentResId() {
        // Sets the dialog width fraction to 0.85 along with returning the layout.
        widthPercent = 0.85d;
        return LayoutResources.im_dialog_msg_template;
    }

    @OnClick({R2.id.btn_positive, R2.id.btn_negative})
    void onClick(View view) {
        if (view.getId() == ViewId.btn_negative) {
            dismiss();
        } else if (view.getId() == ViewId.btn_positive) {
            String content = etContent.getText().toString();
            // Content that StringUtil.isEmpty rejects stops here with a toast, and no request is
            // sent.
            if (StringUtil.isEmpty(content)) {
                android.widget.Toast.makeText(mContext, StringRes2.im_hint_input_content, Toast.LENGTH_SHORT).show();
                return;
            }
            if (mMsgTemplate == null) {
                createTemplate(content);
            } else {
                // The edited text is written into the passed template before the request, so the
                // object handed to the subscriber already carries the new content.
                mMsgTemplate.content = content;
                updateTemplate(mMsgTemplate);
            }
        }
    }

    /**
     * Sends only the content field; template.id identifies which template is changed.
     */
    private void updateTemplate(MsgTemplate template) {
        JSONObject params = new JSONObject();
        params.put("content", template.content);
        RetrofitServices.getImService()
                .updateMsgTemplate(template.id, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MsgTemplateSaveSubscriber(this, mContext,template));
    }

    /**
     * Passes the raw text to the subscriber, because no template object exists yet.
     */
    private void createTemplate(String content) {
        JSONObject params = new JSONObject();
        params.put("content", content);
        RetrofitServices.getImService()
                .createMsgTemplate(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MsgTemplateCreateSubscriber(this, mContext,content));
    }

    public void setCallback(SaveCallback callback) {
        this.mCallback = callback;
    }

    /**
     * MsgTemplateActivity treats a position of -1 as a new template and any other value as the
     * list index to update.
     */
    public interface SaveCallback {
        void onSaveSuccess(MsgTemplate template,int position);
    }
}
