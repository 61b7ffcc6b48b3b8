/*
 * Rx action that startDiscovery uses to begin DNS-SD discovery inside the chain, logging the name
 * of the thread it runs on.
 */
package com.lanvavik.zero.patient.util;

import android.os.Build;
import android.support.annotation.RequiresApi;

import com.orhanobut.logger.Logger;

import rx.functions.Action1;

class StartDiscoveryAction implements Action1<Object> {

    final EZConnectManager manager;

    StartDiscoveryAction(EZConnectManager convenience) {
        this.manager = convenience;
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void call(Object o) {
        Logger.d(Thread.currentThread().getName());
        manager.discoverServices();

    }
}
