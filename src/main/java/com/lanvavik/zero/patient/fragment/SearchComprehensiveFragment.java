/*
 * Shows a combined search result screen with three short lists, for doctors, articles and
 * evaluations, all matching one keyword. The keyword comes from the arguments in onCreate. The
 * views are bound and set up in onCreateView, and a refresh is posted 200 ms later. Each refresh
 * zips three requests into one result, and "more" buttons ask the host activity to switch to the
 * matching tab.
 */
package com.lanvavik.zero.patient.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.lanvavik.zero.common.http.ApiResponse;
import com.lanvavik.zero.common.rx.RxTransformers;
import com.lanvavik.zero.common.util.PrefsUtil;
import com.lanvavik.zero.common.widget.Loading;
import com.lanvavik.zero.common.widget.RecycleViewDivider;
import com.lanvavik.zero.patient.R;
import com.lanvavik.zero.patient.activity.ComprehensiveSearchResultActivity;
import com.lanvavik.zero.patient.adapter.ComprehensiveSearchAdapter;
import com.lanvavik.zero.patient.api.entity.Articles;
import com.lanvavik.zero.patient.api.entity.Doctor;
import com.lanvavik.zero.patient.api.entity.Evaluation;
import com.lanvavik.zero.patient.api.entity.Page;
import com.lanvavik.zero.patient.service2.ApiServices;
import com.lanvavik.zero.patient.service2.PatientApi;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.Subscription;

public class SearchComprehensiveFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener {

    ComprehensiveSearchAdapter doctorAdapter;
    ComprehensiveSearchAdapter paperAdapter;
    ComprehensiveSearchAdapter evaluationAdapter;
    @BindView(R.id.rv_doctor)
    RecyclerView rvDoctor;
    @BindView(R.id.ll_doctor)
    LinearLayout llDoctor;
    @BindView(R.id.rv_paper)
    RecyclerView rvPaper;
    @BindView(R.id.ll_paper)
    LinearLayout llPaper;
    @BindView(R.id.rv_test)
    RecyclerView rvTest;
    @BindView(R.id.ll_test)
    LinearLayout llTest;
    @BindView(R.id.swipe_container)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;

    Loading loading;
    Subscription subscription;
    /**
     * Set in onAttach. The host must be a ComprehensiveSearchResultActivity, or the cast there
     * throws ClassCastException.
     */
    ComprehensiveSearchResultActivity activity;

    Unbinder unbinder;

    String keyWord;

    public SearchComprehensiveFragment() {
    }

    /**
     * Stores the keyword under "keyword", the same key onCreate reads back.
     */
    public static SearchComprehensiveFragment newInstance(String keyWord) {
        SearchComprehensiveFragment fragment = new SearchComprehensiveFragment();
        Bundle bundle = new Bundle();
        bundle.putString("keyword", keyWord);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Runs from onCreateView after ButterKnife has bound the views, because it uses the
     * RecyclerViews and refreshLayout. The numbers 1, 2 and 3 passed to the adapters are the same
     * numbers onMore sends to changeTab.
     */
    private void initViews() {
        loading = new Loading(getActivity());
        doctorAdapter = new ComprehensiveSearchAdapter(getActivity(), 1);
        paperAdapter = new ComprehensiveSearchAdapter(getActivity(), 2);
        evaluationAdapter = new ComprehensiveSearchAdapter(getActivity(), 3);

        setupRecyclerView(doctorAdapter, rvDoctor);
        setupRecyclerView(paperAdapter, rvPaper);
        setupRecyclerView(evaluationAdapter, rvTest);

        doctorAdapter.setListener(new SearchComprehensiveFragmentDoctorClickListener(this));
        paperAdapter.setListener(new SearchComprehensiveFragmentArticleClickListener(this));
        evaluationAdapter.setListener(new SearchComprehensiveFragmentEvaluationClickListener(this));
        refreshLayout.setOnRefreshListener(this);
        // The first load starts 200 ms after the views are set up, not when the user pulls.
        refreshLayout.postDelayed(new SearchComprehensiveFragmentRefreshTask(this), 200);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        activity = (ComprehensiveSearchResultActivity) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // keyWord stays null when no arguments were set, and that null is then sent as the keyword
        // in every request.
        if (getArguments() != null)
            keyWord = getArguments().getString("keyword");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_search_comprehensive, container, false);
        unbinder = ButterKnife.bind(this, view);

        initViews();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        if (subscription != null && !subscription.isUnsubscribed())
            subscription.unsubscribe();
        unbinder.unbind();
    }

