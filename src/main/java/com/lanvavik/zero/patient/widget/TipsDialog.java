/*
 * Builds a two-button tip dialog whose title and message TextViews come from a layout inflated
 * into the container in onCreate. Every setter writes straight to those views or to the bound
 * buttons, so the setters work only once the dialog has been created. Both buttons go through
 * onViewClickListener, which dismisses the dialog and notifies the matching listener.
 */
package com.lanvavik.zero.patient.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.ColorInt;
import android.support.annotation.DrawableRes;
import android.support.annotation.StringRes;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanvavik.zero.common.widget.GYDialog;
import com.netease.nim.uikit.R;

/**
 * a Tips Dialog
 */
public class TipsDialog extends GYDialog {

    @BindView(R.id.ll_container)
    LinearLayout llContainer;
    @BindView(R.id.btn_back)
    Button btnBack;
    @BindView(R.id.btn_next)
    Button btnNext;

    private TextView tvTitle;
    private TextView tvMessage;

    private OnOkClickListener onOkClickListener;
    private OnCancelClickListener onCancelClickListener;

    public TipsDialog(Context context) {
        super(context, R.layout.dialog_container_two_button);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

        // With attachToRoot true the returned view is llContainer itself, so the title and message
        // are looked up under it.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_tips, llContainer, true);
        this.tvTitle = ButterKnife.findById(view, R.id.tv_title);
        this.tvMessage = ButterKnife.findById(view, R.id.tv_message);
    }

    @OnClick({R.id.btn_back, R.id.btn_next})
    void onViewClickListener(View v) {
        // The order differs per button: the cancel listener runs before dismiss, while the OK
        // listener runs after it. Either listener may be null.
        if (v.getId() == R.id.btn_back) {
            if (null != this.onCancelClickListener)
                this.onCancelClickListener.onCancelClick(this);
            dismiss();
        } else if (v.getId() == R.id.btn_next) {
            dismiss();
            if (null != this.onOkClickListener)
                this.onOkClickListener.onOkClick(this);
        }
    }

    public void setOnCancelClickListener(OnCancelClickListener onCancelClickListener) {
        this.onCancelClickListener = onCancelClickListener;
    }

    public void setOnOkClickListener(OnOkClickListener onOkClickListener) {
        this.onOkClickListener = onOkClickListener;
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    @Override
    public void setTitle(@StringRes int stringRes) {
        tvTitle.setText(stringRes);
    }

    public void setMessage(String message) {
        tvMessage.setText(message);
    }

    public void setMessage(@StringRes int stringRes) {
        tvMessage.setText(stringRes);
    }

    public void setTextMessageColor(@ColorInt int color) {
        tvMessage.setTextColor(color);
    }

    public void setMessageGravity(int gravity) {
        tvMessage.setGravity(gravity);
    }

    public void setLeftButtonText(String leftText) {
        btnBack.setText(leftText);
    }

    public void setLeftButtonText(@StringRes int resId) {
        btnBack.setText(resId);
    }

    public void setRightButtonText(String rightText) {
        btnNext.setText(rightText);
    }

    public void setRightButtonText(@StringRes int resId) {
        btnNext.setText(resId);
    }

    /**
     * Puts a drawable before the current message. It prepends a space and covers index 0 to 1 with
     * an ImageSpan, so the image replaces that space, aligned to the text baseline. For the
     * message "Tip" the text becomes " Tip", with the image over the leading space. Call it after
     * setMessage, since it reads the current text. toString drops earlier spans, so a second call
     * keeps only the newest image.
     */
    public void setTextMessageDrawableTopLeft(@DrawableRes int drawableRes) {
        String text = " " + tvMessage.getText().toString();
        ImageSpan span = new ImageSpan(getContext(), drawableRes, ImageSpan.ALIGN_BASELINE);
        SpannableString spannableString = new SpannableString(text);
        spannableString.setSpan(span, 0, 1, 0);
        tvMessage.setText(spannableString);
    }

    public void setRightButtonBackgroud(@DrawableRes int backgroudRes) {
        btnNext.setBackgroundResource(backgroudRes);
    }

    public interface OnOkClickListener {
        void onOkClick(Dialog dialog);
    }

    public interface OnCancelClickListener {
        void onCancelClick(Dialog dialog);
    }
}
