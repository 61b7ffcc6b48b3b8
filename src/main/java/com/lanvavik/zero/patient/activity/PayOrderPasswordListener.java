/*
 * Handles the password typed into a PasswordDialog on PayOrderActivity and chains a login-password
 * check into the doctor-service purchase. Empty input, or input shorter than six characters, gets
 * a toast and leaves the dialog open without any request. Valid input dismisses the dialog,
 * replaces the password with its digest, shows the loading indicator and fills both request maps
 * from the activity's phone, doctorId and order. PayOrderVerifyFunc lets the purchase request run
 * only after a successful check, and PayOrderSubscriber receives what the chain emits.
 */
package com.lanvavik.zero.patient.activity;

import android.app.Dialog;
import android.text.TextUtils;
import android.widget.Toast;

import com.lanvavik.zero.common.http.BaseResponse;
import com.lanvavik.zero.common.rx.RxTransformers;
import com.lanvavik.zero.common.util.DigestUtil;
import com.lanvavik.zero.patient.service2.PatientApi;
import com.lanvavik.zero.patient.widget.PasswordDialog;
import com.netease.nim.uikit.R;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

class PayOrderPasswordListener implements PasswordDialog.OnPasswordListener {

    final PayOrderActivity activity;

    PayOrderPasswordListener(PayOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPassword(Dialog dialog, String pwd) {
        if (TextUtils.isEmpty(pwd)) {
            Toast.makeText(activity.getActivity(), R.string.empty_password, Toast.LENGTH_SHORT).show();
            return;
        }

        // For example, "abc12" (five characters) is stopped here, and "abc123" goes on.
        if (pwd.length() < 6) {
            Toast.makeText(activity.getActivity(), R.string.password_length_error, Toast.LENGTH_SHORT).show();
            return;
        }

        dialog.dismiss();

        // Both maps below carry this MD5 result from DigestUtil, not the typed password.
        pwd = DigestUtil.hashString(pwd, "MD5");

        activity.loading.show();

        Map<String, Object> params = new HashMap<>();
        params.put("accountNumber", activity.phone);
        params.put("pwd", pwd);
        params.put("requestType", "1");

        Map<String, Object> params2 = new HashMap<>();
        params2.put("accountNumber", activity.phone);
        params2.put("doctorId", activity.doctorId);
        params2.put("password", pwd);
        params2.put("commodityType", activity.order.commodityType);
        params2.put("orderNumber", activity.order.orderNumber);
        params2.put("orderMoney", activity.order.orderMoney);

        // The purchase observable is created here but only enters the chain when
        // PayOrderVerifyFunc returns it for a status-0 check.
        Observable<BaseResponse> loginObservable = PatientApi.verifyLoginPassword(params);
        Observable payObservable = PatientApi.confirmBuyDoctorService(params2);

        // Check the password first, then submit the payment
        loginObservable.flatMap(new PayOrderVerifyFunc(this, payObservable))
                .compose(RxTransformers.getIoTransformer())
                .subscribe(new PayOrderSubscriber(this));
    }
}
