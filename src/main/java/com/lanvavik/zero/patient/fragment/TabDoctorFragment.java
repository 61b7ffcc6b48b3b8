package com.lanvavik.zero.patient.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanvavik.zero.common.db.DbManager;
import com.lanvavik.zero.common.event.RxBus;
import com.lanvavik.zero.common.event.SubscriptionManager;
import com.lanvavik.zero.common.glide.GlideApp;
import com.lanvavik.zero.common.util.PrefsUtil;
import com.lanvavik.zero.common.widget.AdViewPageLayout;
import com.lanvavik.zero.common.widget.CircleImageView;
import com.lanvavik.zero.common.widget.ViewPageHelper;
import com.lanvavik.zero.patient.activity.AVDiagnosisActivity;
import com.lanvavik.zero.patient.activity.BillingActivity;
import com.lanvavik.zero.patient.activity.DiagnosisReportIntroActivity;
import com.lanvavik.zero.patient.activity.DoctorFamilyActivity;
import com.lanvavik.zero.patient.activity.ServiceFaceDiagnosisActivity;
import com.lanvavik.zero.patient.activity.ServiceFollowDiagnosisActivity;
import com.lanvavik.zero.patient.api.entity.User;
import com.lanvavik.zero.patient.model.UnreadCount;
import com.litesuits.orm.LiteOrm;
import com.netease.nim.uikit.R;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Doctor tab with a one-image ad pager, the current user's doctor card, unread badges for four
 * message types, and entry points to the service screens.
 */
public class TabDoctorFragment extends Fragment {

    public static final int TYPE_FRAGMENT = 0x01;
    public static final int TYPE_ACTIVITY = 0x02;

    @BindView(R.id.ad_view)
    AdViewPageLayout adView;
    @BindView(R.id.iv_avatar)
    CircleImageView ivAvatar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_hospital)
    TextView tvHospital;
    @BindView(R.id.tv_doctor_position)
    TextView tvDoctorPosition;
    @BindView(R.id.tv_follow_badge)
    TextView tvFollowBadge;
    @BindView(R.id.tv_diagnose_badge)
    TextView tvDiagnoseBadge;
    @BindView(R.id.tv_assess_badge)
    TextView tvAssessBadge;
    @BindView(R.id.tv_video_badge)
    TextView tvVideoBadge;
    @BindView(R.id.tv_diagnosis)
    TextView tvDiagnosis;

    private Subscription mRxSubscriptior;

    private ViewPageHelper viewPageHelper;

    private int type = TYPE_FRAGMENT;

    LiteOrm liteOrm;

    public static TabDoctorFragment newInstance() {
        Bundle args = new Bundle();
        TabDoctorFragment fragment = new TabDoctorFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The database is opened per account, and the same account string is the User id looked up
        // below.
        liteOrm = DbManager.getInstance()
                .openDatabase(PrefsUtil.getString(getActivity(), "key_user_account"));

        initAdView();
        // With no stored User, the card keeps the layout's default texts.
        User user = liteOrm.queryById(PrefsUtil.getString(getActivity(), "key_user_account"), User.class);

        if (user != null) {
            tvName.setText(user.doctorName);
            tvHospital.setText(user.hospitalName);
            // String concatenation prints a null department or position name as "null".
            tvDoctorPosition.setText(user.departmentName + "-" + user.positionName);
            // An empty or null image URL skips Glide, leaving the view's own drawable.
            if (!TextUtils.isEmpty(user.doctorImg)) {
                GlideApp.with(getActivity())
                        .load(user.doctorImg)
                        .placeholder(R.mipmap.default_icon_300)
                        .into(ivAvatar);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
        SubscriptionManager.addSubscription(mRxSubscriptior);
        subscribeMessages();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_tab_doctor, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SubscriptionManager.removeSubscription(mRxSubscriptior);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Auto-scrolling stops here and restarts in onResume. The helper exists only after
        // onActivityCreated has run.
        if (viewPageHelper != null) {
            viewPageHelper.stop();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (viewPageHelper != null) {
            viewPageHelper.start();
        }
        // Counts live in preferences and can change while the tab is hidden, so they are reread on
        // every resume.
        refreshBadges();
    }

    /**
     * Keys one to four feed the follow, diagnose, assess and video badges in that order. A missing
     * key reads as 0 and hides its badge.
     */
    final void refreshBadges() {
        int fastFollow = PrefsUtil.getInt(getContext(), "key_message_type_one", 0);
        int fastDiagnosis = PrefsUtil.getInt(getContext(), "key_message_type_two", 0);
        int assess = PrefsUtil.getInt(getContext(), "key_message_type_three", 0);
        int video = PrefsUtil.getInt(getContext(), "key_message_type_four", 0);
        updateBadge(fastFollow, tvFollowBadge);
        updateBadge(fastDiagnosis, tvDiagnoseBadge);
        updateBadge(assess, tvAssessBadge);
        updateBadge(video, tvVideoBadge);
    }

    /**
     * tv_diagnosis and ll_assess open the same screen. Every id listed here needs a case, or the
     * Intent is started with no target class.
     */
    @OnClick({R.id.ll_my_doctor, R.id.tv_diagnosis, R.id.ll_diagnosis, R.id.tv_face_diagnosis,
            R.id.ll_video_diagnosis, R.id.tv_follow, R.id.ll_assess})
    void onViewClickListener(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.cv_private_doctor:
                intent.setClass(getActivity(), DoctorFamilyActivity.class);
                break;
            case R.id.tv_diagnosis:
                intent.setClass(getActivity(), DiagnosisReportIntroActivity.class);
                break;
            case R.id.cv_my_billing:
                intent.setClass(getActivity(), BillingActivity.class);
                break;
            case R.id.tv_diagnose:
                intent.setClass(getActivity(), ServiceFaceDiagnosisActivity.class);
                break;
            case R.id.tv_video:
                intent.setClass(getActivity(), AVDiagnosisActivity.class);
                break;
            case R.id.tv_follow:
                intent.setClass(getActivity(), ServiceFollowDiagnosisActivity.class);
                break;
            case R.id.tv_assess:
                intent.setClass(getActivity(), DiagnosisReportIntroActivity.class);
                break;
        }
        startActivity(intent);
    }

    /**
     * One local image resource is the only page the pager gets.
     */
    private void initAdView() {
        List<ViewPageHelper.AdInfo> adInfos = new ArrayList<>();
        ViewPageHelper.AdInfo adInfo = new ViewPageHelper.AdInfo();
        adInfo.setResId(R.mipmap.ad_close_servive);
        adInfos.add(adInfo);
        viewPageHelper = new ViewPageHelper(getActivity(), adView, adInfos);
        viewPageHelper.init();
    }

    private void subscribeMessages() {
        Logger.d("收到消息---------------");
        // Events are observed on the main thread, so the subscriber runs where views may be
        // touched.
        mRxSubscriptior = RxBus.getDefaultInstance().toObservable(UnreadCount.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DoctorEventSubscriber(this));
    }


    /**
     * Only visibility changes, and the count itself is never shown. Zero or a negative count hides
     * the badge.
     */
    private void updateBadge(int num, TextView view) {
        if (num > 0) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
    }
}
