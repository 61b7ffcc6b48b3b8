/*
 * Walks a patient through a scale questionnaire one question at a time, either filling it in
 * (MODE_EDIT) or reviewing an earlier answer set (MODE_VIEW). setup reads the account, the user
 * and the intent extras, wires up the option list, and then calls queryScale to load the scale.
 * The previous and next buttons move the zero-based index through scaleQuestionses, refresh the
 * title, counter and adapter, and slide the card in from one side. Answers live in the shared
 * EvaluationAnswerStore, keyed by question id. Next refuses to advance until the current question
 * has an entry, and on the last question a confirmation dialog either exits or submits the
 * collected values through addScaleRecord.
 */
package com.lanvavik.zero.patient.activity;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvavik.zero.common.db.DbManager;
import com.lanvavik.zero.common.rx.RxTransformers;
import com.lanvavik.zero.common.util.DensityUtil;
import com.lanvavik.zero.common.util.PrefsUtil;
import com.lanvavik.zero.common.widget.Loading;
import com.lanvavik.zero.patient.adapter.ScaleOptionAdapter;
import com.lanvavik.zero.patient.api.cloud.PatientScale;
import com.lanvavik.zero.patient.api.cloud.Scale;
import com.lanvavik.zero.patient.api.cloud.ScaleQuestions;
import com.lanvavik.zero.patient.api.entity.User;
import com.lanvavik.zero.patient.service2.ApiServices;
import com.lanvavik.zero.patient.util.EvaluationAnswerStore;
import com.lanvavik.zero.patient.widget.TipsDialog;
import com.litesuits.orm.LiteOrm;
import com.netease.nim.uikit.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 量表填写；
 */
public class ScaleActivity extends BaseToolbarActivity {

    static final String TAG = ScaleActivity.class.getSimpleName();

    /** 浏览模式 */
    public static final int MODE_VIEW = 1;
    /** 编辑模式 */
    public static final int MODE_EDIT = 2;

    @BindView(R.id.tv_title) TextView tvTitle;          //subjectName
    @BindView(R.id.rv_question) RecyclerView rvQuestion;
    @BindView(R.id.btn_preview) Button btnPreview;
    @BindView(R.id.btn_next) Button btnNext;
    @BindView(R.id.cv_question) CardView cvQuestion;
    @BindView(R.id.tv_index) TextView tvIndex;
    @BindView(R.id.tv_total) TextView tvTotal;

    /**
     * Read from the intent extra "mode" in setup, defaulting to MODE_EDIT; it decides the
     * back-press dialog, the label on the last question and what the final next tap does.
     */
    int mode = MODE_EDIT;
    Scale scale;
    PatientScale patientScale;
    private String scaleInfoId;
    /**
     * Option ids chosen earlier, carried by the PatientScale extra; they are assigned only in view
     * mode.
     */
    private ArrayList<String> scaleOptionIds;
    /**
     * Zero-based position of the shown question in scaleQuestionses; tvIndex displays index + 1,
     * so index 0 reads as 1.
     */
    int index = 0;
    Loading loading;
    List<ScaleQuestions> scaleQuestionses;
    ScaleOptionAdapter optionAdapter;
    private LiteOrm liteOrm;
    private User user;
    private String phone;

    @Override
    protected void init(Bundle savedInstanceState) {
        setToolbar();
        setup();
    }

    @Override
    public void onBackPressed() {
        // Leaving mid-edit asks first, and only a confirmed exit clears the answers. The store is
        // a singleton reached through getInstance, so clearing before leaving keeps these answers
        // from still being there the next time it is read.
        if(mode == MODE_EDIT){
            TipsDialog dialog = new TipsDialog(this);
            dialog.show();
            dialog.setTitle(R.string.tips);
            dialog.setLeftButtonText(R.string.cancel);
            dialog.setRightButtonText(R.string.sure);
            dialog.setMessage(R.string.scale_exit_tips);
            dialog.setOnOkClickListener(new TipsDialog.OnOkClickListener() {
                @Override
                public void onOkClick(android.app.Dialog dialog) {
                    EvaluationAnswerStore.getInstance().clearAnswers();
                    ScaleActivity.super.onBackPressed();
                }
            });
        }else{
            EvaluationAnswerStore.getInstance().clearAnswers();
            super.onBackPressed();
        }
    }

