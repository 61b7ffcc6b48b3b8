/*
 * Builds a dialog with one action button and a close icon, whose body is a single TextView created
 * in the constructor and added to the container in onCreate. Because tvMessage exists before the
 * dialog is shown, the message setters work at any time. setButtonText needs btnOk, which
 * ButterKnife binds only in onCreate. The button hands the dialog to OnOkClickListener without
 * dismissing it, while the close icon dismisses and then notifies the cancel listener.
 */
package com.lanvavik.zero.patient.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.ColorInt;
import android.support.annotation.StringRes;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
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

public class SpoonActiveDialog extends GYDialog {

    @BindView(R.id.ll_container)
    LinearLayout llContainer;
    @BindView(R.id.btn_ok)
    Button btnOk;
    @BindView(R.id.iv_cancel)
    ImageView ivCancel;

    private OnOkClickListener onOkClickListener;

    private DialogInterface.OnCancelListener onCancelListener;

    private TextView tvMessage;

    public SpoonActiveDialog(Context context) {
        super(context, R.layout.dialog_container);
        initViews();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Must follow ButterKnife.bind, because initLayout uses the bound btnOk and llContainer.
        initLayout();
    }

    private void initLayout() {
        btnOk.setText(R.string.activate);
        llContainer.setOrientation(LinearLayout.VERTICAL);
        llContainer.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.transparent));
        // In the vertical container the weight of 1 applies to height, so the message takes the
        // container's spare vertical space and its gravity centers it horizontally.
        LinearLayout.LayoutParams tvMessageParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, 1f);
        tvMessageParams.gravity = Gravity.CENTER;
        tvMessage.setTextSize(18f);
        tvMessage.setLayoutParams(tvMessageParams);
        llContainer.addView(tvMessage);
    }

    private void initViews() {
        tvMessage = new TextView(getContext());
    }

    @OnClick(R.id.iv_cancel)
    void onCancelClick() {
        dismiss();
        // dismiss() does not fire an OnCancelListener, so the listener is called directly after
        // it.
        if (null != this.onCancelListener) {
            this.onCancelListener.onCancel(this);
        }
    }

    @OnClick(R.id.btn_ok)
    void onOkButtonClick() {
        if (null != onOkClickListener) {
            onOkClickListener.onOkClick(this);
        }
    }

    public void setOnOkClickListener(OnOkClickListener onOkClickListener) {
        this.onOkClickListener = onOkClickListener;
    }

    /**
     * Needs btnOk, so call it only after the dialog has been created.
     */
    public void setButtonText(@StringRes int resId) {
        btnOk.setText(resId);
    }

    public void setButtonText(String text) {
        btnOk.setText(text);
    }

    public void setTextColor(@ColorInt int color) {
        tvMessage.setTextColor(color);
    }

    public void setTextSize(float textSize) {
        tvMessage.setTextSize(textSize);
    }

    public void setMessage(@StringRes int resId) {
        tvMessage.setText(resId);
    }

    public void setMessage(String message) {
        tvMessage.setText(message);
    }

    @Override
    public void setCanBackPress(boolean canPre) {
        this.canBackPress = canPre;
        if (canPre) {
            findViewById(R.id.iv_cancel).setVisibility(View.GONE);
        }
    }

    public interface OnOkClickListener {
        public void onOkClick(Dialog dialog);
    }
}
