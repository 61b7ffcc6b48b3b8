/*
 * Runs a single evaluation questionnaire on three cards: a start card, a question card and a
 * result card. The Evaluation passed in the intent supplies the title, the join count and the id.
 * The start button registers the join and loads the questions, the next button walks through them,
 * and the last press submits every stored answer. Chosen answers live in the shared
 * EvaluationAnswerStore, keyed by question id; this activity reads the store on each step and
 * clears it on back. Sharing opens a dialog whose listener is given this activity.
 */
package com.lanvavik.zero.patient.activity;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvavik.zero.common.rx.RxTransformers;
import com.lanvavik.zero.common.util.DensityUtil;
import com.lanvavik.zero.common.widget.Loading;
import com.lanvavik.zero.common.widget.WXShareDialog;
import com.lanvavik.zero.patient.adapter.EvaluationOptionAdapter;
import com.lanvavik.zero.patient.api.entity.Evaluation;
import com.lanvavik.zero.patient.api.entity.EvaluationAnswer;
import com.lanvavik.zero.patient.api.entity.EvaluationSubject;
import com.lanvavik.zero.patient.service2.ApiServices;
import com.lanvavik.zero.patient.util.EvaluationAnswerStore;
import com.netease.nim.uikit.R;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EvaluationActivity extends BaseToolbarActivity {
    static final String TAG = EvaluationActivity.class.getSimpleName();

    @BindView(R.id.btn_start)
    Button btnStart;
    @BindView(R.id.btn_next)
    Button btnNext;
    @BindView(R.id.cv_start)
    CardView cvStart;
    @BindView(R.id.cv_evaluation)
    CardView cvEvaluation;
    @BindView(R.id.cv_result)
    CardView cvResult;
    @BindView(R.id.tv_subject)
    TextView tvSubject;
    @BindView(R.id.rv_option)
    RecyclerView rvOption;
    @BindView(R.id.btn_invite)
    Button btnInvite;
    @BindView(R.id.tv_grade)
    TextView tvGrade;
    @BindView(R.id.tv_join)
    TextView tvJoin;
    @BindView(R.id.tv_comment)
    TextView tvComment;
    Loading loading;
    List<EvaluationSubject> mSubjects;
    EvaluationOptionAdapter optionAdapter ;
    IWXAPI api;
    int answerIndex=0;
    /**
     * Rebuilt from the answer store on each submit.
     */
    private List<EvaluationAnswer> mAnswers = new ArrayList<>();
    @Override
    protected int setContentResId() {
        return R.layout.activity_evaluation;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setToolbar();
        setup();
    }

    private void setup() {
        loading = new Loading(this);
        api = WXAPIFactory.createWXAPI(this,"YOUR_WECHAT_APP_ID");
        // Only the start card is visible at first; the question and result cards stay hidden here.
        cvStart.setVisibility(View.VISIBLE);
        cvEvaluation.setVisibility(View.GONE);
        cvResult.setVisibility(View.GONE);

        // The evaluation extra is required: its subject, joinCount and id are read here and by the
        // click handlers.
        evaluation = getIntent().getParcelableExtra("evaluation");
        toolbarTitle.setText(evaluation.subject);
        tvJoin.setText(getString(R.string.evaluation_join_count,evaluation.joinCount));
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        rvOption.setLayoutManager(layoutManager);
        optionAdapter = new EvaluationOptionAdapter(getActivity());
        rvOption.setAdapter(optionAdapter);

    }
    private Evaluation evaluation;
    @OnClick({R.id.toolbar_left,R.id.toolbar_right,R.id.btn_next, R.id.btn_start, R.id.btn_invite})
    void onViewClickListener(View view) {
        switch (view.getId()) {
            case R.id.toolbar_left:
                onBackPressed();
                break;
            case R.id.btn_start:
                // Both requests start together; loading the questions does not wait for the join
                // call.
                evaluationJoin(evaluation.id);
                queryEvaluationQuestions(evaluation.id);
                break;

            case R.id.btn_next:
                // A press is refused with a message until the store holds an answer for the
                // current question, keyed by the question id as a string.
                EvaluationSubject subject = mSubjects.get(index);
                if (!EvaluationAnswerStore.getInstance().getAnswers().containsKey(String.valueOf(subject.id))) {
                    Toast.makeText(this,R.string.evaluation_choose_answer,Toast.LENGTH_SHORT).show();
                    return;
                }
                // With three questions, presses move index from 0 to 1, then to 2, where the label
                // turns to submit; a press at index 2 submits.
                if (index < mSubjects.size() - 1) {
                    index++;
                    if (index == mSubjects.size() - 1) {
                        btnNext.setText(R.string.submit);
                    }
                        subject = mSubjects.get(index);
                        tvSubject.setText(subject.title);
                        optionAdapter.setQuestions(subject);
                        animateIn(cvEvaluation);

                } else {
                    answerQuestion();
                }
                break;
            case R.id.btn_invite:
            case R.id.toolbar_right:
                shareInternet();
                break;
        }
    }

    private void shareInternet() {
        WXShareDialog shareDialog = new WXShareDialog(this);
        shareDialog.setShareListener(new EvaluationShareListener(this));
        shareDialog.show();
    }


    /**
     * 回答问题列表
     */
    private void answerQuestion() {
        // Cleared first so that a repeated submit does not send the answers twice.
        mAnswers.clear();
        loading.show();
        Map<String, String> mAnswerMaps = EvaluationAnswerStore.getInstance().getAnswers();
        for (Map.Entry<String, String> maps : mAnswerMaps.entrySet()) {
            EvaluationAnswer answer = new EvaluationAnswer();
            // Store keys are question ids written as strings, so they parse back to the integer
            // id.
            answer.questionId = Integer.parseInt(maps.getKey());
            answer.answer = maps.getValue();
            mAnswers.add(answer);
        }

        ApiServices.getPatientService().submitAnswers(evaluation.id,mAnswers).compose(RxTransformers.getIoTransformer()).subscribe(new EvaluationResultSubscriber(this));
    }


    /**
     * 记录分享
     */
    final void shareRecord(int channel) {
        Map<String, Object> parmas = new HashMap<>();
        // serviceId 2 and the evaluation id identify what was shared; channel comes from the
        // caller.
        parmas.put("serviceId", 2);
        parmas.put("itemId",evaluation.id);
        parmas.put("channel",channel);
        ApiServices.getPatientService().shareRecord(parmas).compose(RxTransformers.getIoTransformer()).subscribe(new EvaluationErrorObserver(this));
    }

    final String buildTransaction(String mquest){
        // Builds a unique transaction tag from the current millisecond count, either alone or
        // appended to the given prefix, so "img" gives "img" followed by those digits.
        return (mquest == null) ? String.valueOf(System.currentTimeMillis()) : mquest + System.currentTimeMillis();
    }

    @Override
    public void onBackPressed() {
        // The store is shared, so it is emptied on leaving, which keeps these answers out of the
        // next evaluation.
        super.onBackPressed();
        EvaluationAnswerStore.getInstance().clearAnswers();
    }

    private void evaluationJoin(int id) {
        ApiServices.getPatientService().joinEvaluation(id).compose(RxTransformers.getIoTransformer()).subscribe(new EvaluationStringSubscriber(this));
    }

    /**
     * 请求问题列表
     */
    private void queryEvaluationQuestions(int id) {
        loading.show();
        ApiServices.getPatientService().getEvaluationQuestions(id).compose(RxTransformers.getIoTransformer()).subscribe(new EvaluationSubjectsSubscriber(this));
    }
    private int getViewWidth(View view) {
        // Measuring with UNSPECIFIED specs gives the view's natural width even before layout.
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec
                .makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        return view.getMeasuredWidth();
    }
    int index = 0;
    public void animateIn(View view) {
        // Slides the view in from the right, starting one width plus a 16dp gap away from its
        // place: a 300px-wide card with 16dp at 32px starts at 332 and eases to 0 over 300ms.
        ObjectAnimator animationIn = ObjectAnimator.ofFloat(view, "translationX", getViewWidth(view) + DensityUtil.dp2px(this, 16.0F), 0);
        animationIn.setDuration(300);
        animationIn.setInterpolator(new AccelerateDecelerateInterpolator());
        animationIn.start();
    }
    @Override
    protected void setToolbar() {
        // Shows the back button and a share icon on the right toolbar button; onViewClickListener
        // handles both.
        toolbarLeft.setVisibility(View.VISIBLE);
        toolbarRight.setVisibility(View.VISIBLE);
        toolbarRight.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_share_article,0,0,0);

    }
}
