/*
 * Receives the Alipay payment info for a recharge and starts the payment. On status 0 with at
 * least one entry, the first entry's payInfo is logged and passed to AliPay.pay2, with an
 * AlipayRechargeResultListener that wraps this subscriber. A missing or empty list, or any other
 * status, shows the order-failed toast. The loading dialog is dismissed on completion or error.
 */
package com.lanvavik.zero.patient.activity;

import android.util.Log;
import android.widget.Toast;

import com.lanvavik.zero.common.pay.AliPay;
import com.lanvavik.zero.patient.R;
import com.lanvavik.zero.patient.api.entity.AlipayInfos;
import com.orhanobut.logger.Logger;

import rx.Subscriber;

final class RechargeAlipaySubscriber extends Subscriber<AlipayInfos> {
  final RechargeActivity activity;

  RechargeAlipaySubscriber(RechargeActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onCompleted() {
    activity.loading.dismiss();
  }

  @Override
  public void onError(Throwable e) {
    Log.e("TAG", "error", e);
    activity.loading.dismiss();
  }

  @Override
  public void onNext(AlipayInfos alipayInfos) {
    if (alipayInfos.status == 0) {
      // Checked before get(0), so a null or empty list shows a toast instead of throwing.
      if (alipayInfos.alipayInfos == null || alipayInfos.alipayInfos.size() <= 0) {
        Toast.makeText(activity.getActivity(), R.string.recharge_order_failed, Toast.LENGTH_SHORT).show();
        return;
      }
      // Only the first entry is used, and any further entries are ignored.
      String payInfo = alipayInfos.alipayInfos.get(0).payInfo;
      Logger.d(payInfo);
      AliPay pay = new AliPay(activity.getActivity());
      pay.pay2(payInfo, null, new AlipayRechargeResultListener(this));
    } else {
      Toast.makeText(activity.getActivity(), R.string.recharge_order_failed, Toast.LENGTH_SHORT).show();
    }
  }
}
