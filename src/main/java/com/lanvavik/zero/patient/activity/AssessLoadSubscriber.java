/*
 * RxJava subscriber that loads the assessment. onNext stores the question list and its size on the
 * activity and records the version. onCompleted then hides the loading dialog and builds the view,
 * while onError only hides it and shows a network error toast.
 */
package com.lanvavik.zero.patient.activity;

import android.widget.Toast;

import com.lanvavik.zero.common.util.PrefsUtil;
import com.lanvavik.zero.patient.api.entity.Assess;
import com.netease.nim.uikit.R;

import rx.Subscriber;

class AssessLoadSubscriber extends Subscriber<Assess> {

    final AssessActivity assessActivity;

    AssessLoadSubscriber(AssessActivity assessActivity) {
        this.assessActivity = assessActivity;
    }

    @Override
    public void onCompleted() {
        assessActivity.loading.dismiss();
        assessActivity.initView();
    }

    @Override
    public void onError(Throwable e) {
        assessActivity.loading.dismiss();
        Toast.makeText(assessActivity, R.string.network_error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onNext(Assess assess) {
        // A null result leaves dataList and size untouched.
        if (assess != null) {
            // Saved answers belong to one version, so a changed version drops them before the new
            // version is stored.
            if (!assess.version.equals(PrefsUtil.get(assessActivity, "key_assess_version"))) {
                PrefsUtil.remove(assessActivity, "key_assess_answer_map");
            }
            PrefsUtil.put(assessActivity, "key_assess_version", assess.version);
            assessActivity.dataList = assess.data;
            assessActivity.size = assessActivity.dataList.size();
        }
    }
}
