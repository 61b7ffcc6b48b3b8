/*
 * Dismisses the UnionPay plugin prompt without installing anything; the channel it holds is not
 * used.
 */
package com.lanvavik.zero.common.pay;

import android.content.DialogInterface;

class CancelClickListener implements DialogInterface.OnClickListener {

    final UnionPayChannel channel;

    CancelClickListener(UnionPayChannel channel) {
        this.channel = channel;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