    @OnClick({R.id.toolbar_left, R.id.btn_preview, R.id.btn_next})
    void onViewClickListener(View v){
        switch (v.getId()){
            case R.id.toolbar_left:
                onBackPressed();
                break;
            case R.id.btn_preview:
                // Steps back first; on reaching 0 the preview button is hidden, so the first
                // question offers no way further back.
                index --;
                if(index >= 0){
                    if(index == 0){
                        btnPreview.setVisibility(View.INVISIBLE);
                    }
                    tvIndex.setText(String.valueOf(index + 1));
                    // Any step back leaves the last question, so the label returns from exit or
                    // submit to next.
                    btnNext.setText(R.string.next);
                    ScaleQuestions questions = scaleQuestionses.get(index);
                    tvTitle.setText(questions.subjectName);

                    optionAdapter.setQuestions(questions);
                    // animateOut starts the card to the left of its place, so going back slides it
                    // in from the left.
                    animateOut(cvQuestion);
                }
                break;
            case R.id.btn_next:
                ScaleQuestions questions = scaleQuestionses.get(index);
                // Answers are keyed by scaleQuestionId; without an entry for the shown question
                // the tap only shows a toast and the index stays put.
                if(!EvaluationAnswerStore.getInstance().getAnswers().containsKey(questions.scaleQuestionId)){
                    Toast.makeText(this, R.string.please_choose, Toast.LENGTH_SHORT).show();
                    return ;
                }
                if(index < scaleQuestionses.size()-1){
                    index ++;
                    // Arriving on the last question swaps the label so the next tap reads as exit
                    // in view mode or submit in edit mode; with 5 questions this happens when
                    // index goes from 3 to 4.
                    if(index == scaleQuestionses.size()-1){
                        if(mode == MODE_VIEW){
                            btnNext.setText(R.string.exit);
                        }else {
                            btnNext.setText(R.string.submit);
                        }
                    }
                    tvIndex.setText(String.valueOf(index + 1));
                    btnPreview.setVisibility(View.VISIBLE);
                    questions = scaleQuestionses.get(index);
                    tvTitle.setText(questions.subjectName);
                    optionAdapter.setQuestions(questions);
                    // Forward moves use animateIn, so the card slides in from the right.
                    animateIn(cvQuestion);
                }else {
                    // Already on the last question: both modes confirm through a TipsDialog, and
                    // only its OK button acts.
                    if(mode == MODE_VIEW){
                        TipsDialog dialog = new TipsDialog(getActivity());
                        dialog.show();
                        dialog.setTitle(R.string.tips);
                        dialog.setMessage(R.string.not_edit_exit);
                        dialog.setLeftButtonText(R.string.cancel);
                        dialog.setRightButtonText(R.string.sure);
                        dialog.setOnOkClickListener(new TipsDialog.OnOkClickListener() {
                            @Override
                            public void onOkClick(android.app.Dialog dialog) {
                                finish();
                            }
                        });
                    }else {
                        TipsDialog dialog = new TipsDialog(getActivity());
                        dialog.show();
                        dialog.setTitle(R.string.tips);
                        dialog.setMessage(R.string.evaluation_submit_hint);
                        dialog.setLeftButtonText(R.string.cancel);
                        dialog.setRightButtonText(R.string.sure_submit);
                        dialog.setOnOkClickListener(new TipsDialog.OnOkClickListener() {
                            @Override
                            public void onOkClick(android.app.Dialog dialog) {
                                addScaleRecord();
                            }
                        });
                    }
                }
                break;
        }
    }

    @Override
    protected void setToolbar() {
        toolbarLeft.setVisibility(View.VISIBLE);
        // Title width is set to ten ems with the text centered.
        toolbarTitle.setEms(10);
        toolbarTitle.setGravity(Gravity.CENTER);
    }

    @Override
    protected int setContentResId() {
        return R.layout.activity_scale;
    }

