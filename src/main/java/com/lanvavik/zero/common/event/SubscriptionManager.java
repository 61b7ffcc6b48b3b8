/*
 * Static registry that collects Rx subscriptions in one CompositeSubscription shared by the whole
 * process; both methods ignore null arguments.
 */
package com.lanvavik.zero.common.event;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * <p>SubscriptionManager</p>
 */

public class SubscriptionManager {
    private static CompositeSubscription mSubscriptions = new CompositeSubscription();

    public static void addSubscription(Subscription s) {
        if (s == null) {
            return;
        }
        mSubscriptions.add(s);
    }

    public static void removeSubscription(Subscription s) {
        if (s == null) {
            return;
        }
        // CompositeSubscription.remove also unsubscribes the subscription it removes.
        mSubscriptions.remove(s);
    }
}
