/*
 * Calls MainActivityV2.goMarket when the OK button of a TipsDialog is pressed; the dialog passed
 * in is not used.
 */
package com.lanvavik.zero.patient.biz.main;

import android.app.Dialog;

import com.lanvavik.zero.patient.widget.TipsDialog;

/**
 * Listener for OK event of tips dialog to go market.
 */
class MarketOkListener implements TipsDialog.OnOkClickListener {

    final MainActivityV2 mainActivity;

    MarketOkListener(MainActivityV2 activity) {
        mainActivity = activity;
    }

    @Override
    public void onOkClick(Dialog dialog) {
        mainActivity.goMarket();
    }
}
