/*
 * Screen callbacks: display a loaded setting, and confirm a save with the sent fields and its what
 * code.
 */
package com.lanvavik.zero.im.diagnosis.setting;

import com.alibaba.fastjson.JSONObject;
import com.lanvavik.zero.im.entity.DiagnosisSetting;

public interface DiagnosisSettingView {
    void showSetting(DiagnosisSetting setting);
    void saveSuccess(JSONObject jsonObject, int what);
}
