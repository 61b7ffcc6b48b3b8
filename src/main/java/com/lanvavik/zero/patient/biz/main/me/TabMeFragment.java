/*
 * Shows the "me" tab: the user's name, sex icon and avatar, account figures (attention count,
 * balance, certification status), and taps that route to other screens. initPresenter creates a
 * MePresenter, initView makes it load user info once, and both a swipe and every onResume lead to
 * refreshData. The presenter reports back through the TabMeView callbacks. showUserInfo also
 * stores the user, and the certification tap reads that stored user.
 */
package com.lanvavik.zero.patient.biz.main.me;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvavik.zero.common.base.BaseMvpFragment;
import com.lanvavik.zero.common.glide.GlideApp;
import com.lanvavik.zero.patient.activity.DiagnosisReportActivity;
import com.lanvavik.zero.patient.activity.DoctorFollowActivity;
import com.lanvavik.zero.patient.activity.InfoTagActivity;
import com.lanvavik.zero.patient.activity.LikedPapersActivity;
import com.lanvavik.zero.patient.activity.MedicalRecordActivity;
import com.lanvavik.zero.patient.activity.MyDevicesActivity;
import com.lanvavik.zero.patient.activity.SettingsActivity;
import com.lanvavik.zero.patient.activity.WalletActivity;
import com.lanvavik.zero.patient.api.entity.User;
import com.lanvavik.zero.patient.api.entity.UserEntity;
import com.lanvavik.zero.patient.biz.profile.ProfileActivityV2;
import com.lanvavik.zero.patient.widget.CertificationPopup;
import com.netease.nim.uikit.R;

