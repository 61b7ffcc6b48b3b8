/*
 * Shows a dialog with a message, an icon above it, an OK button and an image button for closing.
 * The message TextView is created in the constructor, so setMessage, setTextColor and setTextSize
 * can be called before the dialog is shown. onCreate then binds the views, and initLayout styles
 * the message and adds it to the container. OK hands the dialog to the listener without dismissing
 * it, leaving closing to the listener.
 */
package com.lanvavik.zero.patient.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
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

import com.lanvavik.zero.common.util.DensityUtil;
import com.lanvavik.zero.common.widget.GYDialog;
import com.netease.nim.uikit.R;

@SuppressWarnings("ALL")
public class AnswerCheckDialog extends GYDialog {

    @BindView(R.id.btn_ok)
    Button      btnOk;
    @BindView(R.id.iv_cancel)
    ImageView    ivCancel;
    @BindView(R.id.ll_container)
    LinearLayout llContainer;

    private TextView                    tvMessage;
    /**
     * Optional; when it is null, pressing OK does nothing.
     */
    private OnOkClickListener           onOkClickListener;
    
    public AnswerCheckDialog(Context context) {
        super(context, R.layout.dialog_container);
        initViews();
    }
    
    private void initLayout() {
        btnOk.setText(R.string.sure);
        llContainer.setOrientation(LinearLayout.VERTICAL);
        llContainer.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.transparent));

        LinearLayout.LayoutParams lpMessage = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, 1);
        lpMessage.gravity = Gravity.CENTER;
        tvMessage.setTextSize(18);

        tvMessage.setLayoutParams(lpMessage);
        // The icon is placed above the text at its intrinsic size; the gap below it is 16 dp
        // converted to pixels for the screen density.
        Drawable drawable = ContextCompat.getDrawable(getContext(), 2131558407);
        tvMessage.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
        tvMessage.setCompoundDrawablePadding(DensityUtil.dp2px(getContext(), 16));
        llContainer.addView(tvMessage);
    }

    private void initViews() {
        tvMessage = new TextView(getContext());
    }

    @OnClick(R.id.iv_cancel)
    void onCancelClick() {
        dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come before initLayout, which uses btnOk and llContainer.
        ButterKnife.bind(this);
        initLayout();
    }

    @OnClick(R.id.btn_ok)
    void onOkButtonClick() {
        if (onOkClickListener != null) {
            onOkClickListener.onOkClick(this);
        }
    }

    @Override
    public void setCanBackPress(boolean canBackPress) {
        // Allowing back press hides the close icon; passing false does not make an already hidden
        // icon visible again.
        this.canBackPress = canBackPress;
        if (canBackPress) {
            findViewById(R.id.iv_cancel).setVisibility(View.GONE);
        }
    }

    /**
     * Both setMessage overloads write straight to tvMessage, which exists from construction
     * onward.
     */
    public void setMessage(@StringRes int id) {
        tvMessage.setText(id);
    }

    public void setOnOkClickListener(OnOkClickListener okClickListener) {
        onOkClickListener = okClickListener ;
    }

    public void setTextColor(@ColorInt int color) {
        tvMessage.setTextColor(color);
    }

    public void setTextSize(float textSize) {
        tvMessage.setTextSize(textSize);
    }

    public void setMessage(String message) {
        tvMessage.setText(message);
    }

    public interface OnOkClickListener {
        public void onOkClick(Dialog dialog);
    }
}
