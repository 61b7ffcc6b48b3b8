/*
 * Receives the order's Alipay data for PayOrderActivity. When status is 0 and at least one entry
 * exists, the first entry's payInfo goes to AliPay.pay2, with an AliPayResultListener for the
 * outcome. Otherwise a toast is shown, and a network failure shows its own toast. Each of the
 * three callbacks dismisses the loading dialog.
 */
package com.lanvavik.zero.patient.activity;

import android.widget.Toast;

import com.lanvavik.zero.common.pay.AliPay;
import com.lanvavik.zero.patient.api.entity.AlipayInfos;
import com.netease.nim.uikit.R;
import com.orhanobut.logger.Logger;

import rx.Subscriber;

class PayOrderAlipaySubscriber extends Subscriber<AlipayInfos> {
    final PayOrderActivity activity;

    PayOrderAlipaySubscriber(PayOrderActivity payOrderActivity) {
        this.activity = payOrderActivity;
    }

    @Override
    public void onNext(AlipayInfos alipayInfos) {
        activity.loading.dismiss();
        // The null and size checks keep get(0) from throwing on a missing or empty list; later
        // entries are never read.
        if (alipayInfos.status == 0 && alipayInfos.alipayInfos != null && alipayInfos.alipayInfos.size() > 0) {
            String str = alipayInfos.alipayInfos.get(0).payInfo;
            Logger.d(str);
            new AliPay(activity.getActivity()).pay2(str, null, new AliPayResultListener(this));
            return;
        }
        Toast.makeText(activity.getActivity(), 2131690705, 0).show();
    }

    @Override
    public void onCompleted() {
        activity.loading.dismiss();
    }

    @Override
    public void onError(Throwable th) {
        activity.loading.dismiss();
        Toast.makeText(activity.getActivity(), R.string.network_error, 0).show();
    }
}
