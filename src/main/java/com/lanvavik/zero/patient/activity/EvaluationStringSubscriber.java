/*
 * Subscriber for a string API response whose three callbacks all have empty bodies, so the value,
 * completion and any error are discarded.
 */
package com.lanvavik.zero.patient.activity;

import com.lanvavik.zero.common.http.ApiResponse;

import rx.Subscriber;

class EvaluationStringSubscriber extends Subscriber<ApiResponse<String>> {
  final EvaluationActivity owner;


  EvaluationStringSubscriber(EvaluationActivity owner) {
    this.owner = owner;
  }

  @Override
  public void onCompleted() {

  }

  @Override
  public void onError(Throwable e) {

  }

  @Override
  public void onNext(ApiResponse<String> s) {

  }
}
