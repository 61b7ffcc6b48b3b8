/*
 * Presenter contract for the setting screen: load the current setting, and save a partial change
 * tagged with a what code.
 */
package com.lanvavik.zero.im.diagnosis.setting;

import com.alibaba.fastjson.JSONObject;
import com.lanvavik.zero.common.base.Presenter;

public interface DiagnosisSettingPresenter extends Presenter {
    void loadSetting();
    void saveSetting(JSONObject jsonObject, int what);
}
