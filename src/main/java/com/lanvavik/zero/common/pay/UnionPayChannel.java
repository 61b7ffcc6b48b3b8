/*
 * Passes the order to the UnionPay plugin and, when the plugin reports that it is missing or
 * outdated, asks the user to install it.
 */
package com.lanvavik.zero.common.pay;

import android.app.Activity;
import android.support.v7.app.AlertDialog;

import com.lanvavik.zero.common.StringResources;
import com.unionpay.UPPayAssistEx;

public class UnionPayChannel implements PayChannel {

    /**
     * Return codes of UPPayAssistEx.startPay; any value other than -1 or 2 shows no dialog.
     */
    public static final int PLUGIN_NOT_INSTALLED = -1;
    public static final int PLUGIN_NEED_UPGRADE = 2;
    public static final int PLUGIN_VALID = 0;

    Activity activity;

    public UnionPayChannel(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void pay2(String orderInfo, String extData, PayResultCallback result) {
        int ret = UPPayAssistEx.startPay(activity, null, null, orderInfo, extData);
        if (ret == PLUGIN_NEED_UPGRADE || ret == PLUGIN_NOT_INSTALLED) {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setTitle(activity.getString(StringResources.dialog_prompt_title));
            builder.setMessage(StringResources.install_UnionPay_plugin_msg);
            // The negative button is labelled as confirm and installs the plugin, while the
            // positive button is labelled as cancel and only dismisses the dialog.
            builder.setNegativeButton(StringResources.sure, new InstallPluginClickListener(this));
            builder.setPositiveButton(StringResources.cancel, new CancelClickListener(this));
            builder.create().show();
        }
    }

}
