/*
 * Handles a wallet payment reply for PayServiceActivity. Status 0 opens PayOrderActivity with the
 * order, doctor name, subject type and doctor id, then finishes this screen; other statuses choose
 * a toast. The loading dialog is dismissed on completion or on error.
 */
package com.lanvavik.zero.patient.activity;

import android.content.Intent;
import android.widget.Toast;

import com.lanvavik.zero.patient.api.entity.WalletOrder;
import com.netease.nim.uikit.R;

import rx.Subscriber;

class WalletOrderSubscriber extends Subscriber<WalletOrder> {
    final PayServiceActivity owner;

    WalletOrderSubscriber(PayServiceActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onCompleted() {
        owner.loading.dismiss();
    }

    @Override
    public void onError(Throwable e) {
        owner.loading.dismiss();
        Toast.makeText(owner.getActivity(), R.string.network_error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onNext(WalletOrder response) {
        // Statuses 301, 304, 305 and 306 map to their own messages, 6 maps to the
        // insufficient-balance message, and anything else to a general one.
        int status = response.status;
        // Unlike the list-based order reply, status 0 needs no list check, because the whole
        // WalletOrder is passed as the extra.
        if (status == 0) {
            Intent intent = new Intent(owner.getActivity(), PayOrderActivity.class);
            intent.putExtra("order", response);
            intent.putExtra("doctor_name", owner.doctorName);
            intent.putExtra("subjectType", owner.subjectType);
            intent.putExtra("doctorId", owner.doctorId);
            owner.startActivity(intent);
            // Finishing after the order page starts means back navigation from that page does not
            // return here.
            owner.finish();
        } else if (status == 301) {
            Toast.makeText(owner.getActivity(), 2131689926, Toast.LENGTH_SHORT).show();
        } else if (status == 304) {
            Toast.makeText(owner.getActivity(), 2131689921, Toast.LENGTH_SHORT).show();
        } else if (status == 305) {
            Toast.makeText(owner.getActivity(), 2131689939, Toast.LENGTH_SHORT).show();
        } else if (status == 306) {
            Toast.makeText(owner.getActivity(), 2131689936, Toast.LENGTH_SHORT).show();
        } else if (status == 6) {
            Toast.makeText(owner.getActivity(), R.string.balance_insufficient, Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(owner.getActivity(), 2131691290, Toast.LENGTH_SHORT).show();
        }
    }
}
