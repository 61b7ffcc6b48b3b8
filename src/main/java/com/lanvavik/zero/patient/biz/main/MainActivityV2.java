/*
 * Runs the patient app's five-tab main screen. A bottom navigation bar leads to changeTabsContent,
 * which swaps fragments through switchContent and sets up the shared toolbar for each tab. Badge
 * counts come from three sources: a local broadcast receiver for push notifications, presenter
 * callbacks such as showCouponNum and showMainBadge, and the NIM message service, which is queried
 * in onResume. init loads the user from a per-account database keyed by the stored phone, builds
 * the tabs, registers the receiver and starts JPush alias and JMessage steps only when their
 * preference flags are false; onDestroy undoes those registrations.
 */
package com.lanvavik.zero.patient.biz.main;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;
import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.api.BasicCallback;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.ashokvarma.bottomnavigation.BottomNavigationItem;
import com.billy.cc.core.component.b_2;
import com.lanvavik.zero.common.base.BaseMvpActivity;
import com.lanvavik.zero.common.db.DbManager;
import com.lanvavik.zero.common.event.RxBus;
import com.lanvavik.zero.common.util.AppUtils;
import com.lanvavik.zero.common.util.DateUtil;
import com.lanvavik.zero.common.util.DensityUtil;
import com.lanvavik.zero.common.util.JMessagePassword;
import com.lanvavik.zero.common.util.PrefsUtil;
import com.lanvavik.zero.common.widget.QBadgeView;
import com.lanvavik.zero.patient.PatientApplication;
import com.lanvavik.zero.patient.activity.ComprehensiveSearchActivity;
import com.lanvavik.zero.patient.activity.CouponActivity;
import com.lanvavik.zero.patient.activity.DoctorSelectorActivity;
import com.lanvavik.zero.patient.activity.MessageActivityV2;
import com.lanvavik.zero.patient.activity.ScannerActivity;
import com.lanvavik.zero.patient.activity.SettingsActivity;
import com.lanvavik.zero.patient.activity.SymptomDiagnosisActivity;
import com.lanvavik.zero.patient.api.entity.Coupons;
import com.lanvavik.zero.patient.api.entity.User;
import com.lanvavik.zero.patient.biz.main.health.TabHealthFragment;
import com.lanvavik.zero.patient.biz.main.me.TabMeFragment;
import com.lanvavik.zero.patient.biz.welcome.WelcomeActivity;
import com.lanvavik.zero.patient.fragment.TabDoctorFragment;
import com.lanvavik.zero.patient.fragment.TabHomeV3Fragment;
import com.lanvavik.zero.patient.model.UnreadCount;
import com.lanvavik.zero.patient.widget.TipsDialog;
import com.litesuits.orm.LiteOrm;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.common.userinfo.NimUserManager;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.orhanobut.logger.Logger;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MainActivityV2 extends BaseMvpActivity<MainPresenter> implements MainView {

    @BindView(R.id.bottom_bar) BottomNavigationBar bottomBar;
    @Nullable @BindView(R.id.toolbar_subtitle) TextView toolbarSubtitle;
    @Nullable @BindView(R.id.toolbar_title) TextView toolbarTitle;
    @Nullable @BindView(R.id.toolbar_left) ImageView toolbarLeft;
    @Nullable @BindView(R.id.toolbar_left_text) TextView toolbarLeftText;
    @Nullable @BindView(R.id.toolbar_right) TextView toolbarRight;
    @Nullable @BindView(R.id.toolbar_search) EditText toolbarSearch;
    @BindView(R.id.container) FrameLayout mContainer;
    @BindView(R.id.toolbar) Toolbar toolbar;

    public String chooseDay;

    /**
     * messageBadge is drawn on toolbarRight for the home toolbar, and couponBadge on
     * toolbarLeftText for the doctor toolbar; each toolbar setup hides the other badge.
     */
    private QBadgeView messageBadge;
    private QBadgeView couponBadge;

    /**
     * These counts are static, so they outlive this activity instance and are rebound to the
     * badges whenever setToolbar or setDoctorToolbar runs again.
     */
    private static int messageCount;
    private static int couponCount;

    Fragment mContent;
    Fragment imFragment;
    Fragment meFragment;
    Fragment healthFragment;
    com.ashokvarma.bottomnavigation.TextBadgeItem doctorTabBadge;
    com.ashokvarma.bottomnavigation.TextBadgeItem imTabBadge;

    /**
     * These fields only hold values while they are being incremented; the lasting per-type counts
     * live in preferences under the key_message_type_* keys.
     */
    private int typeOneCount;
    private int typeTwoCount;
    private int typeThreeCount;
    private int typeFourCount;
    private int typeTipsCount;
    FragmentManager fragmentManager;
    TabHomeV3Fragment homeFragment;
    TabDoctorFragment doctorFragment;
    boolean showDialog;
    NotificationBroadcastReceiver receiver;
    private TipsDialog upgradeDialog;
    private User user;
    public String phone;
    /**
     * The toolbar click handler branches on tagId; its cases line up with the tab positions used
     * in changeTabsContent (0 home, 1 doctor, 3 health, 4 me).
     */
    int tagId;
    LiteOrm liteOrm;
    /**
     * These are the what codes for mHandler: the alias message carries the alias string as obj,
     * and the login message carries no payload.
     */
    private static final int MSG_SET_ALIAS = 1001;
    private static final int MSG_SET_LOGIN = 1002;
    private static final int MSG_SET_REGISTER = 1003;

    /**
     * This observer is registered with NIM in each onResume and removed in onDestroy.
     */
    Observer<List<IMMessage>> messageObserver
            = new UnreadMessageObserver(this);
    final Handler mHandler = new Handler(new JPushMessageHandler(this));
    final TagAliasCallback mAliasCallback = new AliasCallback(this);
    final BasicCallback mBasicCallback = new JMessageLoginCallback(this);

    /**
     * Maps a bottom-bar position to its fragment and toolbar. mContent is passed as the outgoing
     * fragment. Only the home tab reloads the unread count on selection.
     */
    final void changeTabsContent(int position) {
        switch (position) {
            case 0:
                switchContent(mContent, homeFragment);
                setToolbar();
                mPresenter.loadUnreadCount(user);
                break;
            case 1:
                switchContent(mContent, doctorFragment);
                setDoctorToolbar(R.string.main_tab_doctor);
                break;
            case 2:
                switchContent(mContent, imFragment);
                Logger.d("im patient");
                setIMToolbar();
                break;
            case 3:
                switchContent(mContent, healthFragment);
                setHealthToolbar();
                break;
            case 4:
                switchContent(mContent, meFragment);
                setMeToolbar();
                break;
        }
    }

    /**
     * Opens this app's own store listing through the market scheme. If nothing handles the intent,
     * startActivity throws and the user gets a short toast instead of a crash.
     */
    final void goMarket() {
        try {
            Uri uri = Uri.parse("market://details?id=" + getPackageName());
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } catch (Exception e) {
            Toast.makeText(this, "您没有安装应用市场", Toast.LENGTH_SHORT).show();
        }
    }

    @OnClick({R.id.toolbar_left, R.id.toolbar_right, R.id.toolbar_left_text,
            R.id.toolbar_subtitle, R.id.toolbar_search})
    void onViewClickListener(View view) {
        // Clicks are routed by view id first, and then, for the two toolbar text/image buttons, by
        // tagId. A click on the subtitle matches no case and does nothing.
        switch (view.getId()) {
            case R.id.toolbar_left:
                openScanner();
                break;
            case R.id.toolbar_right:
                switch (tagId) {
                    case 0:
                        // The fast-click guard only covers the message branch, so a quick double
                        // tap cannot open the message screen twice.
                        if (AppUtils.isFastClick()) {
                            Logger.d("点击太快了");
                            return;
                        }
                        Logger.d("点击了消息");
                        // The static count is reset before launching, so the bell badge stays
                        // cleared when the user comes back and setToolbar rebinds it.
                        messageCount = 0;
                        messageBadge.setBadgeNumber(messageCount);
                        startActivity(new Intent(this, MessageActivityV2.class));
                        break;
                    case 1:
                        startActivity(new Intent(this, DoctorSelectorActivity.class));
                        break;
                    case 3:
                        // The symptom diagnosis screen needs a finished health archive, tracked by
                        // a preference flag; without one, a confirm dialog is shown instead and
                        // HealthArchivesOkListener handles the OK tap.
                        boolean isFinished = PrefsUtil.getBoolean(this, "key_health_archive", false);
                        if (isFinished) {
                            startActivity(new Intent(this, SymptomDiagnosisActivity.class));
                        } else {
                            TipsDialog dialog = new TipsDialog(mContext);
                            dialog.show();
                            dialog.setMessage(R.string.have_no_healthy_archives);
                            dialog.setTitle(R.string.tips);
                            dialog.setMessageGravity(Gravity.CENTER);
                            dialog.setLeftButtonText(R.string.cancel);
                            dialog.setRightButtonText(R.string.sure);
                            dialog.setOnOkClickListener(new HealthArchivesOkListener(this));
                        }
                        break;
                    case 4:
                        startActivity(new Intent(this, SettingsActivity.class));
                        break;
                }
                break;
            case R.id.toolbar_left_text:
                switch (tagId) {
                    case 0:
                        break;
                    case 1:
                        startActivity(new Intent(this, CouponActivity.class));
                        break;
                }
                break;
            case R.id.toolbar_search:
                startActivity(new Intent(this, ComprehensiveSearchActivity.class));
                break;
        }
    }

    /**
     * Handles each local action_notification broadcast. Every broadcast increments messageCount
     * whatever its type, so the home bell counts all notifications. The JSON messageType then
     * decides whether a persisted service counter or the in-memory coupon count also rises.
     */
    public class NotificationBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            messageCount++;

            // The badge is only refreshed while the home tab is showing; otherwise setToolbar
            // picks up the new messageCount when the user returns to that tab.
            if (bottomBar.getCurrentSelectedPosition() == 0) {
                messageBadge.setBadgeNumber(messageCount);
            }

            RxBus.getDefaultInstance().post(new UnreadCount());

            // The payload is a JSON string in the "extra" field. A malformed payload lands in the
            // empty catch, which skips the per-type update and setServiceMessage, but messageCount
            // has already risen.
            String jsonMessage = intent.getStringExtra("extra");

            try {
                JSONObject jsonObject = new JSONObject(jsonMessage);
                String messageType = jsonObject.getString("messageType");

                Logger.d("type:  %s", messageType);

                // Types 1–4 use read, increment, write on preferences, so they survive restarts;
                // for example, a stored type-two value of 2 becomes 3 and the doctor tab total
                // rises by one.
                if ("1".equals(messageType)) {
                    typeOneCount = PrefsUtil.getInt(mContext, "key_message_type_one", 0);
                    typeOneCount++;
                    PrefsUtil.putInt(mContext, "key_message_type_one", typeOneCount);
                } else if ("2".equals(messageType)) {
                    typeTwoCount = PrefsUtil.getInt(mContext, "key_message_type_two", 0);
                    typeTwoCount++;
                    PrefsUtil.putInt(mContext, "key_message_type_two", typeTwoCount);
                } else if ("3".equals(messageType)) {
                    typeThreeCount = PrefsUtil.getInt(mContext, "key_message_type_three", 0);
                    typeThreeCount++;
                    PrefsUtil.putInt(mContext, "key_message_type_three", typeThreeCount);
                } else if ("4".equals(messageType)) {
                    typeFourCount = PrefsUtil.getInt(mContext, "key_message_type_four", 0);
                    typeFourCount++;
                    PrefsUtil.putInt(mContext, "key_message_type_four", typeFourCount);
                } else if ("9".equals(messageType) || "10".equals(messageType) || "11".equals(messageType) || "12".equals(messageType)) {
                    couponCount++;
                    if (bottomBar.getCurrentSelectedPosition() == 1) {
                        couponBadge.setBadgeNumber(couponCount);
                    }
                }

                // The doctor tab badge is recomputed from preferences after every parsed message,
                // even for types that changed no service counter.
                setServiceMessage();
            } catch (JSONException e) {
            }
        }
    }

    private void openScanner() {
        Intent intent = new Intent(mContext, ScannerActivity.class);
        startActivity(intent);
    }

    /**
     * Sums the four persisted service counters for the doctor tab badge; for example, 2 + 0 + 5 +
     * 1 = 8 shows "8", and a total of 0 hides the badge.
     */
    private void setServiceMessage() {
        int serviceMessageCount = PrefsUtil.getInt(mContext, "key_message_type_one", 0)
                + PrefsUtil.getInt(mContext, "key_message_type_two", 0)
                + PrefsUtil.getInt(mContext, "key_message_type_three", 0)
                + PrefsUtil.getInt(mContext, "key_message_type_four", 0);

        Logger.d("serviceMessageCount : %d", serviceMessageCount);
        showBadge(doctorTabBadge, serviceMessageCount);
    }

    @Override protected int setContentResId() {
        return R.layout.activity_main;
    }

    /**
     * Returns the fifth item view (index 4) from the navigation library's item container. This
     * relies on the "me" tab being added last in init and on the library's container id.
     */
    public View getTabMeView() {
        LinearLayout barItemsContainer
                = (LinearLayout) bottomBar.findViewById(R.id.bottom_navigation_bar_item_container);
        return barItemsContainer.getChildAt(4);
    }

    @Override protected void init(Bundle savedInstanceState) {
        phone = PrefsUtil.getString(this, "key_user_account");
        liteOrm = DbManager.getInstance().openDatabase(phone);
        // The user record is looked up by phone in a database that is also opened per phone, so
        // both steps depend on key_user_account being stored before this screen starts.
        user = liteOrm.queryById(phone, User.class);

        // A saved state means the system recreated this activity, so the user is sent back through
        // WelcomeActivity and this instance finishes.
        if (null != savedInstanceState) {
            startActivity(new Intent(MainActivityV2.this, WelcomeActivity.class));
            finish();
        }

        // 初始化
        messageBadge = new QBadgeView(this);
        couponBadge = new QBadgeView(this);
        chooseDay = DateUtil.getCurrentDate();
        setToolbar();
        fragmentManager = getSupportFragmentManager();

        // The IM tab fragment comes from a component lookup under "module_im" rather than being
        // constructed here; the cast requires the returned value to be a support Fragment.
        imFragment = (Fragment) b_2.c("module_im").b("patient").a().c().c().get("im_fragment");
        doctorFragment = TabDoctorFragment.newInstance();
        meFragment = TabMeFragment.newInstance();
        homeFragment = TabHomeV3Fragment.newInstance();
        healthFragment = TabHealthFragment.newInstance();
        // The badge items must exist before the tab items below attach them; the doctor and
        // messages tabs keep references here so showBadge can update them later.
        doctorTabBadge = new com.ashokvarma.bottomnavigation.TextBadgeItem();
        imTabBadge = new com.ashokvarma.bottomnavigation.TextBadgeItem();

        // 初始化底部导航栏
        bottomBar.addItem(new BottomNavigationItem(R.mipmap.tabbar_icon_discover_h,
                getString(R.string.main_tab_find))
                .setInactiveIcon(ContextCompat.getDrawable(this, R.mipmap.tabbar_icon_discover_n)))
                .addItem(new BottomNavigationItem(R.mipmap.tabbar_icon_video_h,
                        getString(R.string.main_tab_doctor))
                        .setInactiveIcon(ContextCompat.getDrawable(this, R.mipmap.tabbar_icon_video_n))
                        .setBadgeItem(doctorTabBadge))
                .addItem(new BottomNavigationItem(R.drawable.tab_icon_dia_s,
                        getString(R.string.main_tab_messages))
                        .setInactiveIcon(ContextCompat.getDrawable(this, R.drawable.tab_icon_dia_n))
                        .setBadgeItem(imTabBadge))
                .addItem(new BottomNavigationItem(R.mipmap.tabbar_icon_health_h,
                        getString(R.string.main_tab_health))
                        .setInactiveIcon(ContextCompat.getDrawable(this, R.mipmap.tabbar_icon_health_n)))
                .addItem(new BottomNavigationItem(R.mipmap.tabbar_icon_me_h,
                        getString(R.string.main_tab_mine))
                        .setInactiveIcon(ContextCompat.getDrawable(this, R.mipmap.tabbar_icon_me_n)))
                .initialise();
        // The listener is attached before selectTab, so the library reports the initial selection
        // to MainTabListener just as it would a user tap.
        bottomBar.setTabSelectedListener(new MainTabListener(this));

        // Callers can open a given tab through tab_index, with 0 (home) as the default.
        // show_dialog defaults to true and gates the upgrade check below.
        int index = getIntent().getIntExtra("tab_index", 0);
        showDialog = getIntent().getBooleanExtra("show_dialog", true);
        bottomBar.selectTab(index);

        ((PatientApplication) getApplication()).setMainActivityLaunched(true);

        receiver = new NotificationBroadcastReceiver();
        // A LocalBroadcastManager registration only receives broadcasts sent within this process;
        // it is removed in onDestroy.
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver, new IntentFilter("action_notification"));

        if (JPushInterface.isPushStopped(getApplicationContext())) {
            JPushInterface.resumePush(getApplicationContext());
        }

        // JMessage registration is tried only until the key_set_user_register_jm flag becomes
        // true, using the account phone as the username.
        if (!PrefsUtil.getBoolean(this, "key_set_user_register_jm", false)) {
            JMessageClient.register(phone, JMessagePassword.getJMessagePassword(), new RegisterCallback(this));
        }

        // The JPush alias is the stored account; it is posted through mHandler rather than set
        // directly, and only while the alias flag is false.
        if (!PrefsUtil.getBoolean(this, "key_set_user_alias", false)) {
            String jPushAlias = PrefsUtil.getString(this, "key_user_account");
            mHandler.sendMessage(mHandler.obtainMessage(MSG_SET_ALIAS, jPushAlias));
        }

        if (!PrefsUtil.getBoolean(this, "key_set_user_login_jm", false)) {
            mHandler.sendMessage(mHandler.obtainMessage(MSG_SET_LOGIN));
        }

        // These presenter calls all receive the user loaded above, and NimUserManager gets the
        // user's name and avatar from that same record.
        mPresenter.registerForegroundCallback(user);
        mPresenter.observeNimStatus(user);
        NimUserManager.setUserBasicInfo(user.patientName, user.imgUrl);

        if (showDialog) {
            mPresenter.checkUpgrade();
        }
        mPresenter.reportAppActivity(user);
        mPresenter.loadBasicInfo();
    }

    @Override protected void initPresenter() {
        mPresenter = new MainPresenterImpl(this);
    }

    /**
     * Back moves the whole task to the background instead of finishing, so the main screen and its
     * fragments stay alive.
     */
    @Override public void onBackPressed() {
        moveTaskToBack(true);
    }

    /**
     * Undoes what init and onResume set up: the launched flag, the foreground callback, the local
     * receiver, any upgrade dialog still showing, and the NIM message observer.
     */
    @Override protected void onDestroy() {
        super.onDestroy();
        ((PatientApplication) getApplication()).setMainActivityLaunched(false);
        mPresenter.unregisterForegroundCallback();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);

        if (null != upgradeDialog) {
            upgradeDialog.dismiss();
            upgradeDialog = null;
        }

        NIMClient.getService(MsgServiceObserve.class).
                observeReceiveMessage(messageObserver, false);
    }

    /**
     * Refreshes every badge source each time the screen returns: service counters from
     * preferences, coupons and unread count from the presenter, and the NIM total below.
     */
    @Override protected void onResume() {
        super.onResume();
        setServiceMessage();
        mPresenter.loadCoupons(user);
        mPresenter.loadUnreadCount(user);

        // NIM's status reports whether the session was lost in a way that needs a new login, and
        // only then does the presenter log in again.
        if (NIMClient.getStatus().shouldReLogin()) {
            mPresenter.loginNim(user);
        }

        // 认证状态为 3 时才显示未读消息数
        if (user.authStatus == 3) {
            // The NIM total unread count goes through showBadge, so anything above 99 is shown as
            // "99+".
            MsgService msgService = NIMClient.getService(MsgService.class);
            int unreadMsg = msgService.getTotalUnreadCount();
            showBadge(imTabBadge, unreadMsg);
        } else {
            showBadge(imTabBadge, 0);
        }

        NIMClient.getService(MsgServiceObserve.class).
                observeReceiveMessage(messageObserver, true);
    }

    /**
     * Sets up the toolbar for the doctor tab: a coupon button with its badge on the left and a
     * doctor selector on the right, with the search field hidden.
     */
    public void setDoctorToolbar(int titleResId) {
        toolbar.setVisibility(View.VISIBLE);
        setSupportActionBar(toolbar);
        toolbarSearch.setVisibility(View.GONE);
        toolbarTitle.setText(titleResId);
        toolbarTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        toolbarLeft.setVisibility(View.INVISIBLE);
        toolbarLeftText.setVisibility(View.VISIBLE);
        // The home bell badge is hidden because toolbarRight is reused here as the doctor
        // selector.
        messageBadge.hide(false);
        toolbarSubtitle.setVisibility(View.GONE);
        toolbarRight.setVisibility(View.VISIBLE);
        toolbarLeftText.setText(R.string.coupon_string);
        toolbarLeftText.setCompoundDrawablesWithIntrinsicBounds(ContextCompat
                .getDrawable(this, R.mipmap.doctor_coupon), null, null, null);
        toolbarLeftText.setCompoundDrawablePadding(DensityUtil.dpToPx(this, 8.0F));

        // couponBadge is rebound on every doctor-tab visit so it shows the latest static
        // couponCount.
        couponBadge.bindTarget(toolbarLeftText)
                .setBadgeGravity(Gravity.START | Gravity.TOP)
                .setGravityOffset(8, true)
                .setBadgePadding(5.0F, true)
                .setBadgeNumber(couponCount);

        toolbarRight.setCompoundDrawablesWithIntrinsicBounds(ContextCompat
                .getDrawable(this, R.mipmap.doctor_more), null, null, null);
        toolbarRight.setText(R.string.doctor_selector);
    }

    /**
     * The health, IM and me tabs show no activity toolbar at all.
     */
    public void setHealthToolbar() {
        toolbar.setVisibility(View.GONE);
    }

    public void setIMToolbar() {
        toolbar.setVisibility(View.GONE);
    }

    public void setMeToolbar() {
        toolbar.setVisibility(View.GONE);
    }

    /**
     * Sets up the home-tab toolbar: a scanner icon on the left, a read-only search field, and a
     * bell on the right carrying the message badge. It is called both from init and on each return
     * to tab 0.
     */
    public void setToolbar() {
        toolbar.setVisibility(View.VISIBLE);
        setSupportActionBar(toolbar);
        toolbarSearch.setVisibility(View.VISIBLE);
        // A non-focusable search field never opens the keyboard; taps reach the click handler,
        // which opens ComprehensiveSearchActivity.
        toolbarSearch.setFocusable(false);
        toolbarRight.setVisibility(View.VISIBLE);
        toolbarLeftText.setVisibility(View.INVISIBLE);
        toolbarRight.setText("");
        toolbarRight.setCompoundDrawablePadding(DensityUtil.dpToPx(this, 10.0F));
        toolbarRight.setCompoundDrawablesWithIntrinsicBounds(ContextCompat
                .getDrawable(this, R.mipmap.home_head_remind), null, null, null);
        toolbarLeft.setVisibility(View.VISIBLE);
        toolbarLeft.setImageResource(R.mipmap.doctor_icon_scanning);
        toolbarSubtitle.setVisibility(View.GONE);
        // Hides the coupon badge because toolbarLeftText is set invisible on this toolbar.
        couponBadge.hide(false);
        Logger.d("messageCount : %d", messageCount);

        messageBadge.bindTarget(toolbarRight)
                .setBadgeGravity(Gravity.START | Gravity.TOP)
                .setGravityOffset(5, true)
                .setBadgePadding(5.0F, true)
                .setBadgeNumber(messageCount);
    }

    /**
     * Shows a count on a bottom-bar badge, capped for display: 7 shows "7", 150 shows "99+", and 0
     * or below hides it.
     */
    public void showBadge(com.ashokvarma.bottomnavigation.TextBadgeItem badgeItem, int badgeCount) {
        if (badgeCount > 0) {
            badgeItem.show();
            final String messageString = badgeCount > 99 ? "99+" : String.valueOf(badgeCount);
            badgeItem.setText(messageString);
        } else {
            badgeItem.hide();
        }
    }

    /**
     * Replaces the coupon count with the size of the returned list; a null response leaves the
     * previous count in place. The badge is only redrawn while the doctor tab is selected.
     */
    @Override public void showCouponNum(Coupons coupons) {
        if (null != coupons) {
            couponCount = coupons.data.size();
            if (bottomBar.getCurrentSelectedPosition() == 1) {
                couponBadge.setBadgeNumber(couponCount);
            }
        }
    }

    /**
     * This updates only the visible badge and not the static messageCount, so leaving and
     * returning to the home tab shows messageCount again.
     */
    @Override public void showMainBadge(int count) {
        if (bottomBar.getCurrentSelectedPosition() == 0) {
            messageBadge.setBadgeNumber(count);
        }
    }

    /**
     * The dialog is kept in a field so onDestroy can dismiss it; confirming goes through
     * MarketOkListener.
     */
    @Override public void showUpdateDialog() {
        upgradeDialog = new TipsDialog(this);
        upgradeDialog.show();
        upgradeDialog.setRightButtonText(R.string.version_update);
        upgradeDialog.setLeftButtonText(R.string.cancel);
        upgradeDialog.setTitle(R.string.tips);
        upgradeDialog.setMessage(R.string.version_is_old);
        upgradeDialog.setMessageGravity(Gravity.CENTER);
        upgradeDialog.setOnOkClickListener(new MarketOkListener(this));
    }

    /**
     * Replace fragment.
     * 替换fragment
     */
    public void switchContent(Fragment from, Fragment to) {
        // Tabs are kept alive by hiding and showing rather than replacing, so each fragment keeps
        // its state. The first call only adds, later calls hide the old fragment and add or show
        // the new one, and switching to the current fragment does nothing. For example, home to
        // doctor the first time hides home and adds doctor; going back hides doctor and shows
        // home. commitAllowingStateLoss lets a switch still commit after the state has been saved.
        if (to != mContent) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            if (!to.isAdded()) {
                if (mContent == null) {
                    mContent = to;
                    transaction.add(R.id.container, to).commitAllowingStateLoss();
                } else {
                    mContent = to;
                    transaction.hide(from).add(R.id.container, to).commitAllowingStateLoss();
                }
            } else {
                mContent = to;
                transaction.hide(from).show(to).commitAllowingStateLoss();
            }
        }
    }

}
