/*
 * Screen showing one patient case. It reads id, name and cardNo from the launching Intent, asks
 * RYDiaRecordDetailPresenter to load the case, and shows it by swapping fragments into the
 * container. A three-column grid of titles from the diagnosis_title array acts as tabs, and
 * TitleItemClickListener maps the tapped position to a fragment built from mPatientCase. When
 * loading finishes, setPatientCase stores the case and shows the basic tab. The toolbar's right
 * text opens RYDiaRecordActivity for the same card number.
 */
package com.lanvavik.zero.cloud.biz.mycloud.diagnosis.detail;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.res.ArrayRes;
import app.res.LayoutIds;
import app.res.StringIds;
import app.res.ViewIds;

import com.lanvavik.zero.cloud.biz.mycloud.diagnosis.RYDiaRecordActivity;
import com.lanvavik.zero.cloud.biz.mycloud.diagnosis.RYDiaRecordTitleAdapter;
import com.lanvavik.zero.cloud.biz.mycloud.diagnosis.detail.basic.BasicFragment;
import com.lanvavik.zero.common.base.BaseMvpActivity;
import com.lanvavik.zero.common.entity.PatientCase;
import com.netease.nim.uikit.R;

import java.util.Arrays;
import java.util.List;

public class RYDiaRecordDetailActivity extends BaseMvpActivity<RYDiaRecordDetailPresenter> implements PatientCaseView {

    @BindView(R.id.rc_title)
    RecyclerView rcTitle;
    @Nullable
    @BindView(ViewIds.container)
    FrameLayout container;

    /**
     * toolbar
     */

    @Nullable
    @BindView(ViewIds.toolbar_left)
    ImageView toolbarLeft;
    @Nullable
    @BindView(ViewIds.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;


    String id;

    /**
     * Null until setPatientCase runs; tab clicks before that build fragments from null.
     */
    PatientCase mPatientCase;

    RYDiaRecordTitleAdapter mAdapter;

    @Override
    protected int setContentResId() {
        return LayoutIds.c_activity_ry_diagnosisi_record_detail;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new RYDiaRecordDetailPresenter(this, this);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Must run first: it fills toolbarTitle, toolbarLeft and toolbarRight, which the next
        // lines dereference.
        ButterKnife.bind(this);

        id = getIntent().getStringExtra("id");
        String name = getIntent().getStringExtra("name");
        String cardNo = getIntent().getStringExtra("cardNo");
        toolbarTitle.setText(name);

        toolbarLeft.setVisibility(View.VISIBLE);
        toolbarRight.setText(StringIds.c_more_records);
        toolbarRight.setVisibility(View.VISIBLE);
        toolbarRight.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, RYDiaRecordActivity.class);
            intent.putExtra("patientCardNo", cardNo);
            startActivity(intent);
        });

        mPresenter.loadPatientCase(id);

        List<String> titles = Arrays.asList(getResources().getStringArray(ArrayRes.diagnosis_title));

        // With three columns, title positions 0, 1 and 2 share the first row and position 3 starts
        // the second.
        GridLayoutManager manager = new GridLayoutManager(this, 3, RecyclerView.VERTICAL, false);
        mAdapter = new RYDiaRecordTitleAdapter(titles);

        rcTitle.setLayoutManager(manager);
        rcTitle.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new TitleItemClickListener(this));
    }

    @OnClick(ViewIds.toolbar_left)
    void onBackButtonClick() {
        onBackPressed();
    }

    @Override
    public void setPatientCase(PatientCase patientCase) {
        this.mPatientCase = patientCase;

        Fragment basicFragment = BasicFragment.getInstance(mPatientCase);
        switchFragment(basicFragment);
    }

    public void switchFragment(Fragment fragment) {
        // commitAllowingStateLoss lets the swap proceed even after onSaveInstanceState, where
        // commit would throw; such a swap may then be lost when state is restored.
        getSupportFragmentManager().beginTransaction().replace(ViewIds.container, fragment).commitAllowingStateLoss();
    }

}
