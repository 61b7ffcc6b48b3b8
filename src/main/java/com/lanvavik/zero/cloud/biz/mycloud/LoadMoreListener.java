package com.lanvavik.zero.cloud.biz.mycloud;

import com.chad.library.adapter.base.BaseQuickAdapter;

class LoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
    final CloudPatientListActivity activity;

    LoadMoreListener(CloudPatientListActivity cloudPatientListActivity) {
        activity = cloudPatientListActivity;
    }

    @Override
    public void onLoadMoreRequested() {
        // mCurrentPage is incremented before the request, so the first load-more asks for page 2,
        // filtered by the trimmed search text.
        String key = activity.etSearch.getText().toString().trim();
        activity.mPresenter.searchPatients(++activity.mCurrentPage, key);
    }
}
