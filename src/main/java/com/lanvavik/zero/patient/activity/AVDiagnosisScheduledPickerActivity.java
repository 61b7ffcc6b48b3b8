/*
 * Lets the user pick a video consultation day and time slot for a doctor and returns the choice to
 * the caller as an activity result. init sets the toolbar, then initData loads the signed-in user
 * from the local database keyed by the stored account, reads the doctor id from the intent and
 * builds the list of upcoming days. Each day change goes through getTimeOfWeekDay, which shows the
 * loading view and requests that day's slots, with AVDiagnosisScheduledTimesSubscriber receiving
 * the reply. The arrows move index within days, and the finish button packs week, date and the
 * checked slot into the result intent.
 */
package com.lanvavik.zero.patient.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvavik.zero.common.db.DbManager;
import com.lanvavik.zero.common.rx.RxTransformers;
import com.lanvavik.zero.common.util.DateUtil;
import com.lanvavik.zero.common.util.PrefsUtil;
import com.lanvavik.zero.common.widget.Loading;
import com.lanvavik.zero.common.widget.VideoTimeView;
import com.lanvavik.zero.patient.api.entity.User;
import com.lanvavik.zero.patient.service2.PatientApi;
import com.litesuits.orm.LiteOrm;
import com.netease.nim.uikit.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AVDiagnosisScheduledPickerActivity extends BaseToolbarActivity {

    @BindView(R.id.tv_time)
    TextView tvTime;

    @BindView(R.id.iv_back)
    ImageView ivBack;

    @BindView(R.id.iv_next)
    ImageView ivNext;

    @BindView(R.id.vt_time)
    VideoTimeView vtTime;

    /**
     * Position in days of the entry before the one shown: refreshDate displays days.get(index +
     * 1), so index 0 shows the second entry of days.
     */
    private int index=0;
    List<Long> days;
    User user;
    public String phone;
    LiteOrm liteOrm;
    Loading loading;
    String[] times;
    String doctorId;

    /**
     * Sends user id, doctor id, week value and date as the request map and runs the call through
     * the shared IO transformer; user must already be loaded by initData, since user.userid is
     * read here.
     */
    private void getTimeOfWeekDay(String week,String date) {
        loading.show();
        Map<String, Object> map = new HashMap<>();
        map.put("userid", user.userid);
        map.put("doctorid", doctorId);
        map.put("vdWeek", week);
        map.put("vdDate", date);
        PatientApi.getVideoReservationTimes(map)
                .compose(RxTransformers.getIoTransformer())
                .subscribe(new AVDiagnosisScheduledTimesSubscriber(this));
    }

    private void initData(){
        phone = PrefsUtil.getString(this, "key_user_account");
        liteOrm = DbManager.getInstance().openDatabase(phone);
        user = liteOrm.queryById(phone,User.class);
        loading = new Loading(this);
        doctorId = getIntent().getStringExtra("doctorId");
        // The first label and first request use today's date, parsed back to a timestamp so
        // getWeekDay can produce the label part with flag 0 and the vdWeek value with flag 1.
        String date = DateUtil.getCurrentDate();
        long lastModifyTime = DateUtil.parseDate(date);
        days = DateUtil.getNextDays(15);
        tvTime.setText(String.format("%s(%s)",date,DateUtil.getWeekDay(lastModifyTime, 0)));
        getTimeOfWeekDay(DateUtil.getWeekDay(lastModifyTime, 1),date);
    }

    /**
     * Synchronized on the activity, the same lock the arrow handlers hold while they change index,
     * so index is read under the lock that guarded its update.
     */
    private synchronized void refreshDate(){
        long date = days.get(index+1);
        tvTime.setText(String.format("%s(%s)",DateUtil.formatDate(date), DateUtil.getWeekDay(date, 0)));
        getTimeOfWeekDay(DateUtil.getWeekDay(date, 1),DateUtil.formatDate(date));
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setToolbar();
        initData();
    }

    @Override
    protected int setContentResId() {
        return R.layout.activity_av_diagnosis_scheduled_picker;
    }

    @Override
    protected void setToolbar() {
        toolbarTitle.setText(R.string.av_diagnosis_appointed_schedule);
        toolbarLeft.setVisibility(View.VISIBLE);
        toolbarRight.setVisibility(View.VISIBLE);
        toolbarRight.setText(R.string.toolbar_right_finish);
    }

    @OnClick({R.id.toolbar_left, R.id.toolbar_right, R.id.iv_back, R.id.iv_next})
    void onViewClickListener(View v) {
        switch (v.getId()) {
            case R.id.toolbar_left:
                onBackPressed();
                break;
            case R.id.toolbar_right:
                // getCheckedPosition returns -1 when no slot is selected; a toast then asks for a
                // time and the screen stays open.
                if (vtTime.getCheckedPosition()!=-1) {
                    // Takes the first ten characters of the label written as date(weekday), so it
                    // relies on formatted dates being exactly ten characters long.
                    String date = tvTime.getText().subSequence(0, 10).toString();
                    Intent i = new Intent();
                    i.putExtra("week", DateUtil.getWeekDay(DateUtil.parseDate(date), 1));
                    i.putExtra("date", date);
                    // times is indexed by the checked position, so it must hold one entry for each
                    // slot shown in vtTime.
                    i.putExtra("time", times[vtTime.getCheckedPosition()]);
                    setResult(RESULT_OK, i);
                    finish();
                }else{
                    Toast.makeText(getActivity(), R.string.av_empty_time, Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.iv_back:
                synchronized (this) {
                    index--;
                    // Clamps at 0, so pressing back at the start re-requests the same day instead
                    // of going out of range.
                    if (index < 0) {
                        index = 0;
                    }
                    refreshDate();
                }
                break;
            case R.id.iv_next:
                synchronized (this) {
                    index++;
                    // The bound is days.size() - 2 so that index + 1 stays a valid position; if
                    // days has 15 entries, index stops at 13 and days.get(14) is shown.
                    if (index > (days.size() - 2)) {
                        index = days.size() - 2;
                    }
                    refreshDate();
                }
                break;

        }
    }
}
