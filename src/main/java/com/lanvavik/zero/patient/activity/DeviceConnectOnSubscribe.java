/*
 * Starts device configuration when the Observable is subscribed. Each subscription calls configure
 * with the stored password and the key name "TC20_KEY". The outcome comes back through a
 * DeviceConnectCallback bound to that subscriber.
 */
package com.lanvavik.zero.patient.activity;

import com.lanvavik.zero.patient.util.EZConnectManager;

import rx.Observable;
import rx.Subscriber;

class DeviceConnectOnSubscribe implements Observable.OnSubscribe<Boolean> {
  final DeviceConnectActivity owner;
  final EZConnectManager connectManager;
  final String password;

  DeviceConnectOnSubscribe(DeviceConnectActivity owner, EZConnectManager connectManager,
      String password) {
    this.owner = owner;
    this.connectManager = connectManager;
    this.password = password;
  }

  @Override
  public void call(Subscriber<? super Boolean> subscriber) {
    connectManager.configure(password, "TC20_KEY", "",
        new DeviceConnectCallback(this, subscriber));
  }
}
