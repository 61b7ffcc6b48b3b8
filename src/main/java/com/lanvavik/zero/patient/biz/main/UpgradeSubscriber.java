/*
 * After checkUpgrade, decides whether MainView shows the update dialog, and shows a network_error
 * toast if the request fails.
 */
package com.lanvavik.zero.patient.biz.main;

import android.widget.Toast;

import com.lanvavik.zero.patient.api.entity.UpgradeInfo;
import com.netease.nim.uikit.R;

import rx.Subscriber;

class UpgradeSubscriber extends Subscriber<UpgradeInfo> {

    final MainPresenterImpl presenter;

    UpgradeSubscriber(MainPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        Toast.makeText(presenter.mContext, R.string.network_error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onNext(UpgradeInfo upgradeInfo) {
        // Both conditions must hold: status 0 with versionCode 24 shows the dialog, while
        // versionCode 23 or any non-zero status shows nothing.
        if (upgradeInfo.status == 0 && upgradeInfo.versionCode > 23) {
            presenter.mView.showUpdateDialog();
        }
    }
}
