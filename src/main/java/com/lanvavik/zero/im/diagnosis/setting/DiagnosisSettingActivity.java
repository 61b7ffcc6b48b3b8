/*
 * Shows and edits one diagnosis setting. init wires the on/off switch and the retry action, hands
 * the status view to the presenter and loads the setting. showSetting stores the setting in
 * mSetting and fills in the switch, questionnaire name and day count. Picking days or a
 * questionnaire starts a picker for a result, and onActivityResult sends only the changed field
 * plus settingId to saveSetting with a what code. saveSuccess later uses that code to update the
 * matching part of the screen. The clicks, the switch and the results all read mSetting, so
 * showSetting must have run first.
 */
package com.lanvavik.zero.im.diagnosis.setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.im.module.LayoutResources;
import app.im.core.module.R2;
import app.im.module.StringRes2;
import app.im.module.ViewId;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.classic.common.MultipleStatusView;
import com.lanvavik.zero.common.base.BaseMvpActivity;
import com.lanvavik.zero.common.widget.SwitchView;
import com.lanvavik.zero.im.diagnosis.setting.day.DaySelectActivity;
import com.lanvavik.zero.im.diagnosis.setting.table.DiagnosisTableListActivity;
import com.lanvavik.zero.im.entity.DiagnosisSetting;
import com.lanvavik.zero.im.msgTemp.MsgTemplateActivity;

public class DiagnosisSettingActivity extends BaseMvpActivity<DiagnosisSettingPresenter> implements DiagnosisSettingView {

    /**
     * These request codes let onActivityResult tell the day picker's result apart from the
     * questionnaire picker's.
     */
    private static final int REQUEST_CODE_SELECT_DAY = 100;
    private static final int REQUEST_CODE_SELECT_QUESTIONNAIRE = 101;


    @BindView(R2.id.multipleStatusView) MultipleStatusView multipleStatusView;
    @BindView(R2.id.switchView) SwitchView switchView;

    @BindView(R2.id.tv_table_name) TextView tvTableName;
    @BindView(R2.id.tv_days) TextView tvDays;
    @BindView(R2.id.toolbar_title) TextView toolbarTitle;
    @BindView(R2.id.layout_diagnosis) ViewGroup layoutDiagnosis;

    /**
     * Last loaded setting; it is shared with SettingSwitchListener and updated in place after time
     * limit and questionnaire saves.
     */
    DiagnosisSetting mSetting;


    @Override protected int setContentResId() {
        return LayoutResources.im_activity_diagnosis_setting;
    }

    @Override protected void initPresenter() {
        mPresenter = new DiagnosisSettingPresenterImpl(this);
    }

    @Override protected void init(Bundle instance) {
        toolbarTitle.setText(StringRes2.im_diagnosis_setting);

        switchView.setOnStateChangedListener(new SettingSwitchListener(this));
        // The status view is handed over before loadSetting so the load subscriber can switch it
        // to content or error; retry simply loads again.
        mPresenter.setMultipleStatusView(multipleStatusView);
        multipleStatusView.setOnRetryClickListener(view -> mPresenter.loadSetting());

        mPresenter.loadSetting();
    }

    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Example: the picker returns day 7, so the request body is settingId plus timeLimit 7
        // with code 1, and a missing extra gives 0; canceled results and other codes are ignored.
        if (requestCode == REQUEST_CODE_SELECT_DAY && resultCode == RESULT_OK) {
            int day = data.getIntExtra("day", 0);
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("settingId", mSetting.settingId);
            jsonObject.put("timeLimit", day);
            mPresenter.saveSetting(jsonObject, 1);
        } else if (requestCode == REQUEST_CODE_SELECT_QUESTIONNAIRE && resultCode == RESULT_OK) {
            // The questionnaire result carries an id and a name; both go into the body so
            // saveSuccess can show the name without reloading.
            int questionnaireId = data.getIntExtra("id", 0);
            String questionnaireName = data.getStringExtra("name");
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("settingId", mSetting.settingId);
            jsonObject.put("questionnaireId", questionnaireId);
            jsonObject.put("questionnaireName", questionnaireName);
            mPresenter.saveSetting(jsonObject, 3);
        }
    }

    @OnClick({R2.id.toolbar_left, R2.id.layout_fast_reply, R2.id.tv_table_name, R2.id.tv_days})
    void onClick(View view) {
        if (view.getId() == ViewId.toolbar_left) {
            onBackPressed();
        } else if (view.getId() == ViewId.layout_fast_reply) {
            startActivity(new Intent(this, MsgTemplateActivity.class));
        } else if (view.getId() == ViewId.tv_table_name) {
            // Each picker is given the current value from mSetting.
            Intent intent = new Intent(this, DiagnosisTableListActivity.class);
            intent.putExtra("questionnaireId", mSetting.questionnaireId);
            startActivityForResult(intent, REQUEST_CODE_SELECT_QUESTIONNAIRE);
        } else if (view.getId() == ViewId.tv_days) {
            Intent intent = new Intent(this, DaySelectActivity.class);
            intent.putExtra("day", mSetting.timeLimit);
            startActivityForResult(intent, REQUEST_CODE_SELECT_DAY);
        }
    }

    @Override public void showSetting(DiagnosisSetting setting) {
        mSetting = setting;
        // Only status 1 counts as enabled; any other value closes the switch and hides the
        // diagnosis details.
        switchView.setOpened(mSetting.status == 1);
        layoutDiagnosis.setVisibility(mSetting.status == 1 ? View.VISIBLE : View.GONE);
        tvTableName.setText(setting.questionnaireName);
        tvDays.setText(getString(StringRes2.im_days, setting.timeLimit));
    }

    @Override public void saveSuccess(JSONObject jsonObject, int what) {
        // 1: time limit, 2: diagnosis status, 3: questionnaire
        switch (what) {
            case 1:
                int day = jsonObject.getIntValue("timeLimit");
                tvDays.setText(getString(StringRes2.im_days, day));
                mSetting.timeLimit = day;
                break;
            case 2:
                int status = jsonObject.getIntValue("status");
                layoutDiagnosis.setVisibility(status == 1 ? View.VISIBLE : View.GONE);
                switchView.setOpened(status == 1);
                break;
            case 3:
                String questionnaireName = jsonObject.getString("questionnaireName");
                int id = jsonObject.getIntValue("questionnaireId");
                mSetting.questionnaireId = id;
                mSetting.questionnaireName = questionnaireName;

                tvTableName.setText(questionnaireName);
        }
    }
}
