/*
 * Receives the outcome of a JPush alias request: code 0 records key_set_user_alias as true in
 * preferences, 6002 queues message 1001 carrying the same alias for a retry, and any other code is
 * only logged.
 */
package com.lanvavik.zero.patient.biz.main;

import cn.jpush.android.api.TagAliasCallback;

import com.lanvavik.zero.common.util.PrefsUtil;
import com.orhanobut.logger.Logger;

import java.util.Set;

/**
 * Alias callback to record whether set user alias successfully.
 */
class AliasCallback implements TagAliasCallback {

    final MainActivityV2 mainActivity;

    AliasCallback(MainActivityV2 activity) {
        mainActivity = activity;
    }

    @Override
    public void gotResult(int code, String alias, Set<String> tags) {
        switch (code) {
            case 0:
                Logger.d("Set tag and alias success");
                PrefsUtil.putBoolean(mainActivity.mContext, "key_set_user_alias", true);
                break;
            case 6002:
                Logger.d("Failed to set alias and tags due to timeout. Try again after 60s.");
                // JPushMessageHandler casts msg.obj back to String, so the alias must stay the
                // message object; 1000 * 60 is a 60,000 ms delay.
                mainActivity.mHandler.sendMessageDelayed(
                        mainActivity.mHandler.obtainMessage(1001, alias),
                        1000 * 60);
                break;
            default:
                Logger.d("Failed with errorCode = " + code);
        }
    }
}
