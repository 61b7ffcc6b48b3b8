/*
 * On a JMessage registration status of 0, sets key_set_user_register_jm to true in preferences;
 * any other status is ignored with no log and no retry, so the flag stays as it was.
 */
package com.lanvavik.zero.patient.biz.main;

import cn.jpush.im.api.BasicCallback;

import com.lanvavik.zero.common.util.PrefsUtil;
import com.orhanobut.logger.Logger;

/**
 * Register callback of JMessage.
 */
class RegisterCallback extends BasicCallback {

    final MainActivityV2 mainActivity;

    RegisterCallback(MainActivityV2 activity) {
        this.mainActivity = activity;
    }

    @Override
    public void gotResult(int status, String desc) {
        if (status == 0) {
            Logger.d("patient register JM success");
            PrefsUtil.putBoolean(mainActivity.mContext, "key_set_user_register_jm", true);
        }
    }
}
