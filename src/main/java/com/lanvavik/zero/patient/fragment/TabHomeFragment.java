/*
 * Shows the home screen: today's date, a horizontal chart of FrequencyShakeData rows from the
 * account's local database, and an article list fetched with the same request as
 * TabArticleFragment. initViews, called from onCreateView, loads the chart once and sets up the
 * article adapter; onResume then calls loadArticles, so the articles are requested again each time
 * the fragment resumes. The Loading dialog and the request Subscription are shared between
 * loadArticles and onDestroyView, which cleans up both. The select button, wired through the view
 * binder, opens InfoTagActivity.
 */
package com.lanvavik.zero.patient.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanvavik.zero.common.util.DateUtil;
import com.lanvavik.zero.common.util.PreferenceUtil;
import com.lanvavik.zero.common.widget.Loading;
import com.lanvavik.zero.common.widget.RecycleViewDivider;
import com.lanvavik.zero.patient.R;
import com.lanvavik.zero.patient.activity.ArticleInfoActivity;
import com.lanvavik.zero.patient.activity.InfoTagActivity;
import com.lanvavik.zero.patient.adapter.ChartBarAdapter;
import com.lanvavik.zero.patient.adapter.HomePaperAdapter;
import com.lanvavik.zero.patient.adapter.OnItemClickListener2;
import com.lanvavik.zero.patient.api.ApiService;
import com.lanvavik.zero.patient.api.entity.ArticleListResponse;
import com.lanvavik.zero.patient.api.entity.FrequencyShakeData;
import com.lanvavik.zero.common.db.DbManager;
import com.litesuits.orm.LiteOrm;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 首页检测记录
 */

public class TabHomeFragment extends Fragment {
    @Bind(R.id.rc_data)
    RecyclerView chartView;
    @Bind(R.id.rv_paper)
    RecyclerView paperList;
    @Bind(R.id.tv_date)
    TextView tvDate;
    @Bind(R.id.btn_select)
    Button btnSelect;
    @Bind(R.id.ll_no_data)
    LinearLayout llNoData;

    private ChartBarAdapter mChartAdapter;
    private HomePaperAdapter mAdapter;
    Subscription subscription;
    Loading loading;
    private ArticleListResponse articles;
    /**
     * Read from the database only in initViews, so new rows appear in the chart only when the view
     * is recreated.
     */
    public List<FrequencyShakeData> frequencyShakeDatas;
    LiteOrm liteOrm;
    public String phone;

    public TabHomeFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs after onCreateView on each resume, so phone and mAdapter have already been set by
        // initViews.
        loadArticles();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tab_home, container, false);
        // Binding must come before initViews, which reads the bound views.
        ButterKnife.bind(this, view);

        initViews();


        return view;
    }


    private void initViews() {
        tvDate.setText(DateUtil.getCurrentDate());

        loading = new Loading(getActivity());
        // The account string is passed to openDatabase and sent as accountNumber, so it must be
        // read before loadArticles runs in onResume.
        phone = PreferenceUtil.getString(getActivity(), "key_user_account");
        liteOrm = DbManager.getInstance().openDatabase(phone);

        // Reads every FrequencyShakeData row, with no filter or ordering, synchronously on the
        // calling thread.
        frequencyShakeDatas = liteOrm.single().query(FrequencyShakeData.class);

        mChartAdapter = new ChartBarAdapter(0);
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        // Horizontal orientation lays the chart bars side by side in one scrollable row.
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mChartAdapter.setData(frequencyShakeDatas);
        chartView.setLayoutManager(linearLayoutManager);
        chartView.setAdapter(mChartAdapter);


        mAdapter = new HomePaperAdapter(getContext(), false);
        mAdapter.setListener(new OnItemClickListener2() {
            @Override
            public void onItemClick(View v, int position) {
                Intent intent = new Intent(getActivity(), ArticleInfoActivity.class);
                // position indexes the adapter's current list, which a later loadArticles may have
                // replaced.
                intent.putExtra("article", (Parcelable) mAdapter.getArticleList().get(position));
                startActivity(intent);
            }
        });

        final LinearLayoutManager paperLinearLayoutManager = new LinearLayoutManager(getActivity());
        paperList.setLayoutManager(paperLinearLayoutManager);
        paperList.addItemDecoration(new RecycleViewDivider(getActivity(), LinearLayoutManager.HORIZONTAL));
        paperList.setAdapter(mAdapter);

    }

    private void loadArticles() {
        // Skips the request when the fragment is not attached, since the callbacks use
        // getActivity().
        if (!isAdded()) {
            return;
        }

        Map<String, Object> datas = new HashMap<>();
        datas.put("accountNumber", phone);
        datas.put("page", "1");
        // Same fixed query as the article tab: page 1, pageCount 200, the current account.
        datas.put("pageCount", "200");

        subscription = ApiService.fetchArticleList(datas)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ArticleListResponse>() {
                    @Override
                    public void onNext( ArticleListResponse response) {
                        handleResponse(response);
                    }

                    @Override
                    public void onCompleted() {
                        // Dismissed here as well as in handleResponse, so the dialog closes even
                        // when onNext never runs.
                        loading.dismiss();
                    }

                    @Override
                    public void onError(Throwable e) {
                        loading.dismiss();
                        Toast.makeText(getActivity(), "拉取文章列表失败，请刷新再试", Toast.LENGTH_LONG).show();
                    }

                    public void handleResponse(ArticleListResponse response) {
                        loading.dismiss();
                        // A non-zero status leaves the current list in place and shows nothing.
                        if (response.status == 0) {
                            mAdapter.setArticleList(response.articleList);
                        }
                    }
                });
    }

    @OnClick(R.id.btn_select)
    void selectTag() {
        // Called by the binder's debounced click listener on btn_select.
        startActivity(new Intent(getActivity(), InfoTagActivity.class));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels the latest request and closes the dialog if it is showing, so neither outlives
        // this fragment's view.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        if (loading != null && loading.isShowing()) {
            loading.dismiss();
        }
    }


}
