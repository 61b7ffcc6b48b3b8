/*
 * Reacts to the outcome of the device configuration stream for the connect screen. Both failure
 * and success dismiss the loading dialog and stop discovery on the connect manager. Failure shows
 * the failure tip and a toast. Success opens the success screen with the activity's ssId and
 * finishes the current one.
 */
package com.lanvavik.zero.patient.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.lanvavik.zero.patient.util.EZConnectManager;
import com.orhanobut.logger.Logger;

import rx.Observer;

class DeviceConnectObserver implements Observer<Boolean> {
  final DeviceConnectActivity owner;
  final EZConnectManager connectManager;

  DeviceConnectObserver(DeviceConnectActivity activity, EZConnectManager connectManager) {
    owner = activity;
    this.connectManager = connectManager;
  }

  @Override
  public void onCompleted() {
    Logger.d("----------onCompleted");
  }

  @Override
  public void onError(Throwable e) {
    Logger.d("----------onError");

    owner.loading.dismiss();
    owner.tvFailTip.setVisibility(View.VISIBLE);
    connectManager.stopDiscovery();
    Toast.makeText(owner.getActivity(), 2131690166, Toast.LENGTH_SHORT).show();
  }

  @Override
  public void onNext(Boolean aBoolean) {
    Logger.d("----------onNext");
    owner.loading.dismiss();

    connectManager.stopDiscovery();

    Intent intent = new Intent(owner, DeviceConnectSucActivity.class);
    intent.putExtra("id", owner.ssId);
    owner.startActivity(intent);
    // Finishing removes the connect screen, so going back does not return to it.
    owner.finish();
  }
}
