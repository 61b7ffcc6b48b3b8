/*
 * Hosts four bottom-bar tabs, swapping fragments inside the container and restyling the shared
 * toolbar for each tab. On start it opens the account's database keyed by the stored phone number
 * and sets up the push alias, messaging registration and messaging login. Each of those steps is
 * skipped once a success flag is stored in preferences. It then fetches the displayed day's tremor
 * data, which is posted on the RxBus and also replaces the drug list used for duplicate check-in
 * checks. The drug-event subscription lives from onResume to onPause, while the foreground
 * listener and notification receiver live until onDestroy.
 */
package com.lanvavik.zero.patient.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.IdRes;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;
import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.api.BasicCallback;

import com.lanvavik.zero.common.event.RxBus;
import com.lanvavik.zero.common.event.BaseEventSubscriber;
import com.lanvavik.zero.common.event.SubscriptionManager;
import com.lanvavik.zero.common.util.DateUtil;
import com.lanvavik.zero.common.util.DensityUtil;
import com.lanvavik.zero.common.util.AppUtils;
import com.lanvavik.zero.common.util.JMessagePassword;
import com.lanvavik.zero.common.util.PreferenceUtil;
import com.lanvavik.zero.common.util.DateUtil;
import com.lanvavik.zero.common.widget.BadgeView;
import com.lanvavik.zero.common.widget.Loading;
import com.lanvavik.zero.patient.R;
import com.lanvavik.zero.patient.ForegroundMonitor;
import com.lanvavik.zero.patient.biz.welcome.WelcomeActivity;
import com.lanvavik.zero.patient.api.ApiService;
import com.lanvavik.zero.patient.api.entity.Drug;
import com.lanvavik.zero.patient.api.entity.Tremors;
import com.lanvavik.zero.patient.api.entity.User;
import com.lanvavik.zero.common.http.BaseResponse;
import com.lanvavik.zero.common.db.DbManager;
import com.lanvavik.zero.patient.event.DrugListEvent;
import com.lanvavik.zero.patient.event.TremorsEvent;
import com.lanvavik.zero.patient.fragment.TabArticleFragment;
import com.lanvavik.zero.patient.fragment.TabDoctorFragment;
import com.lanvavik.zero.patient.fragment.TabHomeV2Fragment;
import com.lanvavik.zero.patient.fragment.TabMeFragment;
import com.lanvavik.zero.patient.widget.CalendarDialog;
import com.lanvavik.zero.patient.widget.DrugCheckInDialog;
import com.litesuits.orm.LiteOrm;
import com.orhanobut.logger.Logger;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.roughike.bottombar.BottomBar;
import com.roughike.bottombar.OnMenuTabClickListener;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MainActivity extends BaseFragmentActivity {

  TabDoctorFragment doctorFragment;
  TabMeFragment meFragment;
  TabHomeV2Fragment homeFragment;
  TabArticleFragment articleFragment;
  /**
   * Currently visible tab fragment, or null until the first tab selection; switchContent uses it
   * to choose between a plain add and a hide-then-add.
   */
  Fragment mContent;

  FragmentManager fragmentManager;

  private BottomBar mBottomBar;
  /**
   * Menu id of the last selected tab; onViewClickListener uses it to decide what the right toolbar
   * button does.
   */
  private int tagId;

  /**
   * Drug records for the displayed day, replaced by each tremor response and by DrugListEvent
   * messages; new check-in times are compared against them.
   */
  private List<Drug> drugs;

  public String phone;
  private User user;
  private Loading loading;
  LiteOrm liteOrm;

  /**
   * Day shown as the toolbar subtitle, starting as today and changed through the calendar dialog.
   */
  public String chooseDay;

  @Bind(R.id.container)
  FrameLayout mContainer;

  private String doctorId;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_main);
    ButterKnife.bind(this);
    // A non-null bundle means the system is recreating the activity, so the flow restarts from the
    // welcome screen instead of restoring state.
    if (savedInstanceState != null) {
      // 处理应用被回收问题
      startActivity(new Intent(this, WelcomeActivity.class));
      finish();
    }
    // The badge must exist before setToolbar, which hides and resets it.
    badge = new BadgeView(this);
    chooseDay = DateUtil.today();
    setToolbar();
    fragmentManager = getSupportFragmentManager();
    doctorFragment = TabDoctorFragment.newInstance();
    meFragment = TabMeFragment.newInstance();
    homeFragment = TabHomeV2Fragment.newInstance();
    articleFragment = TabArticleFragment.newInstance();
    // BottomBar is attached with the saved bundle and writes its own state in onSaveInstanceState.
    mBottomBar = BottomBar.attach(this, savedInstanceState);
    mBottomBar.noTabletGoodness();
    mBottomBar.useFixedMode();
    mBottomBar.setActiveTabColor(ContextCompat.getColor(this, R.color.colorAccent));
    // Selecting a tab swaps fragment and toolbar, then records the menu id in tagId; reselecting
    // the current tab does nothing.
    mBottomBar.setItemsFromMenu(R.menu.bottombar_menu, new OnMenuTabClickListener() {
      @Override public void onMenuTabSelected(@IdRes int menuItemId) {
        changeTabsContent(menuItemId);
        tagId = menuItemId;
      }

      @Override public void onMenuTabReSelected(@IdRes int menuItemId) {
      }
    });

    // Callers can open a given tab through the tab_index extra; without it position 0 is used.
    int tabIndex = getIntent().getIntExtra("tab_index", 0);
    mBottomBar.setDefaultTabPosition(tabIndex);

    mBottomBar.mapColorForTab(0, ContextCompat.getColor(this, R.color.colorAccent));
    mBottomBar.mapColorForTab(1, ContextCompat.getColor(this, R.color.colorAccent));
    mBottomBar.mapColorForTab(2, ContextCompat.getColor(this, R.color.colorAccent));
    mBottomBar.mapColorForTab(3, ContextCompat.getColor(this, R.color.colorAccent));

    initData();
    // Runtime permissions exist only from API 23, so older devices skip the request.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      ActivityCompat.requestPermissions(this, new String[] {
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.CALL_PHONE, Manifest.permission.READ_LOGS,
            Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.SET_DEBUG_APP, Manifest.permission.SYSTEM_ALERT_WINDOW,
            Manifest.permission.GET_ACCOUNTS, Manifest.permission.WRITE_APN_SETTINGS,
      }, 123);
    }
    // Added here and removed in onDestroy, so foreground changes are observed for the activity's
    // whole life.
    ForegroundMonitor.get().addListener(foregroundCallbacks);
  }

  NotificationBroadcastReceiver receiver;

  /**
   * Counts each local notification broadcast in the static messageCount, which outlives a single
   * MainActivity instance. The badge is refreshed at once only while the tab at position 3 is
   * showing; otherwise setMeToolbar shows the stored count later.
   */
  public class NotificationBroadcastReceiver extends BroadcastReceiver {

    @Override public void onReceive(Context context, Intent intent) {
      messageCount += 1;
      if (mBottomBar.getCurrentTabPosition() == 3) {
        badge.setBadgeCount(messageCount);
      }
    }
  }

  private static int messageCount;

  private final int SDK_PERMISSION_REQUEST = 1;

  /**
   * The phone number must be read before the database is opened and before the push and messaging
   * calls, which use it as the account. Each of the alias, register and login steps runs only
   * until a successful callback stores its preference flag, so later launches skip finished steps.
   */
  public void initData() {
    receiver = new NotificationBroadcastReceiver();
    // The receiver stays registered until onDestroy.
    LocalBroadcastManager.getInstance(this)
        .registerReceiver(receiver, new IntentFilter("action_notification"));

    phone = PreferenceUtil.getString(MainActivity.this, "key_user_account");
    liteOrm = DbManager.getInstance().openDatabase(phone);
    loading = new Loading(this);
    if (!PreferenceUtil.getBoolean(this, "key_set_user_alias", false)) {
      String account = PreferenceUtil.getString(this, "key_user_account");
      mHandler.sendMessage(mHandler.obtainMessage(MSG_SET_ALIAS, account));
    }

    if (!PreferenceUtil.getBoolean(this, "key_set_user_register_jm", false)) {
      JMessageClient.register(phone, JMessagePassword.getJMessagePassword(), new BasicCallback() {
        @Override public void gotResult(int i, String s) {
          if (i == 0) {
            PreferenceUtil.putBoolean(MainActivity.this, "key_set_user_register_jm", true);
          }
        }
      });
    }

    if (!PreferenceUtil.getBoolean(this, "key_set_user_login_jm", false)) {
      mHandler.sendMessage(mHandler.obtainMessage(MSG_SET_LOGIN));
    }

    long day = DateUtil.parseDate(DateUtil.formatDate(System.currentTimeMillis()));
    transferDateWithTremors(day);
  }

  protected void transferDateWithTremors(long day) {
    long start;
    long offset = TimeZone.getDefault().getRawOffset();
    Logger.i(" offset:" + offset);
    // Both branches give day minus the raw offset. With +8 h (28,800,000 ms) start is day -
    // 28,800,000, and with -5 h (-18,000,000) start is day + 18,000,000. getRawOffset ignores
    // daylight saving.
    if (offset > 0) {
      start = day - offset;
    } else {
      start = Math.abs(offset) + day;
    }
    // end of the day: 23:59:59 after start
    long end = start + 23 * 60 * 60 * 1000L + 59 * 60 * 1000L + 59 * 1000L;
    // end is start + 86,399,000 ms, one second short of a full day, so the request covers a single
    // day.
    getTremorData(DateUtil.formatDateTime(start), DateUtil.formatDateTime(end));
  }

  @Override protected int setContentResId() {
    return R.layout.activity_main;
  }

  @Override protected void init(Bundle savedInstanceState) {
  }

  /**
   * Home-tab toolbar: medication check-in text on the left, calendar icon on the right, and the
   * chosen day as subtitle. The tab setters all share the same toolbar views, so each one sets the
   * visibility of the left, left-text, right and subtitle views itself.
   */
  @Override @SuppressWarnings("deprecation") protected void setToolbar() {
    setSupportActionBar(toolbar);
    toolbarTitle.setText(R.string.my_shake_data);
    toolbarRight.setVisibility(View.VISIBLE);
    toolbarRight.setText("");
    toolbarRight.setCompoundDrawablesWithIntrinsicBounds(null, null,
        ContextCompat.getDrawable(this, R.mipmap.ic_calendar), null);
    toolbarLeft.setVisibility(View.INVISIBLE);
    toolbarLeftText.setVisibility(View.VISIBLE);
    toolbarLeftText.setText("用药");
    // 用药icon
    toolbarLeftText.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this,
        R.mipmap.ic_medicine), null, null, null);
    // The badge belongs to the me tab, so here it is hidden and zeroed; messageCount itself is
    // kept.
    badge.setVisibility(View.INVISIBLE);
    badge.setBadgeCount(0);
    toolbarSubtitle.setVisibility(View.VISIBLE);
    toolbarSubtitle.setTextColor(ContextCompat.getColor(this, R.color.yellow));
    toolbarSubtitle.setText(chooseDay);
  }

  /**
   * BottomBar state is written before the superclass saves the rest.
   */
  @Override protected void onSaveInstanceState(Bundle outState) {
    mBottomBar.onSaveInstanceState(outState);
    super.onSaveInstanceState(outState);
  }

  /**
   * An id that matches no case leaves content and toolbar unchanged.
   */
  private void changeTabsContent(@IdRes int menuItemId) {
    switch (menuItemId) {

      case R.id.bb_menu_home_v2:
        switchContent(mContent, homeFragment);
        setToolbar();
        break;

      case R.id.bb_menu_doctor:
        switchContent(mContent, doctorFragment);
        setDoctorToolbar(R.string.tab_doctor);
        break;

      case R.id.bb_menu_article:
        switchContent(mContent, articleFragment);
        setDoctorToolbar(R.string.tab_article);
        break;

      case R.id.bb_menu_me:
        switchContent(mContent, meFragment);
        setMeToolbar();
        break;
    }
  }

  /**
   * Fragments are hidden rather than replaced, so each tab keeps its view and state after the
   * first visit. Asking for the tab already showing does nothing. commitAllowingStateLoss lets the
   * switch run even after state has been saved, at the cost of the change being lost if the
   * activity is later restored.
   */
  public void switchContent(Fragment from, Fragment to) {
    if (to != mContent) {
      FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
      if (!to.isAdded()) {
        // On the first switch nothing is showing yet, so from is not hidden.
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

  /**
   * Shared by the doctor and article tabs, which differ only in title; the left and right actions,
   * the badge and the subtitle are all hidden.
   */
  public void setDoctorToolbar(int titleRes) {
    setSupportActionBar(toolbar);
    toolbarTitle.setText(titleRes);
    toolbarRight.setVisibility(View.INVISIBLE);
    // 左边，消息icon
    toolbarLeft.setVisibility(View.INVISIBLE);
    toolbarLeftText.setVisibility(View.INVISIBLE);
    badge.setVisibility(View.INVISIBLE);
    badge.setBadgeCount(0);
    toolbarSubtitle.setVisibility(View.GONE);
  }

  /**
   * The left icon becomes the message button, and the badge is attached to it to show the unread
   * count collected by the notification receiver.
   */
  public void setMeToolbar() {
    setSupportActionBar(toolbar);
    toolbarTitle.setText(R.string.tab_me);
    toolbarRight.setVisibility(View.VISIBLE);
    toolbarRight.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this,
          R.mipmap.ic_settings_bar), null, null, null);
    toolbarRight.setText(R.string.title_activity_settings);
    toolbarRight.setCompoundDrawablePadding(8);
    toolbarLeftText.setVisibility(View.INVISIBLE);
    toolbarSubtitle.setVisibility(View.GONE);
    // 左边，消息icon
    toolbarLeft.setImageResource(R.mipmap.home_head_remind);
    toolbarLeft.setVisibility(View.VISIBLE);
    badge.setTargetView(toolbarLeft);
    badge.setBadgeMargin(0, DensityUtil.dp2px(this, 4.0F), DensityUtil.dp2px(this, 2.0F), 0);
    Logger.d("messageCount : %d", messageCount);
    badge.setBadgeCount(messageCount);
  }

  private Subscription mRxDrugSubscriptior;

  /**
   * Any earlier subscription is removed first, so calling this on every onResume never leaves two
   * listeners; onPause removes it again.
   */
  private void subscribeDrugEvent() {
    SubscriptionManager.removeSubscription(mRxDrugSubscriptior);
    mRxDrugSubscriptior = RxBus.getDefaultInstance()
        .toObservable(DrugListEvent.class)
        .subscribe(new BaseEventSubscriber<DrugListEvent>() {
          @Override protected void onEvent(DrugListEvent message) {
            Logger.d("RxBus received message");
            List<Drug> drugs = (List<Drug>) message.getData();
            // 接收到Drug类型后，赋值给MainActivity中Drug
            setDrugs(drugs);
          }
        });
    SubscriptionManager.addSubscription(mRxDrugSubscriptior);
  }

  /**
   * All three toolbar buttons share this handler and are told apart by view id.
   */
  @OnClick({
        R.id.toolbar_left, R.id.toolbar_left_text, R.id.toolbar_right
  }) void onViewClickListener(View v) {
    switch (v.getId()) {

      case R.id.toolbar_left:
        // Rapid repeat taps are ignored; an accepted tap clears the unread counter before opening
        // the message screen.
        if (AppUtils.isFastClick()) {
          Logger.d("点击太快了");
        } else {
          Logger.d("点击了消息");
          MainActivity.messageCount = 0;
          badge.setBadgeCount(0);
          startActivity(new Intent(this, MessageActivityV2.class));
        }
        break;

      case R.id.toolbar_left_text:
        // Check-in is only allowed while the subtitle shows today, compared as formatted date
        // strings.
        String now = DateUtil.formatDate(System.currentTimeMillis());
        if (!toolbarSubtitle.getText().equals(now)) {
          Toast.makeText(getActivity(), "非当日无法进行添加用药操作", Toast.LENGTH_SHORT).show();
          return;
        }
        DrugCheckInDialog dialog = new DrugCheckInDialog(getActivity());
        dialog.setDefaultTime(DateUtil.formatTime(System.currentTimeMillis()));
        dialog.show();
        dialog.setTimePickListener(new DrugCheckInDialog.SimpleOnTimePickListenerAdapter() {
          @Override public void onTimePick(Dialog dialog, String cd, int hour, int minute) {
            dialog.dismiss();
            Logger.d(cd + " " + hour + ":" + minute);

            // Converts the dialog's 12-hour choice to 24-hour time: 3 PM becomes 15, 12 PM stays
            // 12, and 12 AM becomes 0.
            if (cd.equals(getString(R.string.pm))) {
              if (hour != 12) {
                hour += 12;
              }
            } else {
              if (hour == 12) {
                hour = 0;
              }
            }

            // Builds today's date at the picked hour and minute with seconds zeroed; its formatted
            // form is compared with each drug's useDrugTime.
            Calendar calendar = Calendar.getInstance();
            calendar.set(calendar.get(Calendar.YEAR),
                  calendar.get(Calendar.MONTH),
                  calendar.get(Calendar.DAY_OF_MONTH),
                  hour, minute, 0);
            String dateTime = DateUtil.formatMillis(calendar.getTimeInMillis());
            // This is a local duplicate check against the loaded drugs; the server also reports a
            // duplicate, as status 1.
            if (drugs != null && drugs.size() > 0) {
              for (Drug drug : drugs) {
                if (drug.useDrugTime.equals(dateTime)) {
                  Toast.makeText(getActivity(), "相同时间不可重复打卡", Toast.LENGTH_SHORT).show();
                  return;
                }
              }
            }
            Logger.d("use drug time:" + dateTime);
            addUseDrugRecord(dateTime);
          }
        });
        break;

      case R.id.toolbar_right:
        // The right button's action depends on the active tab: calendar on home, settings on me.
        // The other tabs hide the button, so they need no case.
        switch (tagId) {

          case R.id.bb_menu_home_v2:
            CalendarDialog calendarDialog = new CalendarDialog(this, phone);
            calendarDialog.show();
            calendarDialog.setOnOkClickListener(new CalendarDialog.OnOkClickListener() {
              // Picking a day updates chooseDay, reloads tremor data for it and shows it in the
              // subtitle; any day other than today then blocks check-in.
              @Override public void onSelectCalendarDay(Dialog dialog, CalendarDay calendarDay) {
                dialog.dismiss();
                long day = calendarDay.getDate().getTime();

                chooseDay = DateUtil.formatDate(day);
                transferDateWithTremors(day);

                toolbarSubtitle.setText(
                      DateUtil.formatDate(calendarDay.getDate().getTime()));
              }
            });
            break;

          case R.id.bb_menu_me:
            startActivity(new Intent(this, SettingsActivity.class));
            break;
        }
        break;
    }
  }

  public void setDrugs(List<Drug> drugs) {
    this.drugs = drugs;
  }

  /**
   * The user row is reread on every resume, so a doctor chosen elsewhere is picked up. With no
   * doctor id, or the value "0", the user is sent to doctor selection and this activity finishes.
   * When no row is found, doctorId keeps its previous value.
   */
  @Override protected void onResume() {
    super.onResume();
    user = liteOrm.queryById(phone, User.class);
    if (user != null) {
      doctorId = user.doctorId;
    }
    if (TextUtils.isEmpty(doctorId) || "0".equals(user.doctorId)) {
      Intent intent = new Intent(getActivity(), DoctorSelectInfoActivity.class);
      startActivity(intent);
      finish();
    }
    subscribeDrugEvent();
  }

  /**
   * Drug events are not received while paused.
   */
  @Override protected void onPause() {
    super.onPause();
    SubscriptionManager.removeSubscription(mRxDrugSubscriptior);
  }

  /**
   * Undoes the listener and receiver registrations made in onCreate and initData.
   */
  @Override protected void onDestroy() {
    super.onDestroy();
    ForegroundMonitor.get().removeListener(foregroundCallbacks);
    LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
  }

  /**
   * On each return to the foreground, sends an "open app" log entry for the stored user id. This
   * is skipped when there is no user row or user id. The response and any error are ignored.
   */
  ForegroundMonitor.Listener foregroundCallbacks =
        new ForegroundMonitor.Listener() {
          @Override public void onBecameForeground() {
            if (user == null) {
              user = liteOrm.queryById(phone, User.class);
            }
            if (user == null || TextUtils.isEmpty(user.userid)) return;
            Map<String, Object> param = new HashMap<>();
            param.put("loggerType", "3");
            param.put("loggerInfo", "open app");
            param.put("operator", user.userid);
            param.put("operatorType", "1");
            param.put("sysType", "2");
            ApiService.saveLog(param)
                  .subscribeOn(Schedulers.io())
                  .observeOn(AndroidSchedulers.mainThread())
                  .subscribe(new Subscriber() {
                    @Override public void onCompleted() {
                    }

                    @Override public void onError(Throwable e) {
                    }

                    @Override public void onNext(Object baseResponse) {
                      handleLogResult((BaseResponse) baseResponse);
                    }

                    public void handleLogResult(BaseResponse response) {
                    }
                  });
          }

          @Override public void onBecameBackground() {
            Logger.i("onBecameBackground");
          }
        };

  private BadgeView badge;

  /**
   * Back sends the task to the background instead of finishing, so the tabs and loaded data stay
   * in memory.
   */
  @Override public void onBackPressed() {
    moveTaskToBack(true);
  }

  /**
   * Shows the loading dialog unless the activity is finishing, then requests tremor data for the
   * window. Network work runs on the io scheduler and results arrive on the main thread. Both
   * completion and error dismiss the dialog.
   */
  public void getTremorData(String startTime, String endTime) {

    if (!isFinishing()) loading.show();

    Map<String, Object> param = new HashMap<>();
    param.put("userName", phone);
    param.put("dateTime", startTime);
    param.put("endDateTime", endTime);

    ApiService.getTremors(param)
          .observeOn(AndroidSchedulers.mainThread())
          .subscribeOn(Schedulers.io())
          .subscribe(new Subscriber() {
            @Override public void onCompleted() {
              loading.dismiss();
            }

            @Override public void onError(Throwable e) {
              loading.dismiss();
              Toast.makeText(MainActivity.this.getActivity(), R.string.network_error,
                    Toast.LENGTH_SHORT)
                    .show();
            }

            @Override public void onNext(Object tremors) {
              handleTremors((Tremors) tremors);
            }

            // The day's drug list replaces drugs so that duplicate check-ins are judged against
            // the shown day; the whole result is then posted for other subscribers.
            public void handleTremors(Tremors tremors) {
              // 当切换日期时，用药列表关联切换数据
              drugs = tremors.drugList;
              RxBus.getDefaultInstance().post(new TremorsEvent(tremors));
            }
          });
  }

  private static final int MSG_SET_ALIAS = 1001;

  private static final int MSG_SET_LOGIN = 1002;

  private static final int MSG_SET_REGISTER = 1003;

  /**
   * Alias and login calls go through this handler so that failed attempts can be posted again with
   * a delay.
   */
  private final Handler mHandler = new Handler() {
    @Override public void handleMessage(Message msg) {
      super.handleMessage(msg);
      switch (msg.what) {
        case MSG_SET_ALIAS:
          Logger.d("Set alias in handler.");
          // 调用 Handler 来异步设置别名
          JPushInterface.setAliasAndTags(getApplicationContext(), (String) msg.obj, null,
                mAliasCallback);
          break;
        case MSG_SET_LOGIN:
          JMessageClient.login(phone, JMessagePassword.getJMessagePassword(), mBasicCallback);
          break;
        default:
          Logger.d("Unhandled msg - " + msg.what);
      }
    }
  };

  /**
   * Code 0 stores the alias flag so the alias is not set again. Code 6002 retries the same alias
   * after 60,000 ms. Other codes are only logged, which leaves the flag false, so the next launch
   * tries again.
   */
  private final TagAliasCallback mAliasCallback = new TagAliasCallback() {

    @Override public void gotResult(int code, String alias, Set<String> tags) {
      switch (code) {
        case 0:
          Logger.d("Set tag and alias success");
          PreferenceUtil.putBoolean(MainActivity.this, "key_set_user_alias", true);
          break;

        case 6002:
          Logger.d("Failed to set alias and tags due to timeout. Try again after 60s.");
          // 延迟 60 秒来调用 Handler 设置别名
          mHandler.sendMessageDelayed(mHandler.obtainMessage(MSG_SET_ALIAS, alias), 1000 * 60);
          break;
        default:
          Logger.d("Failed with errorCode = " + code);
      }
    }
  };

  /**
   * Any non-zero result schedules another login 60 s later, with no retry limit, until a success
   * stores the flag.
   */
  private final BasicCallback mBasicCallback = new BasicCallback() {
    @Override public void gotResult(int i, String s) {
      switch (i) {
        case 0:
          Logger.d("登陆Jmessage成功");
          PreferenceUtil.putBoolean(MainActivity.this, "key_set_user_login_jm", true);
          break;
        default:
          mHandler.sendMessageDelayed(mHandler.obtainMessage(MSG_SET_LOGIN), 1000 * 60);
      }
    }
  };

  /**
   * Records one medication time for the account. Status 0 means recorded, 1 means a duplicate
   * time, and anything else is a failure. After a success, today's tremor data and drug list are
   * reloaded only if today is still displayed.
   */
  void addUseDrugRecord(String useDrugTime) {
    loading.show();
    Map<String, Object> param = new HashMap<>();
    param.put("accountNumber", phone);
    param.put("useDrugTime", useDrugTime);
    ApiService.addDrugRecord(param)
          .observeOn(AndroidSchedulers.mainThread())
          .subscribeOn(Schedulers.io())
          .subscribe(new Subscriber() {
            @Override public void onCompleted() {
              loading.dismiss();
            }

            @Override public void onError(Throwable e) {
              loading.dismiss();
              Toast.makeText(getActivity(), R.string.network_error, Toast.LENGTH_SHORT).show();
            }

            @Override public void onNext(Object baseResponse) {
              handleRecordResult((BaseResponse) baseResponse);
            }

            public void handleRecordResult(BaseResponse response) {
              if (response.status == 0) {
                Toast.makeText(getActivity(), "添加用药数据成功", Toast.LENGTH_SHORT).show();

                String now = DateUtil.formatDate(System.currentTimeMillis());
                if (toolbarSubtitle.getText().equals(now)) {
                  long day =
                        DateUtil.parseDate(DateUtil.formatDate(System.currentTimeMillis()));
                  transferDateWithTremors(day);
                }
              } else if (response.status == 1) {
                Toast.makeText(getActivity(), "相同时间不可重复打卡", Toast.LENGTH_SHORT).show();
              } else {
                Toast.makeText(getActivity(), "添加用药数据失败", Toast.LENGTH_SHORT).show();
              }
            }
          });
  }
}
