/*
 * Shows the "Me" tab. Each time the fragment resumes, it reads the saved account phone, opens that
 * account's database, loads the User row keyed by the phone and shows its patient name. Clicks on
 * six views are routed by id to the profile, devices, followed doctors, liked papers or diagnosis
 * report screens, or to the phone dialer for customer service. Page time is reported to
 * PageStatistics under "TabMe" between resume and pause. Views are bound in onCreateView and
 * released in onDestroyView, so loadUser depends on tvName being bound when onResume runs.
 */
package com.lanvavik.zero.patient.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.stats.agent.PageStatistics;
import com.lanvavik.zero.common.util.PreferenceUtil;
import com.lanvavik.zero.patient.R;
import com.lanvavik.zero.patient.activity.DiagnosisReportActivity;
import com.lanvavik.zero.patient.activity.DoctorFollowActivity;
import com.lanvavik.zero.patient.activity.LikedPapersActivity;
import com.lanvavik.zero.patient.activity.MyDevicesActivity;
import com.lanvavik.zero.patient.activity.ProfileActivity;
import com.lanvavik.zero.patient.api.entity.User;
import com.lanvavik.zero.common.db.DbManager;
import com.litesuits.orm.LiteOrm;

public class TabMeFragment extends Fragment {

    @Bind(R.id.tv_name)
    TextView tvName;

    /**
     * The phone number serves as the preference value, the database name and the User primary key.
     */
    private String phone;

    LiteOrm liteOrm;
    User user;

    /**
     * The arguments Bundle is left empty, and onCreate checks for it but reads nothing from it.
     */
    public static TabMeFragment newInstance() {
        TabMeFragment fragment = new TabMeFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_tab_me, container, false);
        // Binding here fills tvName before onResume, which writes to it.
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume makes the name show changes stored while another screen was in
        // front.
        loadUser();
        PageStatistics.onPageStart("TabMe");
    }

    @Override
    public void onPause() {
        super.onPause();
        PageStatistics.onPageEnd("TabMe");
    }

    // Loads the logged-in user from the per-account database and shows the name
    private void loadUser() {
        phone = PreferenceUtil.getString(getActivity(), "key_user_account");
        liteOrm = DbManager.getInstance().openDatabase(phone);
        // queryById looks up the row whose id equals the phone, and the next line assumes such a
        // row exists.
        user = liteOrm.queryById(phone, User.class);
        tvName.setText(user.patientName);
    }

    @OnClick({R.id.rl_profile, R.id.rl_device, R.id.tv_follow, R.id.tv_article, R.id.tv_diagnosis, R.id.tv_custom_service})
    void onViewClickListener(View view) {
        switch (view.getId()) {
            case R.id.rl_profile:
                Intent intentA = new Intent(getActivity(), ProfileActivity.class);
                // ProfileActivity receives the extra "type" with the value 2.
                intentA.putExtra("type", 2);
                startActivity(intentA);
                break;
            case R.id.rl_device:
                Intent intentB = new Intent(getActivity(), MyDevicesActivity.class);
                startActivity(intentB);
                break;
            case R.id.tv_follow:
                Intent intentD = new Intent();
                intentD.setClass(getActivity(), DoctorFollowActivity.class);
                startActivity(intentD);
                break;
            case R.id.tv_article:
                Intent intentE = new Intent();
                intentE.setClass(getActivity(), LikedPapersActivity.class);
                startActivity(intentE);
                break;
            case R.id.tv_custom_service:
                // ACTION_DIAL only opens the dialer with the number filled in, so no call is
                // placed without the user.
                Intent intent = new Intent(Intent.ACTION_DIAL,
                        Uri.parse("tel:" + getString(R.string.about_custom_phone)));
                startActivity(intent);
                break;
            // This is the last case, so it needs no break.
            case R.id.tv_diagnosis:
                Intent intentF = new Intent();
                intentF.setClass(getActivity(), DiagnosisReportActivity.class);
                startActivity(intentF);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets tvName to null, so the fragment stops holding a view that has been
        // destroyed.
        ButterKnife.unbind(this);
    }
}
