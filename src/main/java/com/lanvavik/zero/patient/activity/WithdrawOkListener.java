/*
 * On tips dialog OK, opens the withdraw screen and passes it the balance shown on the wallet
 * screen as a string extra named "balance".
 */
package com.lanvavik.zero.patient.activity;

import android.app.Dialog;
import android.content.Intent;

import com.lanvavik.zero.patient.widget.TipsDialog;

class WithdrawOkListener implements TipsDialog.OnOkClickListener {
    private final WalletActivity activity;

    WithdrawOkListener(WalletActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOkClick(Dialog dialog) {
        Intent intent = new Intent(activity.getActivity(), WithdrawActivity.class);
        // Takes the balance from the text currently displayed, so the withdraw screen receives
        // exactly what the user saw.
        String balance = activity.tvBalance.getText().toString();
        // Strips the currency prefix that WalletBalanceSubscriber adds, so "balance" carries only
        // the amount, e.g. "12.50".
        balance = balance.replace("\uffe5", "");
        // The value is passed as a String, so the receiving screen must read it with
        // getStringExtra.
        intent.putExtra("balance", balance);
        activity.startActivity(intent);
    }
}
