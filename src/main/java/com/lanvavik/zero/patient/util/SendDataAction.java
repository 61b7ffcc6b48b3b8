/*
 * Subscriber for the polling interval that only logs each tick number; IterationCheckFunc does the
 * sending.
 */
package com.lanvavik.zero.patient.util;

import android.util.Log;

import rx.functions.Action1;

class SendDataAction implements Action1<Long> {

    final EZConnectManager manager;

    SendDataAction(EZConnectManager convenience) {

        this.manager = convenience;
    }

    @Override
    public void call(Long aLong) {
        Log.d("Tag", "send data :" + aLong + "次");
    }
}
