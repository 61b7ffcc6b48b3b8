/*
 * When the prompt's confirm button is pressed, starts installing the UnionPay plugin from the
 * channel's activity and then closes the dialog.
 */
package com.lanvavik.zero.common.pay;

import android.content.DialogInterface;

import com.unionpay.UPPayAssistEx;

class InstallPluginClickListener implements DialogInterface.OnClickListener {

    final UnionPayChannel channel;

    InstallPluginClickListener(UnionPayChannel channel) {
        this.channel = channel;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        UPPayAssistEx.installUPPayPlugin(channel.activity);
        dialog.dismiss();
    }
}
