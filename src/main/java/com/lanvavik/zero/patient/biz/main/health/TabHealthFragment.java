/*
 * Shows the main screen's health tab: the patient's basic info, latest self-assessment scale and
 * latest visit record, with buttons that lead to related screens. Each onResume posts a delayed
 * refresh, and pull-to-refresh triggers one too; both call the presenter's loadHealthData. The
 * presenter answers through the HealthTabView callbacks. showHealthTab caches the three data parts
 * in fields, so the click handlers use whatever the last load delivered. Clicks arrive via
 * @OnClick, which the view binding wires to small debounced listener classes, and are dispatched
 * by view id in a single onClick method.
 */
package com.lanvavik.zero.patient.biz.main.health;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvavik.zero.common.base.BaseMvpFragment;
import com.lanvavik.zero.common.entity.RecordBrief;
import com.lanvavik.zero.common.util.DictionaryManager;
import com.lanvavik.zero.common.util.PrefsUtil;
import com.lanvavik.zero.common.util.StringUtil;
import com.lanvavik.zero.common.widget.CircleImageView;
import com.lanvavik.zero.common.widget.ProgressWithIndicator;
import com.lanvavik.zero.patient.activity.HealthArchivesActivity;
import com.lanvavik.zero.patient.activity.HealthArchivesEditActivity;
import com.lanvavik.zero.patient.activity.ScaleActivity;
import com.lanvavik.zero.patient.activity.SelfDiagnosisRecordsActivity;
import com.lanvavik.zero.patient.activity.SymptomDiagnosisActivity;
import com.lanvavik.zero.patient.api.cloud.CloudPatient;
import com.lanvavik.zero.patient.api.cloud.PatientScale;
import com.lanvavik.zero.patient.api.entity.HealthTabEntity;
import com.lanvavik.zero.patient.api.entity.User;
import com.lanvavik.zero.patient.biz.main.MainActivityV2;
import com.lanvavik.zero.patient.widget.CertificationPopup;
import com.lanvavik.zero.patient.widget.TipsDialog;
import com.netease.nim.uikit.R;

import java.io.File;

/**
 * 主界面-健康界面
 */
