/*
 * onCreate registers the ack and hang-up observers, then either waits for the user to accept an
 * incoming call or places the outgoing one. onDestroy removes the observers and does all teardown,
 * and every ending (hang-up button, remote hang-up, timeout, failure) calls finish() to reach it.
 * chatId holds the call's id, or -1 when there is nothing to hang up. connectedAt stays 0 until
 * the call connects, which gates the duration broadcast.
 */
package com.lanvavik.zero.common.avchat;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.lanvavik.zero.common.R;
import com.lanvavik.zero.common.widget.AVChatProfile;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.avchat.AVChatManager;
import com.netease.nimlib.sdk.avchat.AVChatManagerLite;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;
import com.netease.nimlib.sdk.avchat.model.AVChatData;

/**
 * Video call screen. start() places a call to a doctor's NIM account (from AVDiagnosisActivity),
 * launch() shows a call that came in (IncomingCallObserver). The call ends when either side hangs
 * up or when availableTime seconds have passed; a call that was answered reports its length in
 * seconds with the broadcast com.lanvavik.zero.AV_CHAT_TIME ("duration"), which
 * AVDiagnosisActivity settles.
 */
public class AVChatActivity extends AppCompatActivity {
    private static final String KEY_ACCOUNT = "account";
    private static final String KEY_PROFILE = "profile";
    private static final String KEY_CALL_TYPE = "call_type";
    private static final String KEY_SOURCE = "source";
    private static final String KEY_AVAILABLE_TIME = "available_time";
    private static final String KEY_DATA = "data";

    private TextView stateText;
    private View acceptButton;
    /**
     * Runs the timeout on the main thread; emptied in onDestroy.
     */
    private final Handler handler = new Handler();
    /**
     * Set from the incoming data or from call2's success. It is reset to -1 once the call is
     * already over, so onDestroy does not hang it up again.
     */
    private long chatId = -1;
    private long connectedAt;
    /**
     * Seconds; 0 means no limit. launch() never puts it, so incoming calls are never cut off.
     */
    private long availableTime;

    private final Observer<AVChatData> ackObserver = data -> {
        // Notifications carry a call id; those for other calls are ignored.
        if (data.getChatId() == chatId) {
            onConnected();
        }
    };
    private final Observer<AVChatData> hangUpObserver = data -> {
        if (data.getChatId() == chatId) {
            // Cleared first so onDestroy skips hangUp2 for a call the other side already ended.
            chatId = -1;
            finish();
        }
    };

    /** Outgoing call to account; source is the caller's video_call_type, availableTime in seconds (0: no limit). */
    public static void start(Activity activity, String account, AVProfile profile, int callType, int source,
                             long availableTime) {
        Intent intent = new Intent(activity, AVChatActivity.class);
        intent.putExtra(KEY_ACCOUNT, account);
        intent.putExtra(KEY_PROFILE, profile);
        intent.putExtra(KEY_CALL_TYPE, callType);
        intent.putExtra(KEY_SOURCE, source);
        intent.putExtra(KEY_AVAILABLE_TIME, availableTime);
        activity.startActivity(intent);
    }

    /** Incoming call data; profile is the caller's cached profile, or null. */
    public static void launch(Context context, AVChatData data, AVProfile profile, int source) {
        Intent intent = new Intent(context, AVChatActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(KEY_DATA, data);
        intent.putExtra(KEY_ACCOUNT, data.getAccount());
        intent.putExtra(KEY_PROFILE, profile);
        intent.putExtra(KEY_SOURCE, source);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.avchat_activity);
        stateText = findViewById(R.id.avchat_state);
        acceptButton = findViewById(R.id.avchat_accept);
        AVProfile profile = (AVProfile) getIntent().getSerializableExtra(KEY_PROFILE);
        String account = getIntent().getStringExtra(KEY_ACCOUNT);
        ((TextView) findViewById(R.id.avchat_name)).setText(profile != null && profile.name != null ? profile.name : account);
        availableTime = getIntent().getLongExtra(KEY_AVAILABLE_TIME, 0);
        findViewById(R.id.avchat_hangup).setOnClickListener(v -> finish());
        // Registered with true here and removed with false in onDestroy; each pair must stay
        // matched.
        AVChatManager.getInstance().observeCalleeAckNotification(ackObserver, true);
        AVChatManager.getInstance().observeHangUpNotification(hangUpObserver, true);

        AVChatData incoming = (AVChatData) getIntent().getSerializableExtra(KEY_DATA);
        // Incoming: the call already exists, so chatId is known now, and nothing more happens
        // until the user accepts.
        if (incoming != null) {
            chatId = incoming.getChatId();
            stateText.setText(R.string.avchat_incoming);
            acceptButton.setOnClickListener(v -> accept());
        } else {
            acceptButton.setVisibility(View.GONE);
            // Outgoing: the call type defaults to video when no call_type extra was put.
            call(account, AVChatType.typeOfValue(getIntent().getIntExtra(KEY_CALL_TYPE, AVChatType.VIDEO.getValue())));
        }
    }

