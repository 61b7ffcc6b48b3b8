/*
 * Process-wide setup for the patient app. onCreate stores the singleton, sets up logging,
 * database, foreground tracking, SSL, push, image picking and speech, and starts JmessageService.
 * NIMClient is initialised in every process with the saved login and the options from getOptions.
 * The message filter, notifications, incoming-call observer, locale receiver, UI kit and IM
 * component registration run only in the main process. Incoming calls go through
 * IncomingCallObserver, which may defer to AVChatLaunchThread until setMainActivityLaunched(true)
 * is called.
 */
package com.lanvavik.zero.patient;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Build;
import android.support.multidex.MultiDexApplication;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;

import cn.jpush.android.api.BasicPushNotificationBuilder;
import cn.jpush.android.api.JPushInterface;
import cn.jpush.im.android.api.JMessageClient;

import com.billy.cc.core.component.CC;
import com.lanvavik.zero.common.avchat.AVChatActivity;
import com.lanvavik.zero.common.avchat.AVProfile;
import com.lanvavik.zero.common.db.DbManager;
import com.lanvavik.zero.common.glide.GlideImageLoader;
import com.lanvavik.zero.common.net.SslConfig;
import com.lanvavik.zero.common.util.DimenUtil;
import com.lanvavik.zero.common.util.PrefsUtil;
import com.lanvavik.zero.common.util.SessionHolder;
import com.lanvavik.zero.patient.biz.main.MainActivityV2;
import com.lanvavik.zero.patient.receiver.JmessageService;
import com.lanvavik.zero.patient.receiver.VideoCallService;
import com.lanvavik.zero.patient.service.AlarmHelper;
import com.iflytek.cloud.SpeechUtility;
import com.imnjh.imagepicker.n;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.NimStrings;
import com.netease.nimlib.sdk.SDKOptions;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.avchat.AVChatManager;
import com.netease.nimlib.sdk.avchat.model.AVChatData;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.util.NIMUtil;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;

public class PatientApplication extends MultiDexApplication {

    public LocationService locationService;

    /**
     * Set in onCreate, so getInstance returns null until the Application has been created.
     */
    private static PatientApplication mInstance;

    public static PatientApplication getInstance() {
        return mInstance;
    }

    /**
     * Truncates 0.515625 of the screen width; for example, a width of 1080 gives 556.875, so 556.
     */
    public static int getImageMaxEdge() {
        return (int) (0.515625 * DimenUtil.screenWidth);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned first because SslConfig.init below is passed mInstance.
        mInstance = this;
        Logger.addLogAdapter(new AndroidLogAdapter());

        DbManager.setContext(this);
        ForegroundMonitor.init(this);
        SslConfig.init(mInstance, true);

        JPushInterface.setDebugMode(true);
        JMessageClient.init(getApplicationContext());

        n.a(new com.imnjh.imagepicker.f_2.a_2()
                .a(this)
                .a(GlideImageLoader.getInstance())
                .a(ContextCompat.getColor(this, R.color.colorAccent))
                .a());

        // 通知栏
        if (Build.VERSION.SDK_INT >= 23) {
            Logger.d("通知栏");
            // Only on API 23 and up does JPush get a default builder with the app's own status-bar
            // icon; older versions keep JPush's default.
            BasicPushNotificationBuilder builder = new BasicPushNotificationBuilder(this);
            builder.statusBarDrawable = R.mipmap.jpush_notification_icon;
            JPushInterface.setDefaultPushNotificationBuilder(builder);
        }

        StringBuilder param = new StringBuilder();
        param.append("appid=");
        param.append("YOUR_IFLYTEK_APP_ID");
        SpeechUtility.createUtility(this,param.toString());

        startService(new Intent(this, JmessageService.class));

        SessionHolder.setContext(this);

        // 初始化NIMClient
        NIMClient.init(this, getLoginInfo(), getOptions());

        // 以下逻辑只在主进程初始化时执行
        if (NIMUtil.isMainProcess(this)) {
            // Like everything in this block, this runs only when the current process is the main
            // one.
            AlarmHelper.rescheduleAll(this);

            // 注册消息过滤器
            registerIMMessageFilter();

            // 初始化消息提醒
            NIMClient.toggleNotification(true);

            // 注册网络通话来电
            enableAVChat();

            // 注册语言变化监听
            registerLocaleReceiver(true);

            NimUIKit.init(this);

            CC.obtainBuilder("module_im")
                    .setActionName("register")
                    .build()
                    .call();
        }


        // Created in every process, outside the main-process check.
        locationService = new LocationService(getApplicationContext());
    }

