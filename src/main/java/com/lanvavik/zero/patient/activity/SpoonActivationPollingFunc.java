/*
 * RxJava function that ignores the observable it receives and returns one that emits every 20
 * seconds, with its first tick 20 seconds after subscription.
 */
package com.lanvavik.zero.patient.activity;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.functions.Func1;

class SpoonActivationPollingFunc implements Func1<Observable<? extends Void>, Observable<?>> {
  final SpoonActivationWaitingActivity activity;

  SpoonActivationPollingFunc (SpoonActivationWaitingActivity activity) {
    this.activity = activity;
  }

      @Override
      public Observable<?> call(Observable<? extends Void> observable) {
        return Observable.interval(20L, 20L, TimeUnit.SECONDS);
      }
}
