/*
 * Paged patient list with swipe-to-refresh, load-more and a search box. Page 1 comes from a
 * refresh, which is also fired 200 ms after start, and later pages come from scrolling to the end.
 * Both go through the presenter, which calls showData with the page number so the activity can
 * replace or append rows. mCurrentPage is the only paging state: LoadMoreListener reads it, and
 * resetPage clears it when the search text changes. Tapping a row opens that patient's detail
 * screen.
 */
package com.lanvavik.zero.cloud.biz.mycloud;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.res.ColorRes;
import app.res.LayoutIds;
import app.res.StringIds;
import app.res.ViewIds;
import com.lanvavik.zero.cloud.entity.CloudPatient;
import com.lanvavik.zero.common.base.BaseMvpActivity;
import com.lanvavik.zero.common.util.DensityUtil;
import com.lanvavik.zero.common.widget.RecycleViewDivider;

import java.util.List;

public class CloudPatientListActivity extends BaseMvpActivity<PatientListPresenter>
        implements PatientListView, SwipeRefreshLayout.OnRefreshListener {
    @BindView(ViewIds.toolbar_title)
    TextView toolbarTitle;
    @BindView(ViewIds.toolbar_left)
    ImageView toolbarLeft;
    @BindView(ViewIds.et_search)
    EditText etSearch;
    @BindView(ViewIds.recyclerView)
    RecyclerView recyclerView;
    @BindView(ViewIds.refresh)
    SwipeRefreshLayout mRefresh;

    PatientAdapter mPatientAdapter;
    /**
     * This is the 1-based page last shown. Load-more asks for the page after it, showData records
     * each page that arrives, and resetPage sets it back to 1.
     */
    int mCurrentPage = 1;

    @Override
    protected int setContentResId() {
        return LayoutIds.c_activity_my_lanvavik_cloud;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new PatientListPresenterImpl(this);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        toolbarTitle.setText(StringIds.c_my_cloud);
        toolbarLeft.setVisibility(View.VISIBLE);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this,
                LinearLayoutManager.VERTICAL, false);

        // Uses a 10 dp divider in a transparent colour, so rows are separated by a gap rather than
        // a visible line.
        RecycleViewDivider divider = new RecycleViewDivider(this,
                LinearLayoutManager.VERTICAL,
                DensityUtil.dp2px(this, 10.0F),
                ContextCompat.getColor(this, ColorRes.transparent),
                true);
        mPatientAdapter = new PatientAdapter();
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.addItemDecoration(divider);
        recyclerView.addOnItemTouchListener(new PatientItemClickListener(this));
        mPatientAdapter.bindToRecyclerView(recyclerView);
        mPatientAdapter.setEmptyView(LayoutIds.c_view_empty_list, recyclerView);
        mPatientAdapter.setEnableLoadMore(true);
        mPatientAdapter.setOnLoadMoreListener(new LoadMoreListener(this), recyclerView);
        mRefresh.setOnRefreshListener(this);
        // The first load is posted rather than called directly; RefreshRunnable calls onRefresh,
        // which turns on the spinner and requests page 1.
        mRefresh.postDelayed(new RefreshRunnable(this), 200L);
    }

    @OnClick(ViewIds.toolbar_left)
    void onBack() {
        onBackPressed();
    }

    @Override
    public void showData(List<CloudPatient> data, int page) {
        stopRefresh();
        mCurrentPage = page;
        if (page == 1) {
            // Page 1 replaces every row and leaves the load-more footer state untouched, as after
            // a refresh or a new search.
            mPatientAdapter.setNewData(data);
        } else {
            mPatientAdapter.addData(data);
            // A short page is taken as the last one. With PAGE_SIZE 15, a page of 9 calls
            // loadMoreEnd and stops further requests, while a page of exactly 15 calls
            // loadMoreComplete and allows another.
            if (data.size() < PatientListPresenterImpl.PAGE_SIZE) {
                mPatientAdapter.loadMoreEnd();
            } else {
                mPatientAdapter.loadMoreComplete();
            }
        }
    }

    /**
     * Both swipe-to-refresh and the delayed first load arrive here; both load page 1, which replaces
     * the list. The spinner stays on until showData or an error stops it.
     */
    @Override
    public void onRefresh() {
        mRefresh.setRefreshing(true);
        // Passes the EditText itself rather than its text; loadPatients uses it only to start
        // watching the input after a successful load.
        mPresenter.loadPatients(1, etSearch);
    }

    @Override
    public void resetPage() {
        // Only the counter goes back to 1; the rows stay until the page-1 search result replaces
        // them in showData.
        mCurrentPage = 1;
    }

    @Override
    public void stopRefresh() {
        mRefresh.setRefreshing(false);
    }

    @Override
    public void loadMoreError() {
        // Marks the load-more footer as failed, and mCurrentPage is left as it was.
        mPatientAdapter.loadMoreFail();
    }
}
