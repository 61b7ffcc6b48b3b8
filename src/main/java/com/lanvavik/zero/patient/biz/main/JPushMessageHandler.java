/*
 * Runs the delayed retries that AliasCallback and JMessageLoginCallback schedule on
 * MainActivityV2's handler: message 1001 sets the JPush alias held in msg.obj with no tags, and
 * 1002 logs in to JMessage with the activity's phone and the shared password.
 */
package com.lanvavik.zero.patient.biz.main;

import android.os.Handler;
import android.os.Message;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.im.android.api.JMessageClient;

import com.lanvavik.zero.common.util.JMessagePassword;
import com.orhanobut.logger.Logger;

/**
 * Handler callback for setting the JPush alias and logging in to JMessage.
 */
class JPushMessageHandler implements Handler.Callback {

    final MainActivityV2 mainActivity;

    JPushMessageHandler(MainActivityV2 activity) {
        mainActivity = activity;
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            // set alias
            case 1001:
                Logger.d("Set alias in handler.");
                JPushInterface.setAliasAndTags(mainActivity.getApplicationContext(), (String) msg.obj, null,
                        mainActivity.mAliasCallback);
                break;

            // JMessage login
            case 1002:
                JMessageClient.login(mainActivity.phone, JMessagePassword.getJMessagePassword(), mainActivity.mBasicCallback);//调用登录接口
                break;

            default:
                Logger.d("Unhandled msg - " + msg.what);
        }

        // Returning false tells Handler that the message was not consumed, so the Handler's own
        // handleMessage also runs for every message.
        return false;
    }

}
