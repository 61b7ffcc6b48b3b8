/*
 * Orders coupons for the coupon selection list. It uses each coupon's status, its minimum order
 * amount (startOrderMoney), its planMoney and the adapter's current orderMoney.
 */
package com.lanvavik.zero.patient.adapter;

import com.lanvavik.zero.patient.api.entity.Coupon;

import java.util.Comparator;

class CouponComparator implements Comparator<Coupon> {

  final CouponSelectAdapter adapter;

  CouponComparator(CouponSelectAdapter adapter) {
    this.adapter = adapter;
  }

  /**
   * Coupons with status 2 come first; among them, the ones usable for the order amount lead.
   */
  @Override public int compare(Coupon c1, Coupon c2) {
    if (c1.status == 2 && c2.status == 2) {
      // When both coupons have status 2, a coupon that can be used for orderMoney comes before one
      // that cannot. Between two usable coupons, or two unusable ones, the higher threshold comes
      // first. With orderMoney 100, thresholds 80 and 50 give 80 first, while thresholds 150 and
      // 50 give 50 first.
      if (c1.startOrderMoney > c2.startOrderMoney) {
        if (c1.startOrderMoney <= adapter.orderMoney) {
          return -1;
        } else if (c2.startOrderMoney <= adapter.orderMoney) {
          return 1;
        } else {
          return -1;
        }
      } else if (c1.startOrderMoney < c2.startOrderMoney) {
        if (c2.startOrderMoney <= adapter.orderMoney) {
          return 1;
        } else if (c1.startOrderMoney <= adapter.orderMoney) {
          return -1;
        } else {
          return 1;
        }
      } else {
        // When the thresholds are equal and usable, the larger planMoney comes first. Equal
        // unusable thresholds compare as equal.
        if (c2.startOrderMoney <= adapter.orderMoney) {
          if (c1.planMoney > c2.planMoney) {
            return -1;
          } else if (c1.planMoney < c2.planMoney) {
            return 1;
          } else {
            return 0;
          }
        } else {
          return 0;
        }
      }
    } else if (c1.status == 2 && c2.status != 2) {
      return -1;
    } else if (c1.status != 2 && c2.status == 2) {
      return 1;
    } else {
      return 0;
    }
  }
}
