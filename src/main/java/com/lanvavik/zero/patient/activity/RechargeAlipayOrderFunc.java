/*
 * Maps a created recharge order to the follow-up request for Alipay payment info. On status 0 it
 * builds params with subject and body both set to 充值 ("recharge"), the order's money as total_fee
 * and its number as out_trade_no. It then returns PatientApi.getAlipayOrderInfo's result as an
 * Observable. Any other status returns null.
 */
package com.lanvavik.zero.patient.activity;

import com.lanvavik.zero.patient.api.entity.AlipayInfos;
import com.lanvavik.zero.patient.api.entity.RechargeAlipayOrder;
import com.lanvavik.zero.patient.service2.PatientApi;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;
import rx.functions.Func1;

final class RechargeAlipayOrderFunc implements Func1<RechargeAlipayOrder, Observable<AlipayInfos>> {
  final RechargeActivity activity;

  RechargeAlipayOrderFunc(RechargeActivity activity) {
    this.activity = activity;
  }

  @Override
  public Observable<AlipayInfos> call(RechargeAlipayOrder rechargeAlipayOrder) {
    if (rechargeAlipayOrder.status == 0) {
      Map<String, Object> params = new HashMap<>();
      params.put("subject", "充值");
      params.put("body", "充值");
      params.put("total_fee", rechargeAlipayOrder.orderMoney);
      params.put("out_trade_no", rechargeAlipayOrder.orderNumber);
      return PatientApi.getAlipayOrderInfo(params).asObservable();
    }
    return null;
  }
}
