/*
 * Shows a two-button dialog whose body is a radio group for choosing sex, inflated into the shared
 * container after ButterKnife binds the container and buttons in onCreate. The left button only
 * dismisses. The right button reads the checked radio button and turns it into a label and a
 * numeric code. It hands both, with the dialog, to the registered OnOkClickListener and leaves
 * dismissal to that listener.
 */
package com.lanvavik.zero.patient.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvavik.zero.common.widget.GYDialog;
import com.netease.nim.uikit.R;

public class SexPickerDialog extends GYDialog {

    @BindView(R.id.ll_container)
    LinearLayout llContainer;
    @BindView(R.id.btn_back)
    Button btnBack;
    @BindView(R.id.btn_next)
    Button btnNext;

    OnOkClickListener mOnOkClickListener;

    public SexPickerDialog(Context context) {
        super(context, R.layout.dialog_container_two_button);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        btnBack.setText(R.string.cancel);
        btnNext.setText(R.string.sure);
        // The third argument true attaches the sex picker layout to llContainer, so the returned
        // view is the container and rg_sex is found inside it.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_sex_picker, llContainer, true);
        RadioGroup rgSex = ButterKnife.findById(view, R.id.rg_sex);
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Any id other than rbBoy, including -1 when nothing is checked, yields the female
                // label and code 2; rbBoy yields the male label and code 1.
                int id = rgSex.getCheckedRadioButtonId();
                String sexStr = id == R.id.rbBoy ?
                        getContext().getString(R.string.male) :
                        getContext().getString(R.string.female);
                int sex = id == R.id.rbBoy ? 1 : 2;
                if (null != mOnOkClickListener) {
                    mOnOkClickListener.onOkClick(SexPickerDialog.this, sexStr, sex);
                }
            }
        });
    }

    public void setOnOkClickListener(OnOkClickListener onOkClickListener) {
        this.mOnOkClickListener = onOkClickListener;
    }

    public interface OnOkClickListener {
        void onOkClick(Dialog dialog, String sex, int value);
    }
}
