/*
 * Runs a two-step button on one screen. The first tap on the loading row shows a spinning icon and
 * disables the row; ten seconds later it fills in a success message with the current time,
 * re-enables the row and sets isRecord. A tap after that opens ResearchSpoonBindActivity and
 * closes this screen. isRecord is the only state carried between taps: it starts false and is
 * never reset here, so once recording finishes, each later tap navigates.
 */
package com.lanvavik.zero.patient.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanvavik.zero.common.util.DateUtil;
import com.lanvavik.zero.patient.R;

public class ResearchRecordActivity extends BaseActivity {

    @Bind(R.id.ll_loading)
    LinearLayout llLoading;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_desc)
    TextView tvDesc;
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.iv_loading)
    ImageView ivLoading;
    boolean isRecord = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_research_record);
        ButterKnife.bind(this);
        setToolbar();
    }

    @Override
    protected void setToolbar() {
        setSupportActionBar(toolbar);
        toolbarTitle.setText(R.string.research_spoon_bind);
        toolbarLeft.setVisibility(View.VISIBLE);
    }

    @OnClick({R.id.toolbar_left, R.id.ll_loading})
    void onViewClickListener(View view) {
        switch (view.getId()) {
            case R.id.toolbar_left:
                onBackPressed();
                break;
            case R.id.ll_loading:
                // The break sits inside the if, so once recorded a tap never reaches the animation
                // steps below.
                if (isRecord) {
                    startActivity(new Intent(getActivity(), ResearchSpoonBindActivity.class));
                    finish();
                    break;
                }
                // anim_rotate is paired with a LinearInterpolator so the spinner turns at a steady
                // speed, with no easing at the ends of each cycle.
                Animation rotateAnimation = AnimationUtils.loadAnimation(this, R.anim.anim_rotate);
                LinearInterpolator lin = new LinearInterpolator();
                rotateAnimation.setInterpolator(lin);
                ivLoading.setVisibility(View.VISIBLE);
                ivLoading.clearAnimation();
                ivLoading.startAnimation(rotateAnimation);
                llLoading.setBackgroundResource(R.drawable.yellow_fill_selector);
                // Disabling the row keeps a second tap from starting another timer and rotation
                // while the first is running; setEnabled(true) in the delayed task lifts this.
                llLoading.setEnabled(false);
                tvTitle.setText(R.string.recording);
                // Simulated recording: report success after 10 seconds
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        tvTitle.setText(R.string.start_record);
                        tvDesc.setText("研究数据已经录入成功");
                        // The current time in milliseconds goes through DateUtil.formatTime and
                        // fills the %s slot of the label.
                        tvTime.setText(String.format("录入时间：%s", DateUtil.formatTime(System.currentTimeMillis())));
                        ivLoading.setVisibility(View.GONE);
                        ivLoading.clearAnimation();
                        llLoading.setBackgroundResource(R.drawable.cyan_fill_selector);
                        llLoading.setEnabled(true);
                        isRecord = true;
                    }
                }, 10000);
                break;
        }
    }
}
