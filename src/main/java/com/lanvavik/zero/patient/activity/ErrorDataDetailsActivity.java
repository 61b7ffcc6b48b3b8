/*
 * Shows the error data records for one time range. startMe packs the start and end times into the
 * intent, and init reads them back, sets up the list and at once requests the records for the
 * stored account. ErrorDataDetailsSubscriber receives the result on the main thread, and the
 * toolbar back button returns to the previous screen.
 */
package com.lanvavik.zero.patient.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvavik.zero.common.util.PrefsUtil;
import com.lanvavik.zero.common.widget.Loading;
import com.lanvavik.zero.patient.adapter.ErrorDataAdapter;
import com.lanvavik.zero.patient.service2.PatientApi;
import com.netease.nim.uikit.R;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ErrorDataDetailsActivity extends BaseToolbarActivity {
    /**
     * Intent extra keys shared by startMe and initView.
     */
    public static final String START_TIME="startTime";
    public static final String END_TIME="endTime";
    @BindView(R.id.rv_data)
    RecyclerView rvData;
    ErrorDataAdapter mAdapter;
    String date;
    String endtime;
    Loading loading;

    public static void startMe(Context context,String startTime,String endTime){
        Intent intent=new Intent(context,ErrorDataDetailsActivity.class);
        intent.putExtra(START_TIME,startTime);
        intent.putExtra(END_TIME,endTime);
        context.startActivity(intent);
    }
    @Override
    protected int setContentResId() {
        return R.layout.activity_data_error;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setToolbar();
        initView();
    }

    /**
     * The loading dialog, both times and the adapter must be ready before initData runs, because
     * initData shows the dialog and sends the times straight away.
     */
    private void initView() {
        loading=new Loading(this);
        date=getIntent().getStringExtra(START_TIME);
        endtime=getIntent().getStringExtra(END_TIME);
        LinearLayoutManager layoutManager=new LinearLayoutManager(this, LinearLayoutManager.VERTICAL,false);
        mAdapter=new ErrorDataAdapter();
        rvData.setLayoutManager(layoutManager);
        rvData.setAdapter(mAdapter);
        initData();
    }

    private void initData() {
        loading.show();
        // The account comes from preferences under key_user_account; if the activity was not
        // opened through startMe, the time extras are null and are sent as null.
        String account=PrefsUtil.getString(this,"key_user_account");
        Map<String,Object> params=new HashMap<>();
        params.put("accountNumber",account);
        params.put("dateTime",date);
        params.put("endDateTime",endtime);
        // The network call runs on an IO thread and the subscriber is called on the main thread,
        // so it can update views.
        PatientApi.getTremorErrorInfo(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ErrorDataDetailsSubscriber(this));
    }
    @OnClick(R.id.toolbar_left)
    void onBack() {
        onBackPressed();
    }
    @Override
    protected void setToolbar() {
        toolbarTitle.setText(R.string.health_title_error_data);
        toolbarLeft.setVisibility(View.VISIBLE);
        toolbarLeft.setImageResource(R.mipmap.ic_back);
    }
}
