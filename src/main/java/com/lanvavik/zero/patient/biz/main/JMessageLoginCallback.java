/*
 * Handles a JMessage login result: success sets key_set_user_login_jm to true, and any non-zero
 * status posts message 1002 so that JPushMessageHandler calls JMessageClient.login again after
 * 60,000 ms.
 */
package com.lanvavik.zero.patient.biz.main;

import cn.jpush.im.api.BasicCallback;

import com.lanvavik.zero.common.util.PrefsUtil;
import com.orhanobut.logger.Logger;

/**
 * Login callback of JMessage.
 */
class JMessageLoginCallback extends BasicCallback {

    final MainActivityV2 mainActivity;

    JMessageLoginCallback(MainActivityV2 activity) {
        mainActivity = activity;
    }

    @Override
    public void gotResult(int status, String desc) {
        if (status != 0) {
            mainActivity.mHandler.sendMessageDelayed(
                    mainActivity.mHandler.obtainMessage(1002),
                    1000 * 60);
        } else {
            Logger.d("登陆Jmessage成功");
            PrefsUtil.putBoolean(mainActivity.mContext, "key_set_user_login_jm", true);
        }
    }
}
