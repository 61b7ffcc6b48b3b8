/*
 * Serves as the takeUntil predicate that paces provisioning: each tick either sends the next
 * packet or, once 60 rounds are counted, starts discovery, releases the multicast lock and returns
 * true to end the interval.
 */
package com.lanvavik.zero.patient.util;

import android.net.wifi.WifiManager;
import android.util.Log;

import rx.functions.Func1;

/**
 * 迭代判断
 */
class IterationCheckFunc implements Func1<Long, Boolean>{

    final EZConnectManager manager;
    final WifiManager.MulticastLock lock;

    IterationCheckFunc(EZConnectManager convenience, WifiManager.MulticastLock lock){
        this.manager = convenience;
        this.lock = lock;
    }

    @Override
    public Boolean call(Long aLong) {
        // The first tick counts round 1, so the tick that reaches 60 sends nothing and 59 full
        // rounds go out.
        if (manager.state == 0 && manager.substate == 0) {
            Log.d("Tag", "iterations :" + manager.iterationCount + "次");
            manager.iterationCount++;
        }
        if (manager.iterationCount >= 60) {
            manager.startDiscovery();
            lock.release();
            return true;
        } else {
            manager.stepStateMachine();
        }
        return false;
    }
}
