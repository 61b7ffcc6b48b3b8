/*
 * Shows one cloud patient's details: init reads patientId from the launching intent, attaches a
 * pager adapter that reads this activity's own fragmentList, and asks the presenter to load the
 * record. When the presenter calls showPatientDetail, the info is stored, the name is shown, three
 * tab fragments are added and the tabs are titled. The fragments later read the stored info
 * through getPatientInfo. A failed load ends the screen through finished, and the record button
 * opens the diagnosis record screen for the same patient id.
 */
package com.lanvavik.zero.cloud.biz.mycloud.detail;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.res.LayoutIds;
import app.res.StringIds;
import app.res.ViewIds;

import com.lanvavik.zero.cloud.biz.mycloud.detail.fragment.BasicInfoFragment;
import com.lanvavik.zero.cloud.biz.mycloud.detail.fragment.DiseaseInfoFragment;
import com.lanvavik.zero.cloud.biz.mycloud.detail.fragment.OtherInfoFragment;
import com.lanvavik.zero.cloud.biz.mycloud.diagnosis.RYDiaRecordActivity;
import com.lanvavik.zero.cloud.entity.CloudPatientInfo;
import com.lanvavik.zero.common.base.BaseMvpActivity;
import com.lanvavik.zero.common.widget.CircleImageView;
import com.netease.nim.uikit.R;

import java.util.ArrayList;
import java.util.List;

public class CloudPatientDetailActivity extends BaseMvpActivity<CloudPatientDetailPresenter> implements CloudPatientDetailView {

    @BindView(R.id.iv_avatar)
    CircleImageView ivAvatar;
    @BindView(R.id.btn_record)
    Button btnRecord;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;

    /**
     * Defaults to 0 when the intent carries no patientId extra, and that 0 is still sent to the
     * presenter and passed on to the record screen.
     */
    int patientId;
    /**
     * Shared with PatientDetailPagerAdapter, which takes its page count and pages from here, so
     * the pager shows no pages until showPatientDetail fills it.
     */
    List<Fragment> fragmentList;
    /**
     * Null until a successful load; the tab fragments read it in their own setup, which is safe
     * only because they are created after this is assigned.
     */
    CloudPatientInfo mPatientInfo;

    public CloudPatientInfo getPatientInfo() {
        return mPatientInfo;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new CloudPatientDetailPresenterImpl(this);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // The list must exist before the adapter is attached, because the pager may ask the
        // adapter for getCount right away.
        fragmentList = new ArrayList<>();
        viewPager.setAdapter(new PatientDetailPagerAdapter(this, getSupportFragmentManager()));
        patientId = getIntent().getIntExtra("patientId", 0);

        mPresenter.loadPatientDetail(patientId);
    }

    @Override
    protected int setContentResId() {
        return LayoutIds.c_activity_cloud_patient_detail;
    }

    /**
     * One handler serves both bound views and branches on the clicked view's id; any other id is
     * ignored.
     */
    @OnClick({ViewIds.btn_record, ViewIds.iv_back})
    void onClick(View view){
        if (view.getId() == ViewIds.btn_record){
            Intent intent = new Intent(this, RYDiaRecordActivity.class);
            intent.putExtra("patientId", patientId);
            startActivity(intent);
        }else if (view.getId() == ViewIds.iv_back){
            finish();
        }
    }

    @Override
    public void showPatientDetail(CloudPatientInfo info) {
        // Stored before the fragments are added, since each fragment reads it through
        // getPatientInfo when it builds its view.
        this.mPatientInfo = info;
        tvName.setText(info.patientInfo.name);
        fragmentList.add(BasicInfoFragment.newInstance());
        fragmentList.add(DiseaseInfoFragment.newInstance());
        fragmentList.add(OtherInfoFragment.newInstance());
        // The adapter reads the list live, so the pager learns that the count went from 0 to 3
        // only through this notification.
        viewPager.getAdapter().notifyDataSetChanged();
        // setupWithViewPager creates one tab per page, so tabs 0 to 2 exist only after the three
        // fragments above are added; titles follow the order the fragments were added in.
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.getTabAt(0).setText(StringIds.c_basic_info);
        tabLayout.getTabAt(1).setText(StringIds.c_disease_info);
        tabLayout.getTabAt(2).setText(StringIds.c_other_info);
    }

    @Override
    public void finished() {
        finish();
    }
}
