/*
 * Lets the signed-in user submit a coupon code. onCreateView binds the views, reads the account
 * phone from preferences and loads the matching User row from that account's database. A click on
 * the receive button then sends phone, numeric user id and the trimmed code to
 * PatientApi.takeCoupon through the IO transformer, with a CouponDetailSubscriber holding this
 * fragment as receiver. The subscription is kept so onDestroyView can cancel it.
 */
package com.lanvavik.zero.patient.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.AppCompatEditText;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanvavik.zero.common.db.DbManager;
import com.lanvavik.zero.common.rx.RxTransformers;
import com.lanvavik.zero.common.util.PrefsUtil;
import com.lanvavik.zero.patient.R;
import com.lanvavik.zero.patient.api.entity.User;
import com.lanvavik.zero.patient.service2.PatientApi;

import java.util.HashMap;
import java.util.Map;

import rx.Subscription;

public class CouponReceiveFragment extends Fragment {

    @BindView(R.id.editText)        AppCompatEditText editText;
    @BindView(R.id.btn_receive) TextView btnReceive;

    public static CouponReceiveFragment newInstance() {
        return new CouponReceiveFragment();
    }

    private User user;
    private String phone;
    private Subscription takeSubscription;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_coupon_receive, container, false);
        ButterKnife.bind(this, view);
        // phone names the database to open and is also the id looked up in it, so both lookups
        // depend on it.
        phone = PrefsUtil.getString(getActivity(), "key_user_account");
        user = DbManager.getInstance().openDatabase(phone).queryById(phone, User.class);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A claim unanswered when the page is left is dropped: its answer would reach a detached page.
        if (takeSubscription != null) {
            takeSubscription.unsubscribe();
        }
    }

    @OnClick(R.id.btn_receive)
    void onCouponValid() {
        // Surrounding spaces are trimmed, so a whitespace-only entry counts as empty and only
        // shows the toast.
        String coupon = editText.getText().toString().trim();
        if (TextUtils.isEmpty(coupon)) {
            Toast.makeText(getActivity(), 2131689927, Toast.LENGTH_SHORT).show();
            return;
        }

        Map<String, Object> params = new HashMap<>();
        params.put("accountNumber", phone);
        // userid is held as text and parsed here; a null user or a non-numeric id makes this click
        // throw.
        params.put("userId", Integer.parseInt(user.userid));
        params.put("validCode", coupon);

        // Each click replaces takeSubscription, so onDestroyView cancels only the most recent
        // request.
        takeSubscription = PatientApi.takeCoupon(params)
                .compose(RxTransformers.getIoTransformer())
                .subscribe(new CouponDetailSubscriber(this));
    }

}
