/*
 * Lets a new user pick a disease type and carries their sign-up details on to the tag screen.
 * init() reads phone, user id and password from the intent and builds a two-column grid with 15 dp
 * spacing. It then requests the disease types for that phone, and the reply goes to a subscriber
 * holding this activity. The toolbar's next action checks the adapter's selection map and starts
 * InfoTagActivity with the chosen id and the same three values.
 */
package com.lanvavik.zero.patient.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvavik.zero.common.util.DensityUtil;
import com.lanvavik.zero.common.widget.Loading;
import com.lanvavik.zero.common.widget.SpaceItemDecoration;
import com.lanvavik.zero.patient.adapter.DiseaseAdapter;
import com.lanvavik.zero.patient.service2.PatientApi;
import com.netease.nim.uikit.R;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 *
 * <p><p>选择疾病类型</p></p>
 */
public class DiseaseActivity extends BaseToolbarActivity {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    DiseaseAdapter mAdapter;
    private String phone;
    private String userId;
    private String password;
    Loading loading;

    @Override
    protected int setContentResId() {
        return R.layout.activity_disease;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setToolbar();
        phone = getIntent().getStringExtra("phone");
        userId = getIntent().getStringExtra("user_id");
        password = getIntent().getStringExtra("password");
        loading = new Loading(this);
        initData();
        getDiseaseType();
    }

    private void getDiseaseType() {
        Map<String, Object> map = new HashMap<>();
        map.put("accountNumber", phone);
        loading.show();
        // Subscribed on a new thread rather than the io scheduler used by the report screens; the
        // reply is observed on the main thread.
        PatientApi.getDiseaseTypes(map)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DiseaseSubscriber(this));
    }

    private void initData() {
        mAdapter = new DiseaseAdapter(this);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        recyclerView.addItemDecoration(new SpaceItemDecoration(DensityUtil.dpToPx(getActivity(), 15.0F)));
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(mAdapter);
    }

    @OnClick(R.id.toolbar_right)
    void onNext() {
        Map<String, Boolean> selectMaps = mAdapter.getItemCheck();
        // The tip is shown when the map is null or empty or holds any false value. Moving on
        // therefore needs at least one entry, with every entry true.
        if (selectMaps == null || selectMaps.size() == 0 || selectMaps.containsValue(false)) {
            Toast.makeText(this, R.string.disease_type_tip, Toast.LENGTH_SHORT).show();
        } else {
            // The chosen id is the first key with a true value in the map's iteration order; "1"
            // stays only if no entry is true. For example, with {"2": true}, "2" is sent as
            // patient_type.
            String diseaseId = "1";
            for (Map.Entry<String, Boolean> entry : selectMaps.entrySet()) {
                if (entry.getValue()) {
                    diseaseId = entry.getKey();
                    break;
                }
            }
            Intent intent = new Intent(DiseaseActivity.this.getActivity(), InfoTagActivity.class);
            // Type 1 is passed to InfoTagActivity along with the account values read in init().
            intent.putExtra("type", 1);
            intent.putExtra("patient_type", diseaseId);
            intent.putExtra("phone", phone);
            intent.putExtra("user_id", userId);
            intent.putExtra("password", password);
            startActivity(intent);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void setToolbar() {
        setSupportActionBar(toolbar);
        toolbarTitle.setText(R.string.disease_type);
        toolbarRight.setVisibility(View.VISIBLE);
        toolbarRight.setText(R.string.toolbar_right_next);
        toolbarRight.setTextColor(ContextCompat.getColor(this, R.color.black));
    }
}
