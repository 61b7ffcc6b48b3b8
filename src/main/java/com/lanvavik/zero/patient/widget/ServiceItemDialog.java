/*
 * Reuses TipsDialog's frame and next button. In onCreate it replaces the contents of ll_container
 * with the service layout and keeps references to its four views for the setters.
 */
package com.lanvavik.zero.patient.widget;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.DrawableRes;
import android.support.annotation.StringRes;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanvavik.zero.patient.R;

/**
 * The tips dialog showing one doctor service: icon, name, description and fee. Like TipsDialog,
 * the setters need the dialog shown first.
 */
public class ServiceItemDialog extends TipsDialog {

    private ImageView ivIcon;
    private TextView tvServiceName;
    private TextView tvServiceDesc;
    private TextView tvFee;

    public ServiceItemDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Clears whatever TipsDialog put into the container, so only the service layout is shown.
        llContainer.removeAllViews();
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_service_item, llContainer, true);
        ivIcon = (ImageView) view.findViewById(R.id.iv_service_icon);
        tvServiceName = (TextView) view.findViewById(R.id.tv_service_name);
        tvServiceDesc = (TextView) view.findViewById(R.id.tv_service_desc);
        tvFee = (TextView) view.findViewById(R.id.tv_fee);
    }

    /** The fee followed by its unit, e.g. "100" and unit_yuan. */
    public void setFee(String fee, @StringRes int unit) {
        // The unit string is appended straight after the fee with no space, e.g. "100" followed by
        // unit_yuan's text.
        tvFee.setText(fee + getContext().getString(unit));
    }

    public void setIcon(@DrawableRes int icon) {
        ivIcon.setImageResource(icon);
    }

    public void setServiceName(String name) {
        tvServiceName.setText(name);
    }

    public void setServiceDesc(String desc) {
        tvServiceDesc.setText(desc);
    }

    public void setRightButtonBackgroud(@DrawableRes int background) {
        // btnNext comes from TipsDialog, so this also needs the dialog to have been created.
        btnNext.setBackgroundResource(background);
    }
}