    private void call(String account, AVChatType type) {
        stateText.setText(R.string.avchat_calling);
        // RTC is enabled before the call is placed. For video, the local preview starts now, while
        // it rings.
        AVChatManagerLite.getInstance().enableRtc();
        if (type == AVChatType.VIDEO) {
            AVChatManagerLite.getInstance().enableVideo();
            AVChatManagerLite.getInstance().startVideoPreview();
        }
        // The id is stored only on success; any failure ends the screen through CallResult.
        AVChatManager.getInstance().call2(account, type, null, new CallResult<AVChatData>() {
            @Override
            public void onSuccess(AVChatData data) {
                chatId = data.getChatId();
            }
        });
    }

    private void accept() {
        // The timer and the duration start only once the accept succeeds.
        AVChatManager.getInstance().accept2(chatId, new CallResult<Void>() {
            @Override
            public void onSuccess(Void param) {
                acceptButton.setVisibility(View.GONE);
                onConnected();
            }
        });
    }

    private void onConnected() {
        // elapsedRealtime counts from boot and ignores wall-clock changes, so the duration can't
        // jump. It is always above 0, which onDestroy reads as connected.
        connectedAt = SystemClock.elapsedRealtime();
        stateText.setText(R.string.avchat_in_call);
        if (availableTime > 0) {
            // Seconds to milliseconds: availableTime 300 finishes the screen 300000 ms after
            // connecting.
            handler.postDelayed(this::finish, availableTime * 1000L);
        }
    }

    @Override
    protected void onDestroy() {
        // Cancels a pending timeout so finish is not posted after destruction.
        handler.removeCallbacksAndMessages(null);
        AVChatManager.getInstance().observeCalleeAckNotification(ackObserver, false);
        AVChatManager.getInstance().observeHangUpNotification(hangUpObserver, false);
        // Hangs up only a call still open; disableRtc runs in both branches, however the call
        // ended.
        if (chatId != -1) {
            AVChatManager.getInstance().hangUp2(chatId, null);
            AVChatManagerLite.getInstance().disableRtc();
        } else {
            AVChatManagerLite.getInstance().disableRtc();
        }
        if (connectedAt > 0) {
            // Whole seconds, truncated: 95400 ms connected reports 95.
            long seconds = (SystemClock.elapsedRealtime() - connectedAt) / 1000;
            sendBroadcast(new Intent("com.lanvavik.zero.AV_CHAT_TIME").putExtra("duration", seconds));
        }
        // Clears the shared in-call flag on every exit.
        AVChatProfile.getInstance().setAVChatting(false);
        super.onDestroy();
    }

    /** Failures end the screen with a note; the call could not be placed or answered. */
    private abstract class CallResult<T> implements RequestCallback<T> {
        @Override
        public void onFailed(int code) {
            Toast.makeText(AVChatActivity.this, R.string.avchat_peer_offline, Toast.LENGTH_SHORT).show();
            // Cleared so onDestroy does not hang up a call that never started.
            chatId = -1;
            finish();
        }

        @Override
        public void onException(Throwable exception) {
            // Exceptions take the failure path with code -1.
            onFailed(-1);
        }
    }
}
