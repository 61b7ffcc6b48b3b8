/*
 * Handles the password entered in the payment dialog. It checks the input locally, then verifies
 * the login password and, only if that passes, confirms the doctor service order. The chain runs
 * with the fragment's loading dialog shown, and PayOrderFlatMapFunc and PaymentResultSubscriber
 * handle its result.
 */
package com.lanvavik.zero.patient.fragment;

import android.app.Dialog;
import android.text.TextUtils;
import android.widget.Toast;

import com.lanvavik.zero.common.http.BaseResponse;
import com.lanvavik.zero.common.util.DigestUtil;
import com.lanvavik.zero.common.util.PrefsUtil;
import com.lanvavik.zero.common.rx.RxTransformers;
import com.lanvavik.zero.patient.api.entity.Billing;
import com.lanvavik.zero.patient.service2.PatientApi;
import com.lanvavik.zero.patient.widget.PasswordDialog;
import com.netease.nim.uikit.R;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

class PasswordConfirmListener implements PasswordDialog.OnPasswordListener {

    final BillingFragment fragment;
    final Billing billing;

    PasswordConfirmListener(BillingFragment fragment, Billing billing) {
        this.fragment = fragment;
        this.billing = billing;
    }

    @Override
    public void onPassword(Dialog dialog, String s) {
        // Empty input and input shorter than 6 characters each show a toast and return, leaving
        // the dialog open so the user can retry. For example, "12345" is rejected and "123456"
        // goes on.
        if (TextUtils.isEmpty(s)) {
            Toast.makeText(fragment.getActivity(), fragment.getString(R.string.empty_password), Toast.LENGTH_SHORT).show();
            return;
        }
        if (s.length() < 6) {
            Toast.makeText(fragment.getActivity(), fragment.getString(R.string.password_length_error), Toast.LENGTH_SHORT).show();
            return;
        }
        // The dialog closes only after the local checks pass.
        dialog.dismiss();
        // The password is sent only as its MD5 hash string, and both requests use the same hash.
        String pwd = DigestUtil.hashString(s, "MD5");

        // Verification uses the fragment's phone as the account number, with requestType "1".
        Map<String, Object> params = new HashMap<>();
        params.put("accountNumber", fragment.phone);
        params.put("pwd", pwd);
        params.put("requestType", "1");

        fragment.loading.show();
        // The order request takes the account from the stored "key_user_account" preference rather
        // than the fragment's phone, and takes the doctor, type, order number and fee from the
        // clicked billing.
        Map<String, Object> pOrderParams = new HashMap<>();
        pOrderParams.put("accountNumber", PrefsUtil.getString(fragment.getActivity(), "key_user_account"));
        pOrderParams.put("doctorId", billing.doctorId);
        pOrderParams.put("password", pwd);
        pOrderParams.put("commodityType", billing.subjectType);
        pOrderParams.put("orderNumber", billing.orderNumber);
        pOrderParams.put("orderMoney", billing.fee);

        // Both observables are built here, but the order call runs only if PayOrderFlatMapFunc
        // returns it after a successful verification.
        Observable<BaseResponse> verifyPwdObservable = PatientApi.verifyLoginPassword(params);
        Observable orderPayObservable = PatientApi.confirmBuyDoctorService(pOrderParams);

        // The loading dialog shown above is dismissed by PaymentResultSubscriber in onCompleted or
        // onError.
        verifyPwdObservable.flatMap(new PayOrderFlatMapFunc(this, orderPayObservable))
                .compose(RxTransformers.getIoTransformer())
                .subscribe(new PaymentResultSubscriber(this));
    }
}
