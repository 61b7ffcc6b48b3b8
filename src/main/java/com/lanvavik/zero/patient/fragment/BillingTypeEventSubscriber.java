/*
 * Handles a BillingTypeList event by giving the billing fragment's adapter the billings that
 * belong to the fragment's current billing type.
 */
package com.lanvavik.zero.patient.fragment;

import com.lanvavik.zero.common.event.BaseEventSubscriber;
import com.lanvavik.zero.patient.api.entity.BillingType;
import com.lanvavik.zero.patient.model.BillingTypeList;

class BillingTypeEventSubscriber extends BaseEventSubscriber<BillingTypeList> {

    final BillingFragment fragment;

    BillingTypeEventSubscriber(BillingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    protected void onEvent(BillingTypeList billingTypeList) {
        for(BillingType billingType: billingTypeList.billingTypes) {
            // bType counts from zero and serviceId counts from one, so bType 0 matches serviceId
            // 1. Only the first match is applied, and if nothing matches the adapter keeps its
            // current list.
            if((fragment.bType+1) == billingType.serviceId) {
                fragment.billingAdapter.setBillingList(billingType.billings);
                break;
            }
        }
    }
}
