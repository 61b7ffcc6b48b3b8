/*
 * Shows one diagnosis scale result, reached in one of three ways chosen by the int "type" extra.
 * setup() first loads the current user from the local database to get the doctor id. It then
 * uploads saved answers as a new score (TYPE_RESULT), fetches an existing result by order number
 * (TYPE_DETAIL), or displays a result passed in the intent (TYPE_AGAIN_SUBMIT). Both network paths
 * hand their replies to subscribers holding this activity, and showResult() fills the views. The
 * answers come from the same preference key that the intro screen checks.
 */
package com.lanvavik.zero.patient.activity;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lanvavik.zero.common.db.DbManager;
import com.lanvavik.zero.common.glide.GlideApp;
import com.lanvavik.zero.common.util.DateParser;
import com.lanvavik.zero.common.util.DateUtil;
import com.lanvavik.zero.common.util.JsonUtil;
import com.lanvavik.zero.common.util.PrefsUtil;
import com.lanvavik.zero.common.widget.Loading;
import com.lanvavik.zero.patient.api.entity.Answer;
import com.lanvavik.zero.patient.api.entity.AssessScore;
import com.lanvavik.zero.patient.api.entity.User;
import com.lanvavik.zero.patient.service2.PatientApi;
import com.netease.nim.uikit.R;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 *
 * <p>诊断量表结果页面；</p>
 */
public class DiagnosisReportResultDetailActivity extends BaseToolbarActivity {
    /**
     * Values of the "type" extra read in setup(). Any other value, including the default 0 when
     * the extra is absent, starts no request and shows nothing from setup().
     */
    public static final int TYPE_RESULT = 1;
    public static final int TYPE_DETAIL = 2;
    public static final int TYPE_AGAIN_SUBMIT = 3;//再次提交

    @BindView(R.id.tv_age)
    TextView tvAge;
    @BindView(R.id.tv_score)
    TextView tvScore;
    @BindView(R.id.iv_result_standard)
    ImageView ivResultStandard;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_result)
    TextView tvResult;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.layout_result)
    LinearLayout layoutResult;

    //评估答案
    private List<Answer> answerList = new ArrayList<>();
    private String order;
    private String phone;
    private String doctorId;
    private String orderNumber;
    private AssessScore result;

    Loading loading;

    @Override
    protected int setContentResId() {
        return R.layout.activity_diagnosis_report_result_detail;
    }

    /**
     * Used only for TYPE_DETAIL: sends the stored account and the order from the intent. The
     * subscription runs on io and the reply is observed on the main thread.
     */
    private void getReportResult() {
        loading = new Loading(this);
        loading.show();
        Map<String, Object> map = new HashMap<>();
        map.put("accountNumber", PrefsUtil.getString(getActivity(), "key_user_account"));
        map.put("orderNumber", order);
        PatientApi.getAssessmentResult(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ReportResultDetailSubscriber(this));
    }

    private void setup() {
        phone = PrefsUtil.getString(this, "key_user_account");
        // The user record is keyed by the account number and read from the database opened for
        // that account. Its doctorId is later sent with the uploaded answers.
        User user = DbManager.getInstance().openDatabase(phone).queryById(phone, User.class);
        doctorId = user.doctorId;
        int type = getIntent().getIntExtra("type", 0);
        if (TYPE_RESULT == type) {
            String answerJson = PrefsUtil.getString(this, "key_assess_answer_map");
            Logger.d("answerJson:%s", answerJson);
            // With no saved answers the list stays empty, and an empty options array is uploaded.
            if (!TextUtils.isEmpty(answerJson)) {
                answerList.clear();
                answerList = new Gson().fromJson(answerJson, new AnswerListTypeToken(this).getType());
            }
            orderNumber = getIntent().getStringExtra("order");
            uploadAssessAnswer();
        } else if (TYPE_DETAIL == type) {
            order = getIntent().getStringExtra("order");
            getReportResult();
        } else if (TYPE_AGAIN_SUBMIT == type) {
            result = getIntent().getParcelableExtra("result");
            showResult(result);
        }
    }

    /**
     * Swaps the progress bar for the result layout, then fills it. Age and score are shown as
     * given, the image uses a placeholder while loading, the date is parsed and reformatted, and
     * the result text is rendered from HTML.
     */
    final void showResult(AssessScore result) {
        progressBar.setVisibility(View.GONE);
        layoutResult.setVisibility(View.VISIBLE);
        tvAge.setText(result.age);
        tvScore.setText(result.score);
        GlideApp.with(this).load(result.imageUrl).placeholder(R.mipmap.result_picture_form).into(ivResultStandard);
        tvTime.setText(DateUtil.formatDate(DateParser.parse(result.date)));
        tvResult.setText(Html.fromHtml(result.result));
    }

    private void uploadAssessAnswer() {
        Map<String, Object> map = new HashMap<>();
        map.put("accountNumber", phone);
        map.put("doctorid", doctorId);
        map.put("orderNumber", orderNumber);
        map.put("serviceId", "3");
        map.put("version", PrefsUtil.getString(getActivity(), "key_assess_version"));
        // Answers are sent as a JSON array under options, together with the version stored in
        // preferences and service id 3.
        map.put("options", JsonUtil.toJsonArray(answerList));
        PatientApi.addAssessmentScore(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AssessScoreSubscriber(this));
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setToolbar();
        setup();
    }

    @OnClick(R.id.toolbar_left)
    void onBackpressClick() {
        onBackPressed();
    }

    @Override
    protected void setToolbar() {
        toolbarLeft.setVisibility(View.VISIBLE);
        toolbarTitle.setText(R.string.title_activity_diagnosis_report);
    }
}
