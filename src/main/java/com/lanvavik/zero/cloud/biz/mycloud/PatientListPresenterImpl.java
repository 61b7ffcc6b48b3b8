/*
 * Fetches patient pages of PAGE_SIZE rows. loadPatients serves refreshes through a progress
 * subscriber and sends no keyword. After its first successful load, SearchPageSubscriber calls
 * watchSearchInput, and from then on each text change restarts the search at page 1.
 * searchPatients sends the keyword and feeds LoadPageSubscriber, which load-more and search both
 * use. Each request reports back to the view with the page number it asked for.
 */
package com.lanvavik.zero.cloud.biz.mycloud;

import android.widget.EditText;

import app.res.StringIds;
import cloud.ellazo.CloudApiHolder;
import com.lanvavik.zero.common.base.BasePresenter;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.trello.rxlifecycle.android.ActivityEvent;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PatientListPresenterImpl extends BasePresenter<PatientListView> implements PatientListPresenter {
    /**
     * Sent as pageSize and also read by the activity, which treats a page with fewer rows as the
     * last one.
     */
    public static final int PAGE_SIZE = 15;

    /**
     * Set once the search input is watched, so later successful loads add no second watch.
     */
    private boolean searchWatched;

    protected PatientListPresenterImpl(PatientListView view) {
        super(view);
    }

    // Searches again from the first page when the input text changes; the initial text is skipped.
    // Only the first call watches the input.
    public void watchSearchInput(EditText etSearch) {
        if (searchWatched) {
            return;
        }
        searchWatched = true;
        // throttleLast emits at most the latest text in each 1500 ms window, so typing "abc"
        // within one window gives a single search for "abc". skip(1) drops the first throttled
        // value, which is normally the text already present when watching starts. The stream ends
        // when the activity is destroyed.
        RxTextView.textChanges(etSearch)
                .observeOn(AndroidSchedulers.mainThread())
                .throttleLast(1500, TimeUnit.MILLISECONDS)
                .skip(1)
                .observeOn(Schedulers.io())
                .compose(this.<CharSequence>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new SearchTextAction(this));
    }

    @Override
    public void searchPatients(int currentPage, String key) {
        Map<String, Object> params = new HashMap<>(3);
        params.put("pageNo", currentPage);
        params.put("pageSize", PAGE_SIZE);
        params.put("keywords", key);
        // LoadPageSubscriber is given currentPage so that showData learns which page the rows
        // belong to.
        CloudApiHolder.getCloudService().getPatientList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LoadPageSubscriber(this, currentPage));
    }

    @Override
    public void loadPatients(int currentPage, EditText etSearch) {
        Map<String, Object> params = new HashMap<>(3);
        params.put("pageNo", currentPage);
        params.put("pageSize", PAGE_SIZE);
        // The EditText goes to SearchPageSubscriber only so it can start the search watch once a
        // page loads.
        CloudApiHolder.getCloudService().getPatientList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SearchPageSubscriber(this, mContext, mContext.getString(StringIds.loading), etSearch, currentPage));
    }
}
