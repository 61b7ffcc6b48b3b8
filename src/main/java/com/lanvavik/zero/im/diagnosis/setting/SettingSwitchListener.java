/*
 * Turns switch toggles into saves: off sends status 0 and on sends status 1, each with the loaded
 * settingId and code 2. The screen's saveSuccess then applies the status. mSetting must already
 * hold a loaded setting.
 */
package com.lanvavik.zero.im.diagnosis.setting;

import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.lanvavik.zero.common.widget.SwitchView;

class SettingSwitchListener implements SwitchView.OnStateChangedListener {

    final DiagnosisSettingActivity activity;

    SettingSwitchListener(DiagnosisSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void toggleToOff(View view) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("settingId", activity.mSetting.settingId);
        jsonObject.put("status", 0);
        activity.mPresenter.saveSetting(jsonObject, 2);
    }

    @Override
    public void toggleToOn(View view) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("settingId", activity.mSetting.settingId);
        jsonObject.put("status", 1);
        activity.mPresenter.saveSetting(jsonObject, 2);
    }

}