    /**
     * Builds the submit body. The top level carries userId (only when a User row was found),
     * accountNumber and userType 1. The nested patientScale map carries scaleInfoId (only when a
     * Scale extra was read), an empty remarks, and the store's answer values, one per answered
     * question id. The loading view is shown before the request runs through the IO transformer,
     * and ScaleSubmitSubscriber receives the outcome.
     */
    final void addScaleRecord() {
        Map<String, Object> param = new HashMap<>();
        Map<String, Object> pdMap = new HashMap<>();
        if(user != null){
            param.put("userId", user.userid);
        }
        param.put("accountNumber", phone);
        param.put("userType", 1);

        if(scale != null){
            pdMap.put("scaleInfoId", scale.scaleInfoId);
        }

        pdMap.put("remarks", "");
        pdMap.put("scaleOptionIds", EvaluationAnswerStore.getInstance().getAnswers().values());
        param.put("patientScale", pdMap);
        loading.show();
        ApiServices.getCloudService().addScaleRecord(param).compose(RxTransformers.getIoTransformer()).subscribe(new ScaleSubmitSubscriber(this));
    }

    /**
     * Slides the view in from the right: translationX runs from its measured width plus a 16dp gap
     * (48 px more at density 3) down to 0 over 300 ms.
     */
    public void animateIn(View view){
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationX",
                getViewWidth(view) + DensityUtil.dip2px(this, 16.0F), 0);
        animator.setDuration(300);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.start();
    }

    /**
     * Mirror of animateIn: starts at minus the width and the 16dp gap and ends at 0, so the view
     * enters from the left.
     */
    private void animateOut(View view){
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationX",
                -getViewWidth(view) - DensityUtil.dip2px(this, 16.0F), 0);
        animator.setDuration(300);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.start();
    }

    /**
     * Measures with UNSPECIFIED specs, so the result is the width the view asks for rather than
     * its laid-out width; measure runs again on every animation.
     */
    private int getViewWidth(View view){
        int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(w, h);
        return view.getMeasuredWidth();
    }

    /**
     * 加载量表；
     */
    private void queryScale() {
        // Same identity fields as addScaleRecord, plus the scaleInfoId taken from the intent extra
        // in setup; ScaleSubscriber receives the result after the loading view is shown.
        Map<String, Object> param = new HashMap<>();
        if(user != null){
            param.put("userId", user.userid);
        }
        param.put("accountNumber", phone);
        param.put("userType", 1);
        param.put("scaleInfoId", scaleInfoId);
        loading.show();
        ApiServices.getCloudService().queryScale(param).compose(RxTransformers.getIoTransformer()).subscribe(new ScaleSubscriber(this));
    }

    private void setup() {
        loading = new Loading(this);
        // The saved account is used both as the database name and as the User row id, so the user
        // lookup depends on the same key.
        phone = PrefsUtil.getString(getActivity(), "key_user_account");
        liteOrm = DbManager.getInstance().openDatabase(phone);
        user = liteOrm.queryById(phone, User.class);
        mode = getIntent().getIntExtra("mode", MODE_EDIT);
        // View mode takes its data from a PatientScale extra, including previously chosen option
        // ids, while edit mode takes a Scale extra; if the extra is missing, the title stays unset
        // and scaleInfoId stays null.
        if(mode == MODE_VIEW){
            patientScale = getIntent().getParcelableExtra("patient_scale");
            if(patientScale != null){
                toolbarTitle.setText(patientScale.gaugeName);
                scaleInfoId = patientScale.scaleInfoId;
                scaleOptionIds = patientScale.scaleOptionIds;
            }
        } else {
            scale = getIntent().getParcelableExtra("scale");
            if(scale != null){
                toolbarTitle.setText(scale.gaugeName);
                scaleInfoId = scale.scaleInfoId;
            }
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        rvQuestion.setLayoutManager(layoutManager);
        optionAdapter = new ScaleOptionAdapter(getActivity(), mode);
        rvQuestion.setAdapter(optionAdapter);
        // queryScale runs last because it reads phone, user and scaleInfoId set above and uses the
        // loading view.
        queryScale();
    }

}
