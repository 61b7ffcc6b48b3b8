/*
 * Starts the searches each time a throttled text change event arrives. It first stores the field's
 * current text, not the event's text, as the activity's keyword.
 */
package com.lanvavik.zero.im.search;

import android.text.TextUtils;

import com.jakewharton.rxbinding.widget.TextViewTextChangeEvent;

import com.orhanobut.logger.Logger;

import rx.Observer;

class SearchTextObserver implements Observer<TextViewTextChangeEvent>  {
    final IMSearchActivity activity;

    SearchTextObserver(IMSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNext(TextViewTextChangeEvent textChangeEvent) {
        Logger.d("text is change :" + activity.etSearch.getText().toString());
        activity.keyWord = activity.etSearch.getText().toString();
        // An empty keyword skips the message search, which requests at most 100 messages, so
        // earlier message results stay in place. The name search still runs and yields an empty
        // list.
        if (!TextUtils.isEmpty(activity.keyWord))
            activity.mPresenter.searchMessageByKeyword(activity.keyWord, 100);
        activity.mPresenter.searchNameByKeyword(activity.keyWord, activity.mData);
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable throwable) {
        Logger.d(throwable.getMessage());
    }
}
