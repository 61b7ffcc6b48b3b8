/*
 * Starts WeChat Pay for a recharge order. On status 0 the order's fields are copied into a map
 * under the keys appid, partnerid, prepayid, noncestr, timestamp, package and sign. The map is
 * turned into JSON with the activity's toJson and passed to WxPay.pay2 with null for both
 * remaining arguments. Any other status shows the order-failed toast, a network error shows its
 * own toast, and the loading dialog is dismissed on completion or error.
 */
package com.lanvavik.zero.patient.activity;

import android.widget.Toast;

import com.lanvavik.zero.common.pay.PayChannel;
import com.lanvavik.zero.common.pay.WxPay;
import com.lanvavik.zero.patient.api.entity.RechargeWxOrder;
import com.netease.nim.uikit.R;

import java.util.HashMap;
import java.util.Map;

import rx.Subscriber;

final class RechargeWxOrderSubscriber extends Subscriber<RechargeWxOrder> {
  final RechargeActivity activity;

  RechargeWxOrderSubscriber(RechargeActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onCompleted() {
    activity.loading.dismiss();
  }

  @Override
  public void onError(Throwable e) {
    activity.loading.dismiss();
    Toast.makeText(activity.getActivity(), R.string.network_error, Toast.LENGTH_SHORT).show();
  }

  @Override
  public void onNext(RechargeWxOrder rechargeWxOrder) {
    if (rechargeWxOrder.status == 0) {
      PayChannel pay = new WxPay(activity.getActivity());
      Map params = new HashMap<>();
      params.put("appid", rechargeWxOrder.appid);
      // The key names differ from the field names: mch_id is sent as partnerid and prepay_id as
      // prepayid.
      params.put("partnerid", rechargeWxOrder.mch_id);
      params.put("prepayid", rechargeWxOrder.prepay_id);
      params.put("noncestr", rechargeWxOrder.nonce_str);
      params.put("timestamp", rechargeWxOrder.timestamp);
      // package is the fixed value Sign=WXPay and is not taken from the order.
      params.put("package", "Sign=WXPay");
      params.put("sign", rechargeWxOrder.sign);
      pay.pay2(activity.toJson(params), null, null);
    } else {
      Toast.makeText(activity.getActivity(), com.lanvavik.zero.patient.R.string.recharge_order_failed,
          Toast.LENGTH_SHORT).show();
    }
  }
}
