/*
 * Lets the user pick a coupon for an order and returns the choice to the caller as the activity
 * result. setup loads the user stored under key_user_account and reads the coupon type and order
 * amount from the intent. It passes them to the adapter and starts the first refresh. The caller
 * receives RESULT_OK with the chosen coupon, RESULT_CANCELED when "not use" is tapped, or
 * RESULT_BACK after back.
 */
package com.lanvavik.zero.patient.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvavik.zero.common.db.DbManager;
import com.lanvavik.zero.common.rx.RxTransformers;
import com.lanvavik.zero.common.util.PrefsUtil;
import com.lanvavik.zero.patient.adapter.CouponSelectAdapter;
import com.lanvavik.zero.patient.api.entity.Coupon;
import com.lanvavik.zero.patient.api.entity.User;
import com.lanvavik.zero.patient.service2.PatientApi;
import com.netease.nim.uikit.R;

import java.util.HashMap;
import java.util.Map;

public class CouponSelectActivity extends BaseToolbarActivity
        implements SwipeRefreshLayout.OnRefreshListener, CouponSelectAdapter.OnCouponListener {

    @BindView(R.id.rc_coupon)
    RecyclerView rcCoupon;
    @BindView(R.id.swipe_layout)
    SwipeRefreshLayout swipeRefreshLayout;

    private int couponType;
    private User user;
    private double orderMoney;
    private String phone;

    /**
     * Its value is 2, which differs from RESULT_OK (-1) and RESULT_CANCELED (0), so the caller can
     * tell leaving with back apart from declining a coupon.
     */
    public final static int RESULT_BACK = 0x0002;

    CouponSelectAdapter mAdapter;

    @Override
    protected void init(Bundle savedInstanceState) {
        setToolbar();
        initView();
        setup();
    }

    private void initView(){
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rcCoupon.setLayoutManager(manager);
        swipeRefreshLayout.setOnRefreshListener(this);
    }

    private void setup(){
        phone = PrefsUtil.getString(this, "key_user_account");
        // The user record is read from the database opened for that account and looked up by the
        // same phone value; onRefresh later reads its userid.
        user = DbManager.getInstance().openDatabase(phone).queryById(phone, User.class);
        couponType = getIntent().getIntExtra("coupon_type", 0);
        orderMoney = getIntent().getDoubleExtra("order_money", 0);
        // Both extras default to 0 when absent, and the adapter receives the order amount and the
        // type.
        mAdapter = new CouponSelectAdapter(this, orderMoney, couponType);
        mAdapter.setOnCouponListener(this);
        mAdapter.setListener(new CouponSelectItemClickListener(this));
        rcCoupon.setAdapter(mAdapter);
        // This is posted through the layout with a 200 ms delay, so the spinner and the first load
        // start only after setup has returned.
        swipeRefreshLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                swipeRefreshLayout.setRefreshing(true);
                onRefresh();
            }
        }, 200);
    }

    @Override
    public void onRefresh() {
        Map<String, Object> map = new HashMap<>();
        map.put("accountNumber", phone);
        map.put("userId", user.userid);
        map.put("serviceType", couponType);
        // Status 0 is sent on every request, both the first load and each pull-to-refresh.
        map.put("status", 0);
        PatientApi.getCouponList(map)
                .compose(RxTransformers.getIoTransformer())
                .subscribe(new CouponSelectSubscriber(this));
    }

    @Override
    protected void setToolbar() {
        toolbarTitle.setText(2131691378);
        toolbarLeft.setImageResource(R.mipmap.ic_back);
        toolbarLeft.setVisibility(View.VISIBLE);
    }

    @OnClick({R.id.toolbar_left, R.id.tv_not_use})
    void onClick(View view){
        switch (view.getId()){
            case R.id.toolbar_left:
                onBackPressed();
                break;
            case R.id.tv_not_use:
                // The activity finishes with RESULT_CANCELED and no data, which tells the caller
                // that no coupon was chosen.
                setResult(Activity.RESULT_CANCELED);
                finish();
                break;
        }
    }

    @Override
    protected int setContentResId() {
        return R.layout.activity_coupon_select;
    }

    @Override
    public void onBackPressed() {
        // The result must be set before super.onBackPressed finishes the activity, because a
        // result set after finishing does not reach the caller.
        setResult(RESULT_BACK);
        super.onBackPressed();
    }

    @Override
    public void onUseCoupon(Coupon coupon) {
        Intent intent = new Intent();
        // Putting the coupon in the intent as an extra means Coupon is Parcelable or Serializable.
        intent.putExtra("coupon", coupon);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }
}
