/*
 * A two-button dialog that holds a text box for a complaint; on confirm it passes the dialog and
 * the entered text to a listener. onCreate binds the container and buttons, sets their labels,
 * then inflates the complaint layout, wraps it in a ViewHolder and adds it to the container.
 * Confirm does not dismiss; the listener decides. Cancel only dismisses.
 */
package com.lanvavik.zero.patient.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanvavik.zero.common.widget.GYDialog;
import com.netease.nim.uikit.R;

public class ComplainDialog extends GYDialog {

    @BindView(R.id.ll_container)
    LinearLayout llContainer;
    @BindView(R.id.btn_next)
    Button btnOk;
    @BindView(R.id.btn_back)
    Button btnCancel;

    private OnComplainListener onComplainListener;
    private ViewHolder holder;

    public ComplainDialog(Context context) {
        super(context, R.layout.dialog_container_two_button);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the lines below, which use btnOk, btnCancel and llContainer.
        ButterKnife.bind(this);

        btnOk.setText(R.string.sure);
        btnCancel.setText(R.string.cancel);

        llContainer.setOrientation(LinearLayout.VERTICAL);
        // Clears the container's background, so only the inflated view's own background shows.
        llContainer.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.transparent));

        // Matching the parent in both directions with weight 1 makes the complaint view take all
        // the free room in the vertical container.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT,
                1.0f);
        layoutParams.gravity = Gravity.CENTER;
        // Inflated without a parent, so the root's layout attributes are not applied; layoutParams
        // replaces them before the view is added by hand.
        View view = LayoutInflater.from(getContext())
                .inflate(R.layout.dialog_complain_doctor_service, null);
        holder = new ViewHolder(view);
        view.setLayoutParams(layoutParams);
        llContainer.addView(view);
    }

    @OnClick(R.id.btn_next)
    void onOkButtonClick() {
        if (onComplainListener != null) {
            // The text is read at click time; an empty box yields "", which reaches the listener
            // unchanged.
            onComplainListener.onComplain(this, holder.etComplain.getText().toString());
        }
    }

    @OnClick(R.id.btn_back)
    void onCancelClick() {
        dismiss();
    }

    public interface OnComplainListener {
        void onComplain(Dialog dialog, String content);
    }

    static class ViewHolder {

        @BindView(R.id.et_complain)
        EditText etComplain;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public void setOnComplainListener(OnComplainListener onComplainListener) {
        this.onComplainListener = onComplainListener;
    }

}
