/*
 * Shows the patient's bound family doctor and the services bought from that doctor in a
 * pull-to-refresh list. If no doctor is bound, it shows an empty layout whose button leads to the
 * main screen to apply for one. Each onResume reads the stored account, opens that account's local
 * database and loads the cached User, so the screen follows any binding change made elsewhere.
 * With a doctor bound, a refresh task is posted and the purchase query's result goes to
 * DoctorsSubscriber on the main thread. The toolbar's right button opens an unbind dialog, and
 * unbindFamilyDoctor sends the removal request.
 */
package com.lanvavik.zero.patient.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvavik.zero.common.db.DbManager;
import com.lanvavik.zero.common.util.PrefsUtil;
import com.lanvavik.zero.common.widget.Loading;
import com.lanvavik.zero.patient.adapter.DoctorProfileAdapterV2;
import com.lanvavik.zero.patient.adapter.OnItemClickListener2;
import com.lanvavik.zero.patient.api.entity.User;
import com.lanvavik.zero.patient.biz.main.MainActivityV2;
import com.lanvavik.zero.patient.service2.PatientApi;
import com.lanvavik.zero.patient.widget.UnbindDoctorDialog;
import com.litesuits.orm.LiteOrm;
import com.netease.nim.uikit.R;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DoctorFamilyActivity extends BaseToolbarActivity implements OnItemClickListener2, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.recycler)
    RecyclerView recycler;

    @BindView(R.id.empty)
    RelativeLayout empty;

    @BindView(R.id.swipe_container)
    SwipeRefreshLayout swipeContainer;

    /**
     * Created with null data on every setup and filled later by the query's subscriber.
     */
    DoctorProfileAdapterV2 serviceAdapter;

    LiteOrm liteOrm;
    private String phone;
    User          user;
    private Loading loading;
    /**
     * True when user.state holds anything other than empty, "0" or the text "null". It is handed
     * to the adapter before each load.
     */
    private boolean isActivateSpoon = false;   //是否开通小汤匙

    @Override
    protected int setContentResId() {
        return R.layout.activity_doctor_family;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setToolbar();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // All setup runs on each resume rather than once in init, so the adapter, loading dialog
        // and refresh listener are rebuilt every time the screen returns.
        setup();
    }

    private void setup() {
        swipeContainer.setProgressBackgroundColorSchemeResource(R.color.white);
        loading = new Loading(this);
        // The account string serves both as the database name and as the primary key of the cached
        // User row.
        phone = PrefsUtil.getString(this, "key_user_account");
        liteOrm = DbManager.getInstance().openDatabase(phone);
        user = liteOrm.queryById(phone, User.class);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recycler.setLayoutManager(layoutManager);
        serviceAdapter = new DoctorProfileAdapterV2(this, null);
        recycler.setAdapter(serviceAdapter);
        swipeContainer.setOnRefreshListener(this);

        // A missing User, or a doctorId that is empty, "0" or the literal "null", counts as
        // unbound. The list is swapped for the empty layout, and the overflow button is hidden
        // since there is nothing to unbind.
        if (user == null || TextUtils.isEmpty(user.doctorId) || "0".equals(user.doctorId) || "null".equals(user.doctorId)) {
            empty.setVisibility(View.VISIBLE);
            recycler.setVisibility(View.GONE);
            toolbarRight.setVisibility(View.GONE);
        } else {// 判断有否激活小汤匙
            if (TextUtils.isEmpty(user.state) || "0".equals(user.state) || "null".equals(user.state)) {
                isActivateSpoon = false;
            } else {
                isActivateSpoon = true;
            }
            serviceAdapter.setIsActivateSpoon(isActivateSpoon);
            // The first load is posted 200 ms later through the swipe container rather than run
            // inline. This happens only when a User with a doctor exists.
            swipeContainer.postDelayed(new DoctorFamilyRefreshTask(this), 200);
        }
    }

    /**
     * Item taps are ignored on this screen.
     */
    @Override
    public void onItemClick(View view, int position) {
    }

    @Override
    public void onRefresh() {
        getDoctorById();
    }

    private void getDoctorById() {
        Map<String, Object> params = new HashMap<>();
        // The request uses user.patientNumber as accountNumber, while unbinding sends the stored
        // account string under the same key.
        params.put("doctorId", user.doctorId);
        params.put("accountNumber", user.patientNumber);
        // The request runs on a new thread, and the result is delivered on the main thread to
        // DoctorsSubscriber, which holds this activity.
        PatientApi.getUserBuyServiceInfo(params)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DoctorsSubscriber(this));
    }


    @Override
    protected void setToolbar() {
        setSupportActionBar(toolbar);
        toolbarTitle.setText(2131691388);
        toolbarLeft.setVisibility(View.VISIBLE);
        toolbarRight.setVisibility(View.VISIBLE);
        // The right button shows only an end-side drawable taken from a resource id. The padding
        // of 15 below is in pixels.
        toolbarRight.setCompoundDrawablesWithIntrinsicBounds(0, 0, 2131558591, 0);
        toolbarRight.setPadding(0, 0, 15, 0);
    }

    /**
     * 解绑家庭医生
     */
    final void unbindFamilyDoctor() {
        // Sends the account plus the user's region, hospital, department, doctor and position ids,
        // so it relies on the User loaded in setup. The call runs on the io scheduler.
        Map<String, Object> params = new HashMap<>();
        params.put("accountNumber", phone);
        params.put("cityId", user.regionId);
        params.put("hospitalId", user.hospitalId);
        params.put("departmentId", user.departmentId);
        params.put("doctorId", user.doctorId);
        params.put("positionId", user.positionId);

        PatientApi.removeFamilyDoctor(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DoctorFamilyUnbindSubscriber(DoctorFamilyActivity.this));
    }

    @OnClick(R.id.btn_apply_doctor)
    void onApplyDoctorClick() {
        // tab_index 1 selects a tab in MainActivityV2. NEW_TASK with CLEAR_TASK empties the back
        // stack, so back will not return here, and finish closes this screen.
        Intent intent = new Intent(this, MainActivityV2.class);
        intent.putExtra("tab_index", 1);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    @OnClick(R.id.toolbar_left)
    void onBack() {
        onBackPressed();
    }

    @OnClick(R.id.toolbar_right)
    void onOverFlow() {
        // The dialog's outcome is handled by DoctorUnbindListener, which keeps a reference to this
        // activity.
        UnbindDoctorDialog dialog = new UnbindDoctorDialog(this);
        dialog.setOnUnbindListener(new DoctorUnbindListener(this));
        dialog.show();
    }

}
