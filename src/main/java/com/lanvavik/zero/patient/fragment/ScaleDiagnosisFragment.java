/*
 * Shows a pull-to-refresh list of scales for the saved account. onCreateView binds the views,
 * onActivityCreated reads the account and its stored User and wires up the adapter, and every
 * onResume posts a refresh 200 ms later. Each refresh sends one scale-list request whose results
 * go to a ScaleDiagnosisFragmentScalesSubscriber. The newest request is kept in subscription and
 * cancelled in onDestroyView before the views are unbound.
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
import butterknife.Unbinder;

import com.lanvavik.zero.common.db.DbManager;
import com.lanvavik.zero.common.rx.RxTransformers;
import com.lanvavik.zero.common.util.PrefsUtil;
import com.lanvavik.zero.patient.R;
import com.lanvavik.zero.patient.adapter.ScaleDiagnosisAdapter;
import com.lanvavik.zero.patient.api.entity.User;
import com.lanvavik.zero.patient.service2.ApiServices;
import com.litesuits.orm.LiteOrm;

import java.util.HashMap;
import java.util.Map;

import rx.Subscription;

public class ScaleDiagnosisFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.rv_scale)
    RecyclerView rvScale;
    @BindView(R.id.swipe_container)
    SwipeRefreshLayout swipeContainer;

    ScaleDiagnosisAdapter diagnosisAdapter;

    /**
     * Holds only the most recent request. Each fetchData overwrites it.
     */
    private Subscription subscription;
    private LiteOrm liteOrm;
    private User user;
    private String phone;

    Unbinder unbinder;

    public ScaleDiagnosisFragment() {
    }

    /**
     * Creates the fragment with an empty argument bundle, since nothing here reads arguments.
     */
    public static ScaleDiagnosisFragment newInstance() {
        Bundle args = new Bundle();

        ScaleDiagnosisFragment fragment = new ScaleDiagnosisFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * userId is sent only when a stored user was found, while accountNumber is always sent, even
     * if null. The include and exclude entries are string arrays listing response fields.
     */
    private void fetchData() {
        Map<String, Object> map = new HashMap<>();
        if (user != null)
            map.put("userId", user.userid);
        map.put("accountNumber", phone);
        map.put("userType", 1);
        map.put("include", new String[]{"takeCount"});
        map.put("exclude", new String[]{"questions"});

        subscription = ApiServices.getCloudService().getScaleList(map)
                .compose(RxTransformers.getIoTransformer())
                .subscribe(new ScaleDiagnosisFragmentScalesSubscriber(this));
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The saved account string serves both as the database name and as the id of the User row.
        // If the query yields null, fetchData leaves userId out.
        phone = PrefsUtil.getString(getActivity(), "key_user_account");
        liteOrm = DbManager.getInstance().openDatabase(phone);
        user = liteOrm.queryById(phone, User.class);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        // rvScale is already set because onCreateView bound the views earlier in the fragment
        // lifecycle.
        rvScale.setLayoutManager(linearLayoutManager);

        diagnosisAdapter = new ScaleDiagnosisAdapter(getActivity());
        rvScale.setAdapter(diagnosisAdapter);
        swipeContainer.setOnRefreshListener(this);
        diagnosisAdapter.setOnItemClickedListener(new ScaleDiagnosisFragmentItemClickListener(this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_scale_diagnosis, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Cancelling before unbind keeps a late response from reaching views that unbind is about
        // to null.
        if (subscription != null && !subscription.isUnsubscribed())
            subscription.unsubscribe();

        unbinder.unbind();
    }

    @Override
    public void onRefresh() {
        fetchData();
    }

    @Override
    public void onResume() {
        super.onResume();

        // The posted task runs on the UI thread after 200 ms. It fires on each resume, so
        // returning to this screen schedules a reload.
        swipeContainer.postDelayed(new ScaleDiagnosisFragmentRefreshTask(this), 200);
    }
}