    @OnClick({R.id.tv_doctor_info_more, R.id.tv_paper_info_more, R.id.tv_test_info_more})
    void onMore(View v) {
        switch (v.getId()) {
            case R.id.tv_doctor_info_more:
                activity.changeTab(1);
                break;
            case R.id.tv_paper_info_more:
                activity.changeTab(2);
                break;
            case R.id.tv_test_info_more:
                activity.changeTab(3);
                break;
        }
    }

    @Override
    public void onRefresh() {
        // loading is created in initViews, so this must not run before onCreateView.
        loading.show();
        //医生与测评列表
        Map<String, Object> doctorMap = new HashMap<>();
        doctorMap.put("keyword", keyWord);
        doctorMap.put("pageNo", 1);
        doctorMap.put("pageSize", 2);//综合搜索一次获取两条
        //文章列表
        Map<String, Object> articleMap = new HashMap<>();
        // The article request takes its paging values as strings and asks for 5 items, more than
        // the 2 used for doctors and evaluations.
        articleMap.put("accountNumber", PrefsUtil.getString(getActivity(), "key_user_account"));
        articleMap.put("keyword", keyWord);
        articleMap.put("page", "1");
        articleMap.put("pageCount", "5");

        // zip waits for one emission from each of the three requests and combines them in a
        // SearchResultFunc, in the order articles, doctors, evaluations. If any one request fails,
        // the combined stream fails. The previous subscription is overwritten without being
        // cancelled.
        subscription = Observable.zip(PatientApi.getLinkedArticleTypes(articleMap),
                ApiServices.getPatientService().searchDoctors(doctorMap),
                ApiServices.getPatientService().searchEvaluations(doctorMap),
                new SearchResultFunc(this))
                .compose(RxTransformers.getIoTransformer())
                .subscribe(new SearchResultSubscriber(this));
    }

    /**
     * Gives each list a vertical layout, a divider and its adapter. It is called once per list in
     * initViews, so dividers are not added twice.
     */
    private void setupRecyclerView(ComprehensiveSearchAdapter adapter, RecyclerView recyclerView) {
        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerView.addItemDecoration(new RecycleViewDivider(getActivity(), LinearLayoutManager.HORIZONTAL));
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Holds the three responses from one refresh together. It is a non-static inner class, so each
     * instance keeps a reference to its fragment.
     */
    class CombinedResponse {

        ApiResponse<Page<List<Doctor>>> doctorResponse;
        ApiResponse<Page<List<Evaluation>>> evaluationResponse;
        Articles articleResponse;

        /**
         * The constructor takes the articles first, which differs from the field order, so callers
         * must pass the arguments in parameter order.
         */
        public CombinedResponse(Articles articles,
                                ApiResponse<Page<List<Doctor>>> doctorResponse,
                                ApiResponse<Page<List<Evaluation>>> evaluationResponse) {
            this.articleResponse = articles;
            this.doctorResponse = doctorResponse;
            this.evaluationResponse = evaluationResponse;
        }

        public Articles getArticleResponse() {
            return articleResponse;
        }

        public ApiResponse<Page<List<Doctor>>> getDoctorResponse() {
            return doctorResponse;
        }

        public ApiResponse<Page<List<Evaluation>>> getEvaluationResponse() {
            return evaluationResponse;
        }
    }
}
