/*
 * Shows the rules of a single coupon. init sets the toolbar and then initData sends the "couponId"
 * intent extra to the coupon-detail request. The response goes to CouponRuleSubscriber, which is
 * given this activity.
 */
package com.lanvavik.zero.patient.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvavik.zero.common.rx.RxTransformers;
import com.lanvavik.zero.patient.service2.PatientApi;
import com.netease.nim.uikit.R;

import java.util.HashMap;
import java.util.Map;

/**
 * 优惠券规则页
 */

public class CouponRuleActivity extends BaseToolbarActivity {

    @BindView(R.id.tv_coupon_rule)
    TextView tvCouponRule;

    @Override
    protected void init(Bundle savedInstanceState) {
        setToolbar();
        initData();
    }

    @Override
    protected void setToolbar() {
        toolbarTitle.setText(2131689935);
        toolbarLeft.setImageResource(R.mipmap.ic_back);
        toolbarLeft.setVisibility(View.VISIBLE);
    }

    private void initData(){
        // When the caller gives no id, the value defaults to 0 and 0 is sent unchanged.
        int couponId = getIntent().getIntExtra("couponId", 0);
        Map<String, Object> map = new HashMap<>();
        map.put("couponId", couponId);
        // The shared IO transformer is applied before subscribing.
        PatientApi.getCouponDetail(map)
                .compose(RxTransformers.getIoTransformer())
                .subscribe(new CouponRuleSubscriber(this));
    }

    @OnClick({R.id.toolbar_left})
    void onBack(){
        onBackPressed();
    }

    @Override
    protected int setContentResId() {
        return R.layout.activity_coupon_rule;
    }
}
