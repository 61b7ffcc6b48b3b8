/*
 * Lists the doctors linked to the signed-in account and lets the user drop one. onCreateView binds
 * the views, then onActivityCreated, which runs after it, reads the account phone, builds the
 * Loading, adapter and list layout, registers this fragment for swipe refresh and for the
 * adapter's unfollow callback, and posts a refresh task. onRefresh fetches the linked doctors and
 * onUnfollow cancels one attention. Both requests run on a new thread and deliver their result on
 * the main thread to a subscriber holding this fragment.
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

import com.lanvavik.zero.common.util.DensityUtil;
import com.lanvavik.zero.common.util.PrefsUtil;
import com.lanvavik.zero.common.widget.Loading;
import com.lanvavik.zero.common.widget.SpaceItemDecoration;
import com.lanvavik.zero.patient.adapter.DoctorFollowAdapter;
import com.lanvavik.zero.patient.api.entity.Doctor;
import com.lanvavik.zero.patient.service2.PatientApi;
import com.netease.nim.uikit.R;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 显示用户关注的医生，用户可以取消关注。
 */
public class FollowDoctorFragment extends Fragment implements
        SwipeRefreshLayout.OnRefreshListener,
        DoctorFollowAdapter.UnfollowClickListener<Doctor> {

    @BindView(R.id.swipe_container) SwipeRefreshLayout swipeContainer;
    @BindView(R.id.rv_doctors) RecyclerView rvDoctors;
    DoctorFollowAdapter doctorsAdapter;

    Loading loading;

    private String phone;

    public static FollowDoctorFragment newInstance() {
        FollowDoctorFragment fragment = new FollowDoctorFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // phone is set here and both requests send it, so neither may run before this method.
        phone = PrefsUtil.getString(getActivity(), "key_user_account");
        loading = new Loading(getActivity());

        swipeContainer.setProgressBackgroundColorSchemeResource(R.color.white);
        // The adapter is created with null data.
        doctorsAdapter = new DoctorFollowAdapter(getActivity(), null);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        rvDoctors.setLayoutManager(layoutManager);
        // Each item gets a 15 dp gap, converted to pixels for the screen's density.
        rvDoctors.addItemDecoration(new SpaceItemDecoration(DensityUtil.dp2px(getActivity(), 15.0F)));
        rvDoctors.setAdapter(doctorsAdapter);
        doctorsAdapter.setUnfollowClickListener(this);
        swipeContainer.setOnRefreshListener(this);
        // The first load is posted on the swipe container 200 ms later rather than run inline.
        swipeContainer.postDelayed(new FollowDoctorFragmentRefreshTask(this), 200);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_follow_doctor, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onRefresh() {
        Map<String, Object> params = new HashMap<>();
        params.put("accountNumber", phone);

        PatientApi.getLinkedDoctors(params)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FollowDoctorFragmentFollowsSubscriber(this));
    }

    @Override
    public void onUnfollow(Doctor doctor, int pos) {
        Map<String, Object> map = new HashMap<>();
        map.put("accountNumber", phone);
        // doctor must be non-null; its doctorId says which attention to cancel.
        map.put("doctorId", doctor.doctorId);
        // The Loading is shown before the request starts; the unfollow subscriber also receives
        // pos, the row index the adapter reported.
        loading.show();
        PatientApi.cancelDoctorAttention(map)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FollowDoctorFragmentUnfollowSubscriber(this, pos));
    }
}
