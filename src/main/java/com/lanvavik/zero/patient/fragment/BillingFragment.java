/*
 * Lifecycle order links the parts: newInstance stores the tab's ordinal, onAttach builds one
 * adapter and registers this fragment for repay taps, and onCreate reads the tab and listens for
 * BillingTypeList posts on the main thread through BillingTypeEventSubscriber. onCreateView then
 * gives the adapter to the list, and onDestroy stops the listening. A repay opens PasswordDialog,
 * whose answer goes to PasswordConfirmListener along with the tapped billing.
 */
package com.lanvavik.zero.patient.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanvavik.zero.common.event.RxBus;
import com.lanvavik.zero.common.util.PrefsUtil;
import com.lanvavik.zero.common.widget.Loading;
import com.lanvavik.zero.patient.R;
import com.lanvavik.zero.patient.adapter.BillingAdapter;
import com.lanvavik.zero.patient.api.entity.Billing;
import com.lanvavik.zero.patient.model.BillingTypeList;
import com.lanvavik.zero.patient.widget.PasswordDialog;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

/**
 * One tab of BillingActivity: the orders of one service, taken from the BillingTypeList the
 * activity posts after loading. An unpaid video order can be paid again from its row with the
 * wallet password.
 */
public class BillingFragment extends Fragment implements BillingAdapter.RepayListener {

    /** The tabs in order; the orders of tab n come under serviceId n + 1. */
    public enum BillingCategory {
        /**
         * newInstance stores the ordinal, so reordering these constants changes which orders an
         * existing tab reads; VIDEO, ordinal 2, maps to serviceId 3.
         */
        Follow, FACE, VIDEO, TEST
    }

    int bType;
    BillingAdapter billingAdapter;
    String phone;
    Loading loading;
    private Subscription subscription;

    public static BillingFragment newInstance(BillingCategory category) {
        BillingFragment fragment = new BillingFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("billing_type", category.ordinal());
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() is null unless the fragment was made by newInstance, so any other
        // construction fails here.
        bType = getArguments().getInt("billing_type");
        subscription = RxBus.getDefaultInstance().toObservable(BillingTypeList.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BillingTypeEventSubscriber(this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_billing, container, false);
        phone = PrefsUtil.getString(getActivity(), "key_user_account");
        loading = new Loading(getActivity());
        RecyclerView rvBillings = (RecyclerView) view.findViewById(R.id.rv_billings);
        rvBillings.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvBillings.setAdapter(billingAdapter);
        return view;
    }

    @Override
    public void onAttach(android.content.Context context) {
        super.onAttach(context);
        // onAttach precedes onCreateView, so the adapter exists when the list gets it; the null
        // check keeps one adapter across re-attaches.
        if (billingAdapter == null) {
            billingAdapter = new BillingAdapter(context);
            billingAdapter.setRepayListener(this);
        }
    }

    @Override
    public void onRepay(Billing billing) {
        PasswordDialog dialog = new PasswordDialog(getActivity());
        dialog.show();
        // The listener takes this fragment and the tapped billing, so the password answer is tied
        // to that order.
        dialog.setOnPasswordListener(new PasswordConfirmListener(this, billing));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops bus posts from reaching a destroyed fragment; the field is null only if onCreate
        // never got to the subscribe.
        if (subscription != null) {
            subscription.unsubscribe();
        }
    }
}
