/*
 * Shows an alarm reminder as a centred window that can appear over the lock screen and wake the
 * device. onCreate sizes the window, formats the hour and minute from the intent in 12-hour style
 * and posts AlarmWindowResetTask to run after WAKELOCK_TIMEOUT. onResume adds the lock-screen and
 * screen-on window flags and acquires a full wake lock, creating it on first use, while onPause
 * releases it, so the lock is held only while the screen is in the foreground. The OK button
 * finishes the activity.
 */
package com.lanvavik.zero.patient.activity;

import android.annotation.SuppressLint;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.os.PowerManager;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanvavik.zero.common.util.DensityUtil;
import com.netease.nim.uikit.R;

public class AlarmActivity extends AppCompatActivity {
    public final String TAG = AlarmActivity.class.getSimpleName();
    /**
     * Also serves as the postDelayed delay for the reset task, so it is in milliseconds.
     */
    private static final int WAKELOCK_TIMEOUT = 60 * 1000;//锁定屏幕，亮屏持续时间


    @BindView(R.id.tv_time_standard)
    TextView tvTimeStandard;

    @BindView(R.id.tv_time)
    TextView tvTime;

    @BindView(R.id.tv_name)
    TextView tvName;

	PowerManager.WakeLock mWakeLock;

    @SuppressLint("DefaultLocale")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_alarm);
        ButterKnife.bind(this);
        Window win = this.getWindow();
        WindowManager.LayoutParams layoutParams = win.getAttributes();
        Display display = win.getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        // The window is narrower than the display by what dp2px returns for 50 and is centred by
        // the gravity set next.
        layoutParams.width = size.x - DensityUtil.dp2px(this, 50.0F);
        layoutParams.gravity = Gravity.CENTER;
        win.setAttributes(layoutParams);
        String name = getIntent().getStringExtra("name");
        // Missing extras default to 0, which the branch below shows as AM with 00 : 00.
        int hour = getIntent().getIntExtra("hour",0);
        int minute = getIntent().getIntExtra("minute",0);
        // Hours above 12 are shifted down and marked PM: hour 15 and minute 5 give PM with 03 :
        // 05, while hour 12 stays 12 with AM and hour 0 shows 00 with AM.
        if(hour>12){
            tvTimeStandard.setText(getString(R.string.pm));
            tvTime.setText(String.format("%02d : %02d",hour-12,minute));
        }else{
            tvTimeStandard.setText(getString(R.string.am));
            tvTime.setText(String.format("%02d : %02d",hour,minute));
        }
        AlarmWindowResetTask resetTask = new AlarmWindowResetTask(this);
        // The Handler is created on the main thread in onCreate, so the reset task also runs on
        // the main thread.
        Handler handler = new Handler();
        handler.postDelayed(resetTask, WAKELOCK_TIMEOUT);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Release the Wakelock
        if (null != mWakeLock && mWakeLock.isHeld()) {
            mWakeLock.release();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

		// set the Alarm window attribute
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);

		PowerManager powerManager = (PowerManager) getApplicationContext().getSystemService(
				POWER_SERVICE);

		// The wake lock is created once and reused across resumes; ACQUIRE_CAUSES_WAKEUP turns the
		// screen on when it is acquired.
		if (null == mWakeLock) {

			mWakeLock = powerManager.newWakeLock(PowerManager.FULL_WAKE_LOCK|
					PowerManager.ACQUIRE_CAUSES_WAKEUP, TAG);
		}

		// acquire() is called with no timeout, so the lock stays held until onPause releases it.
		if (!mWakeLock.isHeld()) {
			mWakeLock.acquire();
			Log.i(TAG,"Wakelock aquired!!");
		}
    }


    @OnClick({R.id.btn_ok})
    void onViewClickListener(View v) {
        switch (v.getId()) {
            case R.id.btn_ok:
                finish();
                break;
        }
    }
}