    /**
     * The same StatusBarNotificationConfig object is given to the options and to SessionHolder, so
     * the colour and small icon set further down show through both.
     */
    private SDKOptions getOptions() {
        SDKOptions options = new SDKOptions();

        StatusBarNotificationConfig config = new StatusBarNotificationConfig();
        config.notificationEntrance = MainActivityV2.class; // 点击通知栏跳转到该Activity
        // The URI names the package explicitly, so it resolves only while the app's package is
        // com.lanvavik.zero.patient.
        config.notificationSound = "android.resource://com.lanvavik.zero.patient/raw/msg";
        config.ledARGB = Color.GREEN;
        // The LED blinks 1000 ms on and 1500 ms off.
        config.ledOnMs = 1000;
        config.ledOffMs = 1500;
        options.statusBarNotificationConfig = config;
        SessionHolder.setNotificationConfig(config);

        // 配置保存图片，文件，log等数据的目录
        String sdcardPath = getExternalFilesDir(null) + "/nim";
        options.sdkStorageRootPath = sdcardPath;

        // 配置数据库加密秘钥
        options.databaseEncryptKey = "YOUR_DB_ENCRYPT_KEY";

        // 配置是否需要预下载附件缩略图
        options.preloadAttach = true;

        // 配置附件缩略图的尺寸大小
        options.thumbnailSize = PatientApplication.getImageMaxEdge();

        // 通知栏消息颜色
        config.notificationColor = getResources().getColor(R.color.colorAccent);
        config.notificationSmallIconId = R.mipmap.ic_launcher;

        // Gives notifications the sender's name as held by UserService.
        options.userInfoProvider = new NimUserInfoProvider(this);

        return options;
    }

    /**
     * Returns the saved NIM accid and token, or null when either one is missing or empty.
     */
    private LoginInfo getLoginInfo() {
        String account = PrefsUtil.getString(this, "key_nim_accid");
        String token = PrefsUtil.getString(this, "key_nim_token");

        if(!TextUtils.isEmpty(account) && !TextUtils.isEmpty(token)) {
            // SessionHolder keeps the account in lower case, while LoginInfo gets it exactly as
            // stored.
            SessionHolder.setAccount(account.toLowerCase());
            return new LoginInfo(account, token);
        } else {
            return null;
        }
    }

    // 注册网络通话来电
    private void enableAVChat() {
        registerAVChatIncomingCallObserver(true);
    }

    /**
     * Only ever called with true, from enableAVChat.
     */
    private void registerAVChatIncomingCallObserver(boolean register) {
        AVChatManager.getInstance().observeIncomingCall(new IncomingCallObserver(this), register);
    }

    // 注册消息过滤器
    private void registerIMMessageFilter() {
        NIMClient.getService(MsgService.class).registerIMMessageFilter(new IMMessageFilter(this));
    }

    /**
     * 注册/注销系统消息提醒的语言变化监听
     */
    private BroadcastReceiver localeReceiver = new LocaleReceiver(this);

    /**
     * Registering first pushes the current-locale strings to NIM, so notifications are right
     * before any locale change arrives; unregistering only removes the receiver.
     */
    private void registerLocaleReceiver(boolean register) {
        if (register) {
            updateLocale();

            IntentFilter filter = new IntentFilter(Intent.ACTION_LOCALE_CHANGED);
            registerReceiver(localeReceiver, filter);
        } else {
            unregisterReceiver(localeReceiver);
        }
    }

    /**
     * 更新提示信息{@link com.netease.nimlib.sdk.NimStrings}
     */
    final void updateLocale() {
        // Each call reads the strings for the current configuration and replaces NIM's whole set
        // through updateStrings.
        NimStrings strings = new NimStrings();
        strings.status_bar_multi_messages_incoming = getString(R.string.nim_status_bar_multi_messages_incoming);
        strings.status_bar_image_message = getString(R.string.nim_status_bar_image_message);
        strings.status_bar_audio_message = getString(R.string.nim_status_bar_audio_message);
        strings.status_bar_custom_message = getString(R.string.nim_status_bar_custom_message);
        strings.status_bar_file_message = getString(R.string.nim_status_bar_file_message);
        strings.status_bar_location_message = getString(R.string.nim_status_bar_location_message);
        strings.status_bar_notification_message = getString(R.string.nim_status_bar_notification_message);
        strings.status_bar_ticker_text = getString(R.string.nim_status_bar_ticker_text);
        strings.status_bar_unsupported_message = getString(R.string.nim_status_bar_unsupported_message);
        strings.status_bar_video_message = getString(R.string.nim_status_bar_video_message);
        strings.status_bar_hidden_message_content = getString(R.string.nim_status_bar_hidden_msg_content);

        NIMClient.updateStrings(strings);
    }

    /**
     * Loops without sleeping until isMainAcivityLaunched turns true, then starts VideoCallService,
     * opens AVChatActivity once and ends. If the flag never becomes true, the thread never ends.
     * Unlike the direct path in IncomingCallObserver, it does not enable RTC, video or preview.
     */
    class AVChatLaunchThread extends Thread {
        AVChatData data;
        AVProfile profile;
        public AVChatLaunchThread(AVChatData data, AVProfile profile) {
            this.data = data;
            this.profile = profile;
        }

        @Override
        public void run() {
            while (true) {
                if (isMainAcivityLaunched) {
                    Intent intent = new Intent(getApplicationContext(), VideoCallService.class);
                    intent.putExtra("video_call_type", 2);
                    startService(intent);
                    AVChatActivity.launch(getApplicationContext(), data, profile, 0);
                    break;
                }
            }
        }
    }

    /**
     * Volatile, so a write from setMainActivityLaunched is seen by the loop in AVChatLaunchThread
     * running on another thread.
     */
    volatile boolean isMainAcivityLaunched;

    public void setMainActivityLaunched(boolean launched) {
        isMainAcivityLaunched = launched;
    }

}