public class TabHealthFragment extends BaseMvpFragment<HealthTabPresenter> implements HealthTabView,
        SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.iv_sex)
    ImageView ivSex;
    @BindView(R.id.tv_age)
    TextView tvAge;
    @BindView(R.id.tv_bmi)
    TextView tvBmi;
    @BindView(R.id.tv_disease_course)
    TextView tvDiseaseCourse;
    @BindView(R.id.complete_archives)
    Button btnCompleteArchives;

    @BindView(R.id.layout_self_scale)
    View layoutSelfScale;//自评量表
    @BindView(R.id.tv_self_name)
    TextView tvSelfName;//自评量表
    @BindView(R.id.tv_self_date)
    TextView tvSelfDate;
    @BindView(R.id.tv_score_val)
    TextView tvScoreVal;//分数
    @BindView(R.id.tv_result_val)
    TextView tvResultVal;//结果

    @BindView(R.id.layout_my_visit)
    View layoutMyVisit;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.iv_avatar)
    CircleImageView ivAvatar;
    @BindView(R.id.tv_visit_name)
    TextView tvVisitName;
    @BindView(R.id.tv_visit_tag)
    TextView tvVisitTag;
    @BindView(R.id.tv_visit_date)
    TextView tvVisitDate;//就诊日期
    @BindView(R.id.tv_visit_hospital)
    TextView tvVisitHospital;//就诊医院
    @BindView(R.id.tv_visit_type)
    TextView tvVisitType;
    @BindView(R.id.tv_type_val)
    TextView tvTypeVal;//类型值
    @BindView(R.id.tv_visit_content)
    TextView tvVisitContent;
    @BindView(R.id.tv_content_val)
    TextView tvContentVal;//内容值

    @BindView(R.id.progress)
    ProgressWithIndicator progress;

    @BindView(R.id.layout_main)
    ViewGroup layoutMain;
    @BindView(R.id.layout_empty)
    ViewGroup layoutEmpty;
    @BindView(R.id.layout_auth)
    ViewGroup layoutAuth;
    @BindView(R.id.tv_more)
    TextView tvMore;
    /**
     * Latest scale from the last showHealthTab call. It is passed to ScaleActivity on a self-scale
     * click and may be null.
     */
    private PatientScale mScale;
    /**
     * Basic info from the last load. When null, the complete-archives button opens the edit screen
     * instead of the archive details.
     */
    private CloudPatient.BasicInfo mPatientBasicInfo;
    /**
     * Latest visit record from the last load. The my-visit click does nothing while it is null.
     */
    private RecordBrief mRecordBrief;
    /**
     * Dictionary lookup used to turn record type codes into display names. It is set in initView,
     * so it must not be used before the view is initialised.
     */
    DictionaryManager mManager;

    public static Fragment newInstance() {
        return new TabHealthFragment();
    }

    @Override
    protected int setContentResId() {
        return R.layout.fragment_health;
    }

    @Override
    protected void initPresenter() {
        // HealthPresenter gets this fragment as its view, so its callbacks land in showHealthTab,
        // showRefreshing and stopRefresh.
        mPresenter = new HealthPresenter(this, mContext);
    }

    @Override
    protected void initView(View view) {
        // Swipe gestures call onRefresh, which reloads through the presenter.
        refreshLayout.setOnRefreshListener(this);
        mManager = DictionaryManager.getInstance();
        // The fragment must be hosted by MainActivityV2; any other host makes this cast throw
        // ClassCastException.
        MainActivityV2 activity = (MainActivityV2) getActivity();
        // Hands the activity's "me" tab view and the complete-archives button to the presenter.
        mPresenter.bindTabViews(activity.getTabMeView(), btnCompleteArchives);
    }

    /**
     * A single handler for all seven clickable ids; the branches compare view.getId() against each
     * id.
     */
    @OnClick({R.id.symptom_diagnosis, R.id.complete_archives, R.id.self_records, R.id.layout_self_scale, R.id.tv_more, R.id.layout_my_visit, R.id.certification})
    public void onClick(View view) {
        if (view.getId() == R.id.symptom_diagnosis) {
            // The stored flag defaults to false, so until something writes "key_health_archive"
            // the user always gets the reminder dialog instead of symptom diagnosis.
            boolean isComplete = PrefsUtil.getBoolean(mContext, "key_health_archive", false);
            if (isComplete) { //完成了健康档案
                startActivity(new Intent(mContext, SymptomDiagnosisActivity.class));
            } else {
                // The dialog is shown first and then configured; confirming runs
                // ArchivesEditOkListener, which opens the archive edit screen.
                TipsDialog dialog = new TipsDialog(getActivity());
                dialog.show();
                dialog.setMessage(R.string.ensure_perfect_archive);
                dialog.setTitle(R.string.tips);
                dialog.setMessageGravity(Gravity.CENTER);
                dialog.setLeftButtonText(R.string.cancel);
                dialog.setRightButtonText(R.string.sure);
                dialog.setOnOkClickListener(new ArchivesEditOkListener(this));
            }
        } else if (view.getId() == R.id.complete_archives) {
            //没有模板文件时 提示该功能暂未开通
            File file = new File(getActivity().getFilesDir(), "template.json");
            // When template.json is missing from the app's internal files directory, only a toast
            // appears and neither archive screen opens.
            if (!file.exists()) {
                Toast.makeText(getContext(), "该功能暂未开通", Toast.LENGTH_SHORT).show();
                return;
            }
            //如果存在档案 进入健康档案详情
            if (mPatientBasicInfo != null) {
                // An archive exists, so the details screen opens keyed by the patient id.
                Intent intent = new Intent(getActivity(), HealthArchivesActivity.class);
                intent.putExtra("patient_id", mPatientBasicInfo.patientId);
                startActivity(intent);
            } else {
                // No basic info was loaded, so the edit screen opens with type 1, as the dialog's
                // OK listener does.
                Intent intent = new Intent(getActivity(), HealthArchivesEditActivity.class);
                intent.putExtra("type",1);
                startActivity(intent);
            }
        } else if (view.getId() == R.id.self_records) {
            startActivity(new Intent(getActivity(), SelfDiagnosisRecordsActivity.class));
        } else if (view.getId() == R.id.layout_self_scale) {
            // mode 1 is sent along with the cached scale, which may be null if no scale has been
            // loaded.
            Intent intent = new Intent(getActivity(), ScaleActivity.class);
            intent.putExtra("patient_scale", mScale);
            intent.putExtra("mode",1);
            startActivity(intent);
        } else if (view.getId() == R.id.tv_more) {
            // The current user's ID card number is passed under "patientCardNo" with the "cloud"
            // and "patientDiagnosis" strings through the chained calls on b_2.
            User user = mPresenter.getCurrentUser();
            com.billy.cc.core.component.b_2
                    .c("cloud")
                    .b("patientDiagnosis")
                    .a("patientCardNo", user.idCardNo)
                    .a()
                    .c();
        } else if (view.getId() == R.id.layout_my_visit) {
            // The detail call passes the cached record's case id and case name together with the
            // user's ID card number.
            if (mRecordBrief != null) {
                User user = mPresenter.getCurrentUser();
                com.billy.cc.core.component.b_2
                        .c("cloud")
                        .b("patientDiagnosisDetail")
                        .a("caseId", mRecordBrief.patientCaseId)
                        .a("caseName", mRecordBrief.caseName)
                        .a("patientCardNo", user.idCardNo)
                        .a()
                        .c();
            }
        } else if (view.getId() == R.id.certification) {
            // The popup is anchored to the fragment's root view at offset 0,0.
            new CertificationPopup(mContext).showAtLocation(getView(), Gravity.NO_GRAVITY, 0, 0);
        }
    }

    /**
     * Renders one load result. The cached fields are replaced every call, including by null, so
     * state from an earlier load never lingers in the click handlers.
     */
    @Override
    public void showHealthTab(HealthTabEntity entity, int patientStatus) {
        // The complete-archives button becomes visible once any data has arrived.
        btnCompleteArchives.setVisibility(View.VISIBLE);
        mScale = entity.patientScale;
        mPatientBasicInfo = entity.basicInfo;
        mRecordBrief = entity.recordBrief;

        if (mPatientBasicInfo != null) {
            tvName.setText(mPatientBasicInfo.name);
            // A sex of -1 leaves the icons unchanged; 0 picks the male icons, and any other value
            // picks the female ones.
            if (mPatientBasicInfo.sex != -1) {
                ivSex.setImageResource(mPatientBasicInfo.sex == 0 ? R.mipmap.icon_sex_man : R.mipmap.icon_sex_female);
                ivAvatar.setImageResource(mPatientBasicInfo.sex == 0 ? R.mipmap.patient_icon_man : R.mipmap.patient_icon_woman);
            }

            // An age of -1 leaves the previous text in place.
            if (mPatientBasicInfo.age != -1) {
                tvAge.setText(String.valueOf(mPatientBasicInfo.age));
            }
            // An empty BMI string shows the fixed "unknown" text instead of a category.
            if (StringUtil.isEmpty(mPatientBasicInfo.BMI)) {
                tvBmi.setText("不详");
            } else {
                // Category bands: below 18.5, 18.5 up to 24, 24 up to 28, and 28 or more. For
                // example, "22.5" shows as "22.5(" plus the normal-range string plus ")".
                double bmi = Double.parseDouble(mPatientBasicInfo.BMI);
                if (bmi < 18.5) {
                    tvBmi.setText(mPatientBasicInfo.BMI + "(" + getString(R.string.bmi_skinny) + ")");
                } else if (bmi >= 18.5 && bmi < 24) {
                    tvBmi.setText(mPatientBasicInfo.BMI + "(" + getString(R.string.bmi_normal) + ")");
                } else if (bmi >= 24 && bmi < 28) {
                    tvBmi.setText(mPatientBasicInfo.BMI + "(" + getString(R.string.bmi_overweight) + ")");
                } else {
                    tvBmi.setText(mPatientBasicInfo.BMI + "(" + getString(R.string.bmi_obesity) + ")");
                }
            }
            //病程
            Integer courseOfDisease = mPatientBasicInfo.courseOfDisease;
            // Course is counted in months and split into years and months; a part that is zero is
            // omitted. For example, 26 becomes "2" plus year text plus "2" plus month text, and 12
            // becomes "1" plus year text. A value of 0 or less leaves the text unchanged.
            if (courseOfDisease.intValue() > 0) {
                int year = courseOfDisease / 12;
                int month = courseOfDisease % 12;
                StringBuilder sb = new StringBuilder();
                if (year > 0) {
                    sb.append(year);
                    sb.append(getString(R.string.year));
                }
                if (month > 0) {
                    sb.append(month);
                    sb.append(getString(R.string.month));
                }
                tvDiseaseCourse.setText(sb.toString());
            }

            // The presenter's value is scaled by 100/24 with integer division: 12 gives 50, 24
            // gives 100, and 5 gives 500/24 = 20.
            int progressVal = mPresenter.computeProgress(mPatientBasicInfo);
            int indicator = progressVal * 100 / 24;
            progress.setProgress(indicator);
        }

        // The scale card is only made visible here; with no scale, its visibility is left as it
        // was.
        if (mScale != null) {
            layoutSelfScale.setVisibility(View.VISIBLE);
            tvSelfName.setText(mScale.gaugeName);
            tvSelfDate.setText(mScale.inspectTime);
            tvScoreVal.setText(String.valueOf(mScale.scalePoint));
            // An empty conclusion falls back to the "no evaluation" string.
            tvResultVal.setText(StringUtil.isEmpty(mScale.conclusion) ? getString(R.string.message_food_no_evaluation) : mScale.conclusion);
        }
        // With a record, the main card and the "more" link show; without one, the empty layout
        // shows and "more" stays invisible but keeps its space.
        if (mRecordBrief != null) {
            layoutMain.setVisibility(View.VISIBLE);
            layoutEmpty.setVisibility(View.GONE);
            layoutAuth.setVisibility(View.GONE);
            tvMore.setVisibility(View.VISIBLE);
            tvVisitName.setText(mRecordBrief.docName);
            tvVisitHospital.setText(mRecordBrief.hospName);
            tvVisitDate.setText(mRecordBrief.diagTime);
            // Case and disease types are numeric codes converted to strings and looked up in the
            // "caseType" and "diseaseType" dictionaries.
            tvVisitTag.setText(mManager.getTypeNames("caseType", String.valueOf(mRecordBrief.caseType)));
            tvTypeVal.setText(mManager.getTypeNames("diseaseType", String.valueOf(mRecordBrief.diseaseType)));
            // Five counts from the record fill the placeholders of the ry_dia_content format
            // string in this order.
            tvContentVal.setText(getString(R.string.ry_dia_content, mRecordBrief.pm_count, mRecordBrief.psur_count, mRecordBrief.phythe_count, mRecordBrief.psc_count, mRecordBrief.inspect_count));
        } else {
            layoutMain.setVisibility(View.GONE);
            layoutEmpty.setVisibility(View.VISIBLE);
            layoutAuth.setVisibility(View.GONE);
            tvMore.setVisibility(View.INVISIBLE);
        }

        //状态为1或4时只显示认证布局
        if (patientStatus == 1 || patientStatus == 4) {
            // Runs after the record branch so that patient status 1 or 4 overrides it and only the
            // auth layout remains visible.
            layoutMain.setVisibility(View.GONE);
            layoutEmpty.setVisibility(View.GONE);
            layoutAuth.setVisibility(View.VISIBLE);
            tvMore.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void showRefreshing() {
        // Shows the spinner, for example when a load starts without a swipe.
        refreshLayout.setRefreshing(true);
    }

    @Override
    public void onRefresh() {
        // Called both by a swipe and by RefreshRunnable after onResume.
        mPresenter.loadHealthData();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Each resume reloads after 200 ms by posting to refreshLayout, so the request runs on the
        // UI thread after the view has been laid out.
        refreshLayout.postDelayed(new RefreshRunnable(this), 200);
    }

    @Override
    public void stopRefresh() {
        // Hides the spinner once loading finishes, whatever the result.
        refreshLayout.setRefreshing(false);
    }

}
