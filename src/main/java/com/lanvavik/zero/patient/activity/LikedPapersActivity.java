package com.lanvavik.zero.patient.activity;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvavik.zero.common.util.DensityUtil;
import com.lanvavik.zero.common.util.PrefsUtil;
import com.lanvavik.zero.common.widget.Loading;
import com.lanvavik.zero.common.widget.RecycleViewDivider;
import com.lanvavik.zero.patient.adapter.LikedPaperAdapter;
import com.lanvavik.zero.patient.api.entity.Article;
import com.lanvavik.zero.patient.service2.PatientApi;
import com.netease.nim.uikit.R;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Lists the articles the logged-in account has liked, with pull-to-refresh. A refresh asks
 * PatientApi for the first page of up to 100 liked articles on an I/O thread and hands the result
 * to LikedPapersSubscriber on the main thread. Removing an item sends a delete request for that
 * article, and RemoveArticleSubscriber updates the list only after the server replies.
 */
public class LikedPapersActivity extends BaseToolbarActivity implements SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.rv_paper)
    RecyclerView rvPaper;
    @BindView(R.id.swipe_container)
    SwipeRefreshLayout swipeContainer;
    Loading loading;

    private String phone;
    LikedPaperAdapter mAdapter;

    /**
     * The position is read now to find the articleId and is kept by the subscriber to remove that
     * index when the reply arrives. It must be a valid index into the adapter's list, or get
     * throws.
     */
    final void removeArticleItem(int position) {
        loading.show();
        Map<String, Object> params = new HashMap<>();
        params.put("accountNumber", phone);
        params.put("articleId", ((Article) mAdapter.getArticles().get(position)).articleId);
        PatientApi.deleteLikeArticle(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RemoveArticleSubscriber(this, position));
    }

    private void initView() {
        loading = new Loading(this);
        swipeContainer.setProgressBackgroundColorSchemeResource(R.color.white);
        // The account is read before any request, because both the list and delete calls send it
        // as accountNumber.
        phone = PrefsUtil.getString(this, "key_user_account");
        mAdapter = new LikedPaperAdapter();
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvPaper.setLayoutManager(mLayoutManager);
        mAdapter.setListener(new LikedPapersItemClickListener(this));
        rvPaper.setItemAnimator(new DefaultItemAnimator());
        // Vertical spacing of 15 dp between rows, drawn in a transparent color.
        RecycleViewDivider divider = new RecycleViewDivider(this,
                LinearLayoutManager.VERTICAL, DensityUtil.dpToPx(this, 15.0F),
                R.color.transparent, false);
        rvPaper.addItemDecoration(divider);
        rvPaper.setAdapter(mAdapter);
        swipeContainer.setOnRefreshListener(this);
        // The first load runs 200 ms after setup, on the UI thread, instead of waiting for the
        // user to pull.
        swipeContainer.postDelayed(new LikedPapersRefreshRunnable(this), 200);

    }

    private void updateFavoriteArticle() {
        Map<String, Object> params = new HashMap<>();
        params.put("accountNumber", phone);
        // Only page 1 is requested, with a page size of 100, so liked articles beyond the first
        // 100 are not shown.
        params.put("page", "1");
        params.put("pageCount", "100");
        PatientApi.getLinkedDoctorArticles(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LikedPapersSubscriber(this));

    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setToolbar();
        initView();
    }

    @OnClick(R.id.toolbar_left)
    void onBack() {
        onBackPressed();
    }

    @Override
    public void onRefresh() {
        updateFavoriteArticle();
    }

    @Override
    protected int setContentResId() {
        return R.layout.activity_liked_papers;
    }

    @Override
    protected void setToolbar() {
        toolbarLeft.setVisibility(View.VISIBLE);
        toolbarTitle.setText(R.string.health_title_liked_papers);
    }
}
