/*
 * An event object that only holds the list it was built with; it has no behaviour of its own.
 */
package com.lanvavik.zero.patient.model;

import com.lanvavik.zero.patient.api.entity.BillingType;

import java.util.List;

/**
 * RxBus event carrying the orders of every billing tab, grouped by service.
 */
public class BillingTypeList {
    public List<BillingType> billingTypes;

    public BillingTypeList(List<BillingType> billingTypes) {
        this.billingTypes = billingTypes;
    }
}
