/*
 * Bridges the connect manager's callback into the Rx stream. Success emits true to the subscriber,
 * and failure raises onError with a generic "fail" Throwable.
 */
package com.lanvavik.zero.patient.activity;

import com.lanvavik.zero.patient.util.EZConnectManager;

import rx.Subscriber;

class DeviceConnectCallback implements EZConnectManager.ConnectCallback {
  final DeviceConnectOnSubscribe parent;
  final Subscriber subscriber;

  DeviceConnectCallback(DeviceConnectOnSubscribe parent, Subscriber subscriber) {
    this.parent = parent;
    this.subscriber = subscriber;
  }

  @Override
  public void onSuccess() {
    subscriber.onNext(true);
  }

  @Override
  public void onFailure() {
    subscriber.onError(new Throwable("fail"));
  }
}
