/*
 * Runs a multiple-choice assessment one question at a time. init reads the doctor from the local
 * user record and requests the question set; initView then restores any answers saved in
 * preferences and shows the question to resume at. Each button click calls saveAnswer, moves
 * answerIndex forward or back, redraws through setSubject and plays a slide animation. answerList
 * is written to preferences on each pause while isSubmit is false. After the last question, the
 * answers are either uploaded at once or a dialog is shown, depending on service.isOperate.
 */
package com.lanvavik.zero.patient.activity;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lanvavik.zero.common.db.DbManager;
import com.lanvavik.zero.common.util.AppUtils;
import com.lanvavik.zero.common.util.DensityUtil;
import com.lanvavik.zero.common.util.JsonUtil;
import com.lanvavik.zero.common.util.PrefsUtil;
import com.lanvavik.zero.common.widget.Loading;
import com.lanvavik.zero.patient.service2.PatientApi;
import com.lanvavik.zero.patient.adapter.AssessAdapter;
import com.lanvavik.zero.patient.api.entity.Answer;
import com.lanvavik.zero.patient.api.entity.Assess;
import com.lanvavik.zero.patient.api.entity.DoctorService;
import com.lanvavik.zero.patient.api.entity.User;
import com.lanvavik.zero.patient.widget.AnswerCheckDialog;
import com.lanvavik.zero.patient.widget.AssessDialog;
import com.netease.nim.uikit.R;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AssessActivity extends BaseToolbarActivity {

    @BindView(R.id.ll_card)
    LinearLayout llCard;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.btn_submit)
    Button btnSubmit;

    @BindView(R.id.btn_preview)
    Button btnPre;

    @BindView(R.id.btn_next)
    Button btnNext;

    @BindView(R.id.tv_comment)
    TextView tvComment;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.tv_index)
    TextView tvIndex;

    @BindView(R.id.ll_btn)
    LinearLayout llBtn;

    Loading loading;

    //题目答案索引
    private int answerIndex = 0;

    //题目总数
    int size;

    //题目列表
    List<Assess.AssessItem> dataList;

    //答案列表
    private List<Answer> answerList = new ArrayList<>();

    AssessAdapter mAdapter;

    DoctorService service;

    String doctorId;

    String doctorName;

    private String phone;

    Gson gson = new Gson();

    /**
     * While false, onPause writes answerList to preferences.
     */
    boolean isSubmit = false;

    private String orderNumber;

    @Override
    protected int setContentResId() {
        return R.layout.activity_assess;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setToolbar();

        service = getIntent().getParcelableExtra("service");

        phone = PrefsUtil.getString(this, "key_user_account");

        // The user record is read from the database opened for this account, keyed by the same
        // account number.
        User user = DbManager.getInstance().openDatabase(phone).queryById(phone, User.class);

        doctorId = user.doctorId;
        doctorName = user.doctorName;

        loading = new Loading(this);

        // The card stays hidden until initView shows it with the loaded questions.
        llCard.setVisibility(View.GONE);

        getAssessInfo();
    }

    /**
     * Reads dataList and size, so both must hold the loaded questions before this runs.
     */
    final void initView() {
        llCard.setVisibility(View.VISIBLE);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mAdapter = new AssessAdapter();

        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(mAdapter);

        String answerJson = PrefsUtil.getString(this, "key_assess_answer_map");
        Logger.d("answerJson:%s", answerJson);

        if (!TextUtils.isEmpty(answerJson)) {
            answerList.clear();
            // Saved answers replace the list: with size 10 and 4 saved, answerIndex becomes 4 and
            // the fifth question shows; with all 10 saved it is clamped to 9, the last question.
            answerList = gson.fromJson(answerJson, new AnswerListTypeToken2(this).getType());
            answerIndex = answerList.size();
            if (answerIndex == size) {
                answerIndex = size - 1;
            }
            for (Answer answer : answerList) {
                Logger.d("answer:%s", answer.toString());
            }
        }

        phone = PrefsUtil.getString(this, "key_user_account");
        setSubject(answerIndex);
    }

    //显示题目
    private void setSubject(final int showIndex) {
        Assess.AssessItem assessItem = dataList.get(showIndex);
        tvIndex.setText(getString(R.string.assess_title, (showIndex + 1), size));
        tvTitle.setText(Html.fromHtml(assessItem.title));
        tvComment.setText(Html.fromHtml(assessItem.subtitle));

        // The first question shows only btnSubmit, which moves forward, and hides the
        // previous/next row, so the screen offers no way back from index 0.
        if (showIndex == 0) {
            llBtn.setVisibility(View.GONE);
            btnSubmit.setVisibility(View.VISIBLE);
        } else {
            llBtn.setVisibility(View.VISIBLE);
            btnSubmit.setVisibility(View.GONE);
        }

        // On the last question the next button is labelled submit, but its click still goes
        // through the btn_next branch.
        if (showIndex == size - 1) {
            btnNext.setText(R.string.submit);
        } else {
            btnNext.setText(R.string.next_step);
        }

        int position = -1;
        // The earlier choice is found by position, which relies on answerList being in question
        // order: with 3 saved answers, showIndex 1 restores answer 1's chooseItem, while showIndex
        // 3, the next unanswered question, gets -1 and shows no selection.
        if (answerList.size() != 0 && answerList.size() != showIndex) {
            position = answerList.get(showIndex).chooseItem;
        }

        Logger.d("answerList size :%d", answerList.size());
        Logger.d("position:%d", position);
        mAdapter.setOptions(dataList.get(showIndex).answers, position);
    }

    private void saveAnswer(int saveIndex) {
        Answer answer = new Answer();
        answer.id = dataList.get(saveIndex).id;
        // With no option picked, the value defaults to "1" and chooseItem is -1.
        if (mAdapter.getClickPosition() == -1) {
            answer.value = "1";
        } else {
            answer.value = dataList.get(saveIndex).answers.get(mAdapter.getClickPosition()).value;
        }
        answer.chooseItem = mAdapter.getClickPosition();
        boolean isAdded = true;

        // A saved answer with the same question id is replaced in place, so revisiting a question
        // keeps the list order and adds no second entry.
        for (int i = 0; i < answerList.size(); i++) {
            if (answer.id.equals(answerList.get(i).id)) {
                answerList.set(i, answer);
                isAdded = false;
            }
        }

        // A new answer is appended, so the list follows the order in which questions were first
        // answered.
        if (isAdded && answer.chooseItem != -1)//未选择答案的题目不保存
            answerList.add(answer);
    }

    public void animateIn(View view) {
        // Slides in from the right: it starts offset by the view's measured width plus 16dp and
        // eases back to 0 over 300 ms; animateOut mirrors this from the left.
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(view, "translationX", getViewWidth(view) + DensityUtil.dp2px(AssessActivity.this, 16.0F), 0);
        objectAnimator.setDuration(300);
        objectAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        objectAnimator.start();
    }

    private void animateOut(View view) {
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(view, "translationX", -getViewWidth(view) - DensityUtil.dp2px(AssessActivity.this, 16.0F), 0);
        objectAnimator.setDuration(300);
        objectAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        objectAnimator.start();
    }

    private int getViewWidth(View v) {
        // UNSPECIFIED specs give the width the view wants without limits, which can differ from
        // its laid-out width.
        v.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        return v.getMeasuredWidth();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (!isSubmit) {
            // Saving here lets initView resume from these answers the next time the screen opens.
            PrefsUtil.putString(this, "key_assess_answer_map", gson.toJson(answerList));
        }
    }

    @Override
    protected void setToolbar() {
        toolbarTitle.setText(R.string.assess);
        toolbarRight.setText(R.string.close);
        toolbarRight.setVisibility(View.VISIBLE);
    }

    //答案合法性检查,答案未选择弹窗
    private boolean isNext() {
        // Returns true, which blocks the move, when no option is selected; false lets the caller
        // go on.
        if (mAdapter.getClickPosition() == -1) {
            final AnswerCheckDialog dialog = new AnswerCheckDialog(this);
            dialog.show();
            dialog.setMessage(R.string.answer_for_check);
            dialog.setOnOkClickListener(new AnswerCheckDismissListener(this));
            return true;
        }
        return false;
    }

    //点击切换
    @OnClick({R.id.btn_submit, R.id.btn_preview, R.id.btn_next, R.id.toolbar_right})
    void Onclick(View view) {
        switch (view.getId()) {
            case R.id.btn_submit: {
                // This button is visible only on the first question, so this branch moves forward
                // from index 0 after the same selection check as next.
                if (isNext()) return;
                saveAnswer(answerIndex);
                answerIndex++;
                setSubject(answerIndex);
                animateIn(llCard);
            }
            break;
            case R.id.btn_preview: {
                // Going back skips the selection check; an unanswered question that had a saved
                // answer gets that answer overwritten with chooseItem -1, and one without stays
                // unsaved.
                saveAnswer(answerIndex);
                answerIndex--;
                setSubject(answerIndex);
                animateOut(llCard);
            }
            break;
            case R.id.btn_next: {
                //答案合法性检查、跳过
                if (isNext()) return;
                // Rapid repeat clicks are dropped after the selection check but before saving.
                if (AppUtils.isFastClick()) return;
                saveAnswer(answerIndex);
                answerIndex++;

                // Moving past the last question clamps the index back and ends the flow instead of
                // drawing another question.
                if(answerIndex > size - 1) {
                    answerIndex = size - 1;

                    // When isOperate is "1", the answers are uploaded immediately with no dialog.
                    if (service.isOperate.equals("1")){
                        uploadAssessAnswer();
                        return;
                    }

                    // The dialog text depends on whether any saved answer chose option position 2,
                    // the third option.
                    boolean isHasAnswerTwo = false;
                    for (Answer answer : answerList) {
                        if (answer.chooseItem == 2) {
                            isHasAnswerTwo = true;
                            break;
                        }
                    }

                    AssessDialog dialog1 = new AssessDialog(getActivity());
                    dialog1.show();
                    if (isHasAnswerTwo) {
                        dialog1.setContentText(R.string.has_score_two_assess_answer);
                    } else {
                        dialog1.setContentText(R.string.all_one_assess_answer);
                    }
                    dialog1.setOnCancelListener(new AssessCancelListener(this));
                    dialog1.setOnOkClickListener(new AssessPayNavigationListener(this));
                    return;
                }
                setSubject(answerIndex);
                animateIn(llCard);
            }
            break;
            case R.id.toolbar_right: {//关闭按钮
                onBackPressed();
            }
            break;
        }
    }

    /**
     * 上传答案api
     */
    private void uploadAssessAnswer() {
        Map<String, Object> param = new HashMap<>();
        param.put("accountNumber", phone);
        param.put("doctorid", doctorId);
        param.put("orderNumber", service.orderNumber);
        // serviceId is a fixed "3"; version is the same preference value used to fetch the
        // questions, so the answers pair with the loaded set.
        param.put("serviceId", "3");
        param.put("version", PrefsUtil.getString(getActivity(), "key_assess_version"));
        // orderNumber comes from the service extra, and options is answerList as a JSON array.
        param.put("options", JsonUtil.toJsonArray(answerList));
        PatientApi.addAssessmentScore(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AssessScoreSubmitSubscriber(this));
    }

    /**
     * 获取所有题目和答案
     */
    private void getAssessInfo() {
        // Loading is shown before the request, and AssessLoadSubscriber gets the response on the
        // main thread.
        loading.show();
        loading.setLoadingText(R.string.loading);
        Map<String, Object> param = new HashMap<>();
        param.put("version", PrefsUtil.getString(getActivity(), "key_assess_version"));
        PatientApi.getAssessmentInfo(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AssessLoadSubscriber(this));
    }
}
