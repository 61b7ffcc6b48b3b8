/*
 * Handles taps on the home tab's service order list. reportCategory picks what happens: categories
 * 1–4 open billing, 5–6 make the chained "spoon2" call with "orderReports", and 7 makes it with
 * "efficacyReport".
 */
package com.lanvavik.zero.patient.fragment;

import android.content.Intent;
import android.view.View;

import com.lanvavik.zero.common.util.PrefsUtil;
import com.lanvavik.zero.patient.activity.BillingActivity;
import com.lanvavik.zero.patient.adapter.OnItemClickListener2;
import com.lanvavik.zero.patient.api.entity.ServiceOrder;

import static com.billy.cc.core.component.b_2.c;

class ServiceOrderClickListener implements OnItemClickListener2 {

    final TabHomeV3Fragment fragment;

    ServiceOrderClickListener(TabHomeV3Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, int position) {
        ServiceOrder serviceOrder = (ServiceOrder) fragment.serviceAdapter.getData().get(position);
        // Categories outside 1–7 do nothing.
        switch (serviceOrder.reportCategory) {
            case 1:
            case 2:
            case 3:
            case 4:
                Intent intentBilling = new Intent(fragment.getActivity(), BillingActivity.class);
                // The category itself is sent as the "page" extra, so for example category 3 opens
                // BillingActivity with page 3.
                intentBilling.putExtra("page", serviceOrder.reportCategory);
                fragment.startActivity(intentBilling);
                break;
            case 5:
            case 6://查看报告
                // This passes the order number, category, service start and end times and the
                // token stored under "key_user_system_token", with sendType and callType set to 1.
                c("spoon2").b("orderReports")
                        .a("orderNum", serviceOrder.orderNumber)
                        .a("reportCategory", serviceOrder.reportCategory)
                        .a("startAt", serviceOrder.serviceStartAt)
                        .a("endAt", serviceOrder.serviceEndAt)
                        .a("sendType", 1)
                        .a("callType", 1)
                        .a("token", PrefsUtil.getString(fragment.getContext(), "key_user_system_token"))
                        .a("baseUrl", "https://h5.example/")
                        .a()
                        .c();
                break;
            case 7://效果评估
                // This differs from the report branch by passing reportId and serviceState in
                // place of the service time range.
                c("spoon2")
                        .b("efficacyReport")
                        .a("orderNum", serviceOrder.orderNumber)
                        .a("reportId", serviceOrder.reportId)
                        .a("reportCategory", serviceOrder.reportCategory)
                        .a("sendType", 1)
                        .a("serviceState", serviceOrder.serviceState)
                        .a("callType", 1)
                        .a("token", PrefsUtil.getString(fragment.getContext(), "key_user_system_token"))
                        .a("baseUrl", "https://h5.example/")
                        .a()
                        .c();
                break;
        }
    }
}
