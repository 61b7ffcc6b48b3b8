package com.lanvavik.zero.patient;

import android.graphics.Bitmap;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.uinfo.UserInfoProvider;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;

class NimUserInfoProvider implements UserInfoProvider {
    final PatientApplication application;

    NimUserInfoProvider(PatientApplication application) {
        this.application = application;
    }

    @Override
    public String getDisplayNameForMessageNotifier(String account, String sessionId, SessionTypeEnum sessionType) {
        // The display name is the name UserService holds for the sender account; sessionId and
        // sessionType are ignored. An account UserService does not hold gives null.
        UserInfo userInfo = getUserInfo(account);
        return userInfo == null ? null : userInfo.getName();
    }

    @Override
    public UserInfo getUserInfo(String account) {
        return NIMClient.getService(UserService.class).getUserInfo(account);
    }

    @Override
    public Bitmap getAvatarForMessageNotifier(SessionTypeEnum sessionType, String sessionId) {
        // Always returns null; no avatar bitmap is supplied for notifications.
        return null;
    }

}
