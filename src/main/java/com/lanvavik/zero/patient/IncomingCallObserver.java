/*
 * Handles each incoming call event from the NIM SDK. It marks the chat profile as in a call and
 * looks up the caller's AVProfile in the database opened for the saved user account. It then opens
 * the call screen. If the main activity is already launched, it starts VideoCallService, turns on
 * RTC, video and preview, and opens AVChatActivity directly. Otherwise it hands the call to
 * PatientApplication's AVChatLaunchThread, which waits for the main activity first.
 */
package com.lanvavik.zero.patient;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.lanvavik.zero.common.avchat.AVChatActivity;
import com.lanvavik.zero.common.avchat.AVProfile;
import com.lanvavik.zero.common.db.DbManager;
import com.lanvavik.zero.common.util.PrefsUtil;
import com.lanvavik.zero.common.widget.AVChatProfile;
import com.lanvavik.zero.patient.receiver.VideoCallService;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.avchat.AVChatManagerLite;
import com.netease.nimlib.sdk.avchat.model.AVChatData;

class IncomingCallObserver implements Observer<AVChatData> {

    final PatientApplication application;

    IncomingCallObserver(PatientApplication application) {
        this.application = application;
    }

    @Override
    public void onEvent(AVChatData avChatData) {
        Log.e("Extra", "Extra Message->" + avChatData.getExtra());
        AVChatProfile.getInstance().setAVChatting(true);

        AVProfile profile = null;
        String account = PrefsUtil.getString(application.getApplicationContext(), "key_user_account");
        // With no saved user account, no database is opened and profile stays null; the null
        // profile is still passed to the call screen.
        if (!TextUtils.isEmpty(account)) {
            profile = DbManager.getInstance().openDatabase(account).queryById(avChatData.getAccount(), AVProfile.class);
        }

        if (application.isMainAcivityLaunched) {
            Intent intent = new Intent(application.getApplicationContext(), VideoCallService.class);
            intent.putExtra("video_call_type", 2);
            application.startService(intent);
            AVChatManagerLite.getInstance().enableRtc();
            AVChatManagerLite.getInstance().enableVideo();
            AVChatManagerLite.getInstance().startVideoPreview();
            AVChatActivity.launch(application.getApplicationContext(), avChatData, profile, 0);
        } else {
            // AVChatLaunchThread is an inner class, so it is created through the application
            // instance and reads that instance's isMainAcivityLaunched flag.
            application.new AVChatLaunchThread(avChatData, profile).start();
        }
    }
}
