/*
 * Shows the home screen's article list in a pull-to-refresh RecyclerView. onCreateView binds the
 * views and calls initViews, which reads the stored account, builds the adapter and schedules a
 * first refresh. Every refresh, pulled or scheduled, goes through onRefresh to loadArticles, which
 * fetches in the background and hands the result to the adapter on the main thread. The latest
 * request's Subscription is kept so onDestroyView can cancel it.
 */
package com.lanvavik.zero.patient.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.c.a.b_2;
import com.lanvavik.zero.common.util.DensityUtil;
import com.lanvavik.zero.common.util.PreferenceUtil;
import com.lanvavik.zero.common.widget.RecycleViewDivider;
import com.lanvavik.zero.patient.R;
import com.lanvavik.zero.patient.activity.ArticleInfoActivity;
import com.lanvavik.zero.patient.adapter.HomePaperAdapter;
import com.lanvavik.zero.patient.adapter.OnItemClickListener2;
import com.lanvavik.zero.patient.api.ApiService;
import com.lanvavik.zero.patient.api.entity.ArticleListResponse;
import com.lanvavik.zero.common.db.DbManager;
import com.litesuits.orm.LiteOrm;

import java.util.HashMap;
import java.util.Map;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 首页文章列表
 */
public class TabArticleFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener {
    @Bind(R.id.rv_article)
    RecyclerView rvArticle;
    @Bind(R.id.sr_article)
    SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Holds the current article list; loadArticles replaces it and the click handler reads from
     * it.
     */
    private HomePaperAdapter mAdapter;
    Subscription subscription;

    private ArticleListResponse articles;
    LiteOrm liteOrm;
    public String phone;


    public TabArticleFragment() {
    }

    /**
     * Attaches an empty argument Bundle, so getArguments() is non-null for fragments built here.
     */
    public static TabArticleFragment newInstance() {
        TabArticleFragment fragment = new TabArticleFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView( LayoutInflater inflater,  ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tab_article, container, false);
        ButterKnife.bind(this, view);

        initViews();

        return view;
    }

    private void initViews() {

        swipeRefreshLayout.setOnRefreshListener(this);

        // The account string is passed to openDatabase and sent as accountNumber with each
        // request, so it must be set before the first refresh runs.
        phone= PreferenceUtil.getString(getActivity(), "key_user_account");
        liteOrm = DbManager.getInstance().openDatabase(phone);

        mAdapter = new HomePaperAdapter(getContext(), false);
        mAdapter.setListener(new OnItemClickListener2() {
            @Override
            public void onItemClick(View v, int position) {
                Intent intent = new Intent(getActivity(), ArticleInfoActivity.class);
                // position indexes the adapter's current list, so the tap reads the item as it
                // stands now; the article is cast to Parcelable to travel in the Intent.
                intent.putExtra("article", (Parcelable) mAdapter.getArticleList().get(position));
                startActivity(intent);
            }
        });

        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        RecycleViewDivider itemDecoration = new RecycleViewDivider(getActivity(),
                LinearLayoutManager.VERTICAL, DensityUtil.dp2px(getActivity(), 15),
                R.color.transparent, false);

        rvArticle.setLayoutManager(linearLayoutManager);
        rvArticle.addItemDecoration(itemDecoration);
        rvArticle.setAdapter(mAdapter);

        // setRefreshing(true) only shows the spinner and does not notify the listener, so
        // onRefresh is called by hand; the post runs this after onCreateView has returned.
        swipeRefreshLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                swipeRefreshLayout.setRefreshing(true);
                onRefresh();
            }
        }, 200);

    }


    @Override
    public void onResume() {
        super.onResume();
        b_2.a("TabArticle");
    }

    @Override
    public void onPause() {
        super.onPause();
        b_2.b("TabArticle");
    }

    private void loadArticles() {
        // Skips the request when the fragment is not attached, since the callbacks below use
        // getActivity().
        if (!isAdded()) {
            return;
        }

        Map<String, Object> datas = new HashMap<>();
        datas.put("accountNumber", phone);
        // Always requests page 1 with pageCount 200, and the result replaces the adapter's list
        // rather than appending to it.
        datas.put("page", "1");
        datas.put("pageCount", "200");

        // The network call runs on the IO scheduler and the callbacks run on the main thread,
        // where views may be touched.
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
                        // Stops the spinner after a successful stream, including when a non-zero
                        // status left the list unchanged.
                        swipeRefreshLayout.setRefreshing(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        swipeRefreshLayout.setRefreshing(false);
                        Toast.makeText(getActivity(), "拉取文章列表失败，请刷新再试", Toast.LENGTH_LONG).show();
                    }

                    public void handleResponse(ArticleListResponse response) {
                        // Only status 0 updates the list; any other status keeps the old articles
                        // and shows no message.
                        if (response.status == 0) {
                            mAdapter.setArticleList(response.articleList);
                        }
                    }
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels the latest request so its callbacks do not run against this destroyed view.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }

    @Override
    public void onRefresh() {
        loadArticles();
    }
}
