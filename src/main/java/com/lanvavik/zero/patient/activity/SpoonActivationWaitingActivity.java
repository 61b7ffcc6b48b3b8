/*
 * Waits up to three minutes for a spoon activation to finish. setup reads the account from
 * preferences, loads the User row, then starts a one-second countdown and a repeating server query
 * for the bind info. The query's subscriber receives this activity, and the timer's onFinish
 * cancels the query and, unless isSpoonActivationSuccess has been set, opens the failure screen
 * and closes this one. Back presses do nothing, so the user can leave only through those outcomes.
 */
package com.lanvavik.zero.patient.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.widget.TextView;

import butterknife.BindView;

import com.lanvavik.zero.common.db.DbManager;
import com.lanvavik.zero.common.util.DateUtil;
import com.lanvavik.zero.common.util.PrefsUtil;
import com.lanvavik.zero.patient.api.entity.User;
import com.lanvavik.zero.patient.service2.PatientApi;
import com.litesuits.orm.LiteOrm;
import com.netease.nim.uikit.R;
import com.orhanobut.logger.Logger;

import java.util.HashMap;
import java.util.Map;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 汤匙激活中
 */
public class SpoonActivationWaitingActivity extends BaseToolbarActivity {
    @BindView(R.id.tv_time)
    TextView tvTime;
    private ActivationCountDownTimer countDown;
    /**
     * 3 × 60 × 1000 = 180000 ms.
     */
    private static final long  ACTIVATION_WAITING_TIME = 3 * 60 * 1000;
    LiteOrm liteOrm;
    private String phone;
    String code;
    User user;
    private Subscription subscription;
    /**
     * Checked by the timer's onFinish; true at that moment means no failure screen is opened.
     */
    boolean isSpoonActivationSuccess = false;
    /**
     * Set to true when the countdown ends; initCountDownTime resets it to false.
     */
    boolean isTimeout;

    @Override
    protected int setContentResId() {
        return R.layout.activity_spoon_activation_waiting;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setToolbar();
        setup();
    }
    /**
     * Cancelling the timer here stops onFinish from starting the failure screen after this
     * activity is gone.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        releaseCountdown();
    }
    public void releaseCountdown(){
        if (countDown != null){
            countDown.cancel();
            countDown = null;
        }
    }
    /**
     * Left empty on purpose, so the user cannot back out of the wait.
     */
    @Override
    public void onBackPressed() {
    }
    private void getSpoonInfo() {
        Map<String, Object> map = new HashMap<>();
        map.put("accountNumber", phone);
        // repeatWhen runs the request again each time the notifier from SpoonActivationPollingFunc
        // emits. The request runs on the io scheduler and results arrive on the main thread. The
        // subscription is kept so the timer can end the polling.
        subscription = PatientApi.getUserSpoonBindInfo(map)
                .repeatWhen(new SpoonActivationPollingFunc(this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new SpoonActivationSubscriber(this));
    }

    /**
     * An inner class, so onFinish and onTick can read and change the activity's fields and views
     * directly.
     */
    private class ActivationCountDownTimer extends CountDownTimer{

        public ActivationCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            isTimeout = true;
            // Checking isUnsubscribed first avoids unsubscribing twice when polling has already
            // ended.
            if (subscription != null && !subscription.isUnsubscribed()){
                Logger.d("----------取消Rx");
                subscription.unsubscribe();
            }
            if (!isSpoonActivationSuccess) {
                // No "state" extra is added, so the failure screen shows its not-in-service
                // message.
                Intent intent = new Intent(getActivity(), SpoonActivationFailureActivity.class);
                startActivity(intent);
                finish();
            }
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Ticks every 1000 ms with the time left; the text always starts with "00:" and the
            // rest comes from DateUtil.formatDuration.
            tvTime.setText(String.format("00:%s", DateUtil.formatDuration(millisUntilFinished)));
        }
    }

    private void initCountDownTime(){
        isTimeout = false;
        // Ticks every 1000 ms for 180000 ms, which gives about 180 ticks.
        countDown = new ActivationCountDownTimer(ACTIVATION_WAITING_TIME, 1000);
        countDown.start();
    }

    @Override
    protected void setToolbar() {
        setSupportActionBar(toolbar);
        toolbarTitle.setText(R.string.spoon_activation);
    }

    private void setup() {
        Intent intent = getIntent();
        code = intent.getStringExtra("code");

        phone = PrefsUtil.getString(this,"key_user_account");
        liteOrm = DbManager.getInstance().openDatabase(phone);
        user = liteOrm.queryById(phone, User.class);        //user中的最新信息
        // The timer starts before polling, so a request that never returns still ends in the
        // timeout path.
        initCountDownTime();
        getSpoonInfo();
    }
}