public class TabMeFragment extends BaseMvpFragment<TabMeActions> implements TabMeView,
        SwipeRefreshLayout.OnRefreshListener {

    /**
     * These fields are filled by TabMeFragment_ViewBinding; ids and layouts come from the imported
     * R class, so each id used here must exist there.
     */
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout mSwipeRefresh;
    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.iv_sex)
    ImageView ivSex;
    @BindView(R.id.tv_auth)
    TextView tvAuth;
    @BindView(R.id.tv_doctor)
    TextView tvDoctor;
    @BindView(R.id.tv_balance)
    TextView tvBalance;

    /**
     * Set by showUserInfo. Precondition: it must have run before a certification tap, because
     * onClick reads mUser.authStatus.
     */
    private User mUser;

    public static Fragment newInstance() {
        return new TabMeFragment();
    }

    @Override
    protected int setContentResId() { return R.layout.fragment_tab_me1; }

    @Override
    protected void initPresenter() { mPresenter = new MePresenter(this, mContext); }

    @Override
    protected void initView(View view) {
        // A swipe calls onRefresh, which is the same path that the delayed resume task takes.
        mSwipeRefresh.setOnRefreshListener(this);
        mPresenter.loadUserInfo();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume, including the first, schedules a refresh 200 ms later through the swipe
        // layout's message queue instead of refreshing at once.
        mSwipeRefresh.postDelayed(new RefreshTask(this), 200);
    }

    @Override
    public void onRefresh() { mPresenter.refreshData(); }

    /**
     * The twelve ids listed here match the twelve click listeners that TabMeFragment_ViewBinding
     * installs; adding an id requires a matching listener there.
     */
    @OnClick({R.id.tv_setting, R.id.iv_edit, R.id.layout_my_doctor, R.id.layout_balance, R.id.tv_tag, R.id.iv_avatar, R.id.tv_device, R.id.tv_article,
            R.id.tv_report, R.id.tv_follow, R.id.tv_visit_record, R.id.layout_certification})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_setting: {
                startActivity(new Intent(mContext, SettingsActivity.class));
                break;
            }
            // The avatar and the edit icon both open the same profile screen.
            case R.id.iv_avatar:
            case R.id.iv_edit: {
                Intent intent = new Intent(getActivity(), ProfileActivityV2.class);
                startActivity(intent);
                break;
            }
            case R.id.layout_balance: {
                Intent intent = new Intent(getActivity(), WalletActivity.class);
                startActivity(intent);
                break;
            }
            case R.id.layout_certification:
                // Only statuses 1 and 4 open the popup; 2, 3 and any other value do nothing. This
                // reads the stored User, not the UserEntity whose status showAccountInfo displays.
                switch (mUser.authStatus) {
                    case 1:
                    case 4: {
                        // The popup is placed at offset 0,0 in the window of the fragment's root
                        // view.
                        new CertificationPopup(mContext).showAtLocation(getView(), Gravity.NO_GRAVITY, 0, 0);
                        break;
                    }
                    default:
                        break;
                }
                break;
            case R.id.layout_my_doctor: {
                Intent intent = new Intent(getActivity(), DoctorFollowActivity.class);
                startActivity(intent);
                break;
            }
            case R.id.tv_visit_record: {
                Intent intent = new Intent(getActivity(), MedicalRecordActivity.class);
                startActivity(intent);
                break;
            }
            case R.id.tv_device: {
                Intent intent = new Intent(getActivity(), MyDevicesActivity.class);
                startActivity(intent);
                break;
            }
            case R.id.tv_article: {
                Intent intent = new Intent(getActivity(), LikedPapersActivity.class);
                startActivity(intent);
                break;
            }
            case R.id.tv_report: {
                Intent intent = new Intent(getActivity(), DiagnosisReportActivity.class);
                startActivity(intent);
                break;
            }
            case R.id.tv_tag: {
                Intent intent = new Intent(getActivity(), InfoTagActivity.class);
                intent.putExtra("type", 2);
                startActivity(intent);
                break;
            }
            case R.id.tv_follow: {
                // Handled by a chained call with the strings "follow_plan" and "toPatientList"
                // instead of an Intent.
                com.billy.cc.core.component.b_2.c("follow_plan")
                        .b("toPatientList")
                        .a()
                        .c();
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void showUserInfo(User user) {
        mUser = user;
        tvName.setText(user.patientName);
        // Only usex "1" picks the male icon; any other value, including null, picks the female
        // one, because "1".equals(null) is false.
        ivSex.setImageResource("1".equals(user.usex) ? R.mipmap.icon_sex_man : R.mipmap.icon_sex_female);
        // The same test chooses which default avatar resource goes into the Glide request together
        // with the image URL.
        if ("1".equals(mUser.usex)) {
            GlideApp.with(getActivity())
                    .load(user.imgUrl)
                    .a(R.mipmap.patient_icon_man)
                    .into(ivAvatar);
        } else {
            GlideApp.with(getActivity())
                    .load(user.imgUrl)
                    .a(R.mipmap.patient_icon_woman)
                    .into(ivAvatar);
        }
    }

    @Override
    public void showAccountInfo(UserEntity userEntity) {
        tvDoctor.setText(String.valueOf(userEntity.attentionCount));
        // A null balance leaves the previous text in place; otherwise the value's toString is
        // prefixed with ¥, so "12.50" shows as "¥12.50".
        if (userEntity.balance != null) {
            tvBalance.setText("¥" + userEntity.balance.toString());
        }
        // Status 1 shows "none" and status 4 shows "failed", both in red; 2 shows "ongoing" and 3
        // shows "done", both in yellow; any other value leaves the label unchanged.
        switch (userEntity.authStatus) {
            case 1: {
                tvAuth.setText(R.string.health_auth_none);
                tvAuth.setTextColor(ContextCompat.getColor(mContext, R.color.red));
                break;
            }
            case 2:
                tvAuth.setText(R.string.health_auth_ongoing);
                tvAuth.setTextColor(ContextCompat.getColor(mContext, R.color.yellow));
                break;
            case 3: {
                tvAuth.setText(R.string.health_auth_done);
                tvAuth.setTextColor(ContextCompat.getColor(mContext, R.color.yellow));
                break;
            }
            case 4: {
                tvAuth.setText(R.string.health_auth_failed);
                tvAuth.setTextColor(ContextCompat.getColor(mContext, R.color.red));
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void showRefreshing() {
        mSwipeRefresh.setRefreshing(true);
    }

    @Override
    public void stopRefresh() {
        mSwipeRefresh.setRefreshing(false);
    }
}
