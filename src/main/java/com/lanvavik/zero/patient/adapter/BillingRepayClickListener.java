/*
 * Hands the Billing bound at construction to the adapter's repayListener as onRepay when one is
 * set; otherwise the click is ignored.
 */
package com.lanvavik.zero.patient.adapter;

import android.view.View;

import com.lanvavik.zero.patient.api.entity.Billing;

class BillingRepayClickListener implements View.OnClickListener {
    final BillingAdapter adapter;
    final Billing billing;

    BillingRepayClickListener(BillingAdapter adapter, Billing billing) {
        this.adapter = adapter;
        this.billing = billing;
    }

    @Override
    public void onClick(View view) {
        if (adapter.repayListener != null) {
            adapter.repayListener.onRepay(billing);
        }
    }
}
