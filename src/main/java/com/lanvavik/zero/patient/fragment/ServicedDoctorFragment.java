/*
 * Lists the doctors who have served the current user in a pull-to-refresh list. onCreateView
 * inflates and binds the views. onActivityCreated runs after it and sets up the adapter, the item
 * spacing and the refresh listener, then posts a delayed refresh. onRefresh requests the
 * served-doctor list and hands the response to DoctorServedSubscriber, which reads swipeContainer
 * and doctorsAdapter directly. onDestroy cancels the request.
 */
package com.lanvavik.zero.patient.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvavik.zero.common.rx.RxTransformers;
import com.lanvavik.zero.common.util.DensityUtil;
import com.lanvavik.zero.common.util.PrefsUtil;
import com.lanvavik.zero.common.widget.Loading;
import com.lanvavik.zero.common.widget.SpaceItemDecoration;
import com.lanvavik.zero.patient.adapter.DoctorServicedAdapter;
import com.lanvavik.zero.patient.service2.PatientApi;
import com.netease.nim.uikit.R;

import rx.Subscription;

public class ServicedDoctorFragment extends Fragment
        implements SwipeRefreshLayout.OnRefreshListener {
    Loading loading;
    private String phone;

    @BindView(R.id.rv_doctors)
    RecyclerView rvDoctors;

    @BindView(R.id.swipe_container)
    SwipeRefreshLayout swipeContainer;

    Subscription subscription;

    /**
     * Filled by DoctorServedSubscriber when a response comes back with code 0.
     */
    DoctorServicedAdapter doctorsAdapter;

    public static ServicedDoctorFragment newInstance() {
        Bundle args = new Bundle();
        ServicedDoctorFragment fragment = new ServicedDoctorFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // The bound views are available here because onCreateView has already run
        // ButterKnife.bind.
        super.onActivityCreated(savedInstanceState);
        phone = PrefsUtil.getString(getActivity(), "key_user_account");
        loading = new Loading(getActivity());
        swipeContainer.setProgressBackgroundColorSchemeResource(R.color.white);
        doctorsAdapter = new DoctorServicedAdapter(getActivity());
        // init recycler view
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        rvDoctors.setLayoutManager(layoutManager);
        // 15 dp is converted to pixels for the device's density and used as the gap between doctor
        // cards.
        rvDoctors.addItemDecoration(new SpaceItemDecoration(DensityUtil.dp2px(getActivity(), 15.0F)));
        rvDoctors.setAdapter(doctorsAdapter);
        swipeContainer.setOnRefreshListener(this);
        swipeContainer.postDelayed(new ServicedDoctorRefreshRunnable(this), 200);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_my_doctor, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Any pending list request is cancelled when the fragment itself is destroyed.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }

    @Override
    public void onRefresh() {
        // The call takes no paging or parameters, so each refresh replaces the whole list through
        // the subscriber. The spinner is stopped by the subscriber's onCompleted or onError.
        subscription = PatientApi.getDoctorServedList()
                .compose(RxTransformers.getIoTransformer())
                .subscribe(new DoctorServedSubscriber(this));
    }

}
