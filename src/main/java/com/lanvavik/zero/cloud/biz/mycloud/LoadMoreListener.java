package com.lanvavik.zero.cloud.biz.mycloud;

import com.chad.library.adapter.base.BaseQuickAdapter;

class LoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
    final CloudPatientListActivity activity;

    LoadMoreListener(CloudPatientListActivity cloudPatientListActivity) {
        activity = cloudPatientListActivity;
    }

    @Override
    public void onLoadMoreRequested() {
        // Asks for the page after mCurrentPage, so the first load-more asks for page 2, filtered by
        // the trimmed search text; mCurrentPage moves on only when the page arrives, so a retry
        // after a failure asks for the same page again.
        String key = activity.etSearch.getText().toString().trim();
        activity.mPresenter.searchPatients(activity.mCurrentPage + 1, key);
    }
}
