/*
 * Runs the two searches for the search screen. The full message history search goes through the IM
 * SDK's MsgService and is answered by SearchMessageCallback. The in-memory name filter runs over
 * the given contacts and is answered by SearchDoctorObserver.
 */
package com.lanvavik.zero.im.search;

import android.text.TextUtils;

import com.trello.rxlifecycle.android.ActivityEvent;

import com.lanvavik.zero.common.base.BasePresenter;
import com.lanvavik.zero.common.entity.im.IMContactEntity;
import com.lanvavik.zero.common.rx.RxTransformers;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;

import java.util.List;

import rx.Observable;

/**
 * IPresenter
 */

public class IMSearchPresenter extends BasePresenter<IMSearchContract.IView>
        implements IMSearchContract.IPresenter{

    protected IMSearchPresenter(IMSearchContract.IView view) {
        super(view);
    }

    @Override
    public void searchMessageByKeyword(String keyword, int limit) {
        // The search is anchored at the current time and capped at limit messages, and the
        // callback receives the result.
        NIMClient.getService(MsgService.class)
                .searchAllMessageHistory(keyword,null,System.currentTimeMillis(),limit)
                .setCallback(new SearchMessageCallback(this));
    }

    @Override
    public void searchNameByKeyword(String keyword, List<IMContactEntity> mData) {
        // An empty keyword matches nothing, and contains is case-sensitive: with keyword "an",
        // "Dan" is kept and "Ann" is dropped. toList emits exactly one list, which is empty when
        // nothing matches.
        Observable.from(mData)
                .filter(temp -> temp.name.contains(keyword) && !TextUtils.isEmpty(keyword))
                .toList()
                .compose(RxTransformers.getIoTransformer())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new SearchDoctorObserver(this));
    }
}
