/*
 * A two-button dialog whose middle area shows text inflated from a separate layout. onCreate binds
 * the views, labels the buttons and places the content view in the container; only after that can
 * setContentText fill in the text. The next button dismisses and then reports to an
 * OnOkClickListener. The back button dismisses and then reports to the stored cancel listener.
 */
package com.lanvavik.zero.patient.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanvavik.zero.common.widget.GYDialog;
import com.netease.nim.uikit.R;

public class AssessDialog extends GYDialog {

    @BindView(R.id.iv_cancel)
    ImageView ivCancel;
    @BindView(R.id.ll_container)
    LinearLayout llContainer;
    @BindView(R.id.btn_next)
    Button btnOk;
    @BindView(R.id.btn_back)
    Button btnCancel;
    /**
     * Both callbacks may be null; each click handler checks before calling.
     */
    private OnOkClickListener onOkClickListener;
    /**
     * This field is set only in onCreate, so setContentText must not be called before the dialog
     * has been created (for example by show()), or it dereferences null.
     */
    private TextView contentText;
    private DialogInterface.OnCancelListener onCancelListener;

    public AssessDialog(Context context) {
        super(context, R.layout.dialog_container_two_button);
    }

    @OnClick(R.id.btn_back)
    void onCancelClick() {
        // The dialog is dismissed before the listener runs, so the listener always sees it already
        // closing.
        dismiss();
        if (onCancelListener != null) onCancelListener.onCancel(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        btnOk.setText(2131690707);
        btnCancel.setText(R.string.cancel);
        llContainer.setOrientation(LinearLayout.VERTICAL);
        llContainer.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.transparent));
        // Full size with weight 1 makes the inflated content take the container's remaining space
        // and centre within it.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, 1);
        layoutParams.gravity = Gravity.CENTER;
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_assess_finish, null);
        contentText = (TextView) contentView.findViewById(R.id.tv_content);
        contentView.setLayoutParams(layoutParams);
        llContainer.addView(contentView);
        btnOk.setBackgroundResource(R.drawable.yellow_round_bottom_right_selector);
    }

    @OnClick(R.id.btn_next)
    void onOkButtonClick() {
        dismiss();
        if (onOkClickListener != null) onOkClickListener.onOkClick(this);
    }

    public interface OnOkClickListener {
        void onOkClick(Dialog dialog);
    }

    public void setContentText(String content) {
        contentText.setText(content);
    }

    @Override
    public void setOnCancelListener(DialogInterface.OnCancelListener listener) {
        this.onCancelListener = listener;
    }

    public void setOnOkClickListener(OnOkClickListener onOkClickListener) {
        this.onOkClickListener = onOkClickListener;
    }

    /**
     * Takes a string resource id instead of literal text and has the same precondition as the
     * String overload.
     */
    public void setContentText(int content) {
        contentText.setText(content);
    }
}
