/*
 * A confirm-style dialog built from a Builder. The Builder collects a title, content and up to two
 * buttons, creates a TipDialog, passes itself in with setBuilder and shows the dialog as
 * non-cancelable. When BaseDialog calls initView, the dialog copies the Builder's values into the
 * bound views. It also wires each button to dismiss the dialog before calling the caller's
 * listener.
 */
package com.lanvavik.zero.common.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.lanvavik.zero.common.LayoutIds;
import com.lanvavik.zero.common.R2;
import com.lanvavik.zero.common.util.StringUtil;

public class TipDialog extends BaseDialog {

    @BindView(R2.id.tv_title)
    TextView tvTitle;
    @BindView(R2.id.tv_content)
    TextView tvContent;
    @BindView(R2.id.btn_negative)
    Button btnNegative;
    @BindView(R2.id.btn_positive)
    Button btnPositive;

    /**
     * Read only by initView and the button handlers, which hold on to it for as long as the dialog
     * is open.
     */
    Builder mBuilder;

    @Override
    protected void initView(Dialog dialog) {
        // A dialog recreated by the system has no builder, so it closes itself.
        if (mBuilder == null) {
            dismiss();
            return;
        }
        // When StringUtil.isNotEmpty rejects the title or content, the layout's own text stays in
        // that view.
        if (StringUtil.isNotEmpty(mBuilder.title)) tvTitle.setText(mBuilder.title);
        if (StringUtil.isNotEmpty(mBuilder.content)) tvContent.setText(mBuilder.content);
        // A negativeText of 0 means no negative button was set, so the button is neither labelled
        // nor made visible and keeps whatever visibility the layout gives it.
        if (mBuilder.negativeText != 0) {
            btnNegative.setText(mBuilder.negativeText);
            btnNegative.setVisibility(View.VISIBLE);
            btnNegative.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The dialog is dismissed before the listener runs, and a null listener simply
                    // closes it.
                    dismiss();
                    if (mBuilder.negativeClickListener != null) {
                        mBuilder.negativeClickListener.onClick(view);
                    }
                }
            });
        }
        // The positive label is always applied through setText(int), so positiveText has to hold a
        // string resource id set with setPositiveButton.
        btnPositive.setText(mBuilder.positiveText);
        btnPositive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                if (mBuilder.positiveClickListener != null) {
                    mBuilder.positiveClickListener.onClick(view);
                }
            }
        });
    }

    /**
     * This must be called before the dialog is created, because initView closes a dialog that
     * has no builder.
     */
    public void setBuilder(Builder builder) {
        this.mBuilder = builder;
    }

    @Override
    protected int setContentResId() {
        return LayoutIds.dialog_tip;
    }

    /**
     * Collects the dialog's settings. Button texts are string resource ids, and 0 marks a button
     * that was not set.
     */
    public static class Builder {
        private String title;
        private String content;
        private int positiveText;
        private View.OnClickListener positiveClickListener;
        private int negativeText;
        private View.OnClickListener negativeClickListener;

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setContent(String content) {
            this.content = content;
            return this;
        }

        public Builder setPositiveButton(int text, View.OnClickListener clickListener) {
            this.positiveText = text;
            this.positiveClickListener = clickListener;
            return this;
        }

        public Builder setNegativeButton(int text, View.OnClickListener clickListener) {
            this.negativeText = text;
            this.negativeClickListener = clickListener;
            return this;
        }

        public TipDialog show(FragmentManager fm) {
            TipDialog tipDialog = new TipDialog();
            tipDialog.setBuilder(this);
            // A non-cancelable dialog ignores the back key and outside taps, so only the buttons
            // close it.
            tipDialog.setCancelable(false);
            tipDialog.show(fm, "dialog");
            return tipDialog;
        }

        public TipDialog show(Context context) {
            TipDialog tipDialog = new TipDialog();
            tipDialog.setBuilder(this);
            tipDialog.setCancelable(false);
            // Only an AppCompatActivity supplies the support FragmentManager; for any other
            // Context, the dialog is returned without being shown.
            if (context instanceof AppCompatActivity) {
                tipDialog.show(((AppCompatActivity) context).getSupportFragmentManager(), "dialog");
            }
            return tipDialog;
        }
    }
}
