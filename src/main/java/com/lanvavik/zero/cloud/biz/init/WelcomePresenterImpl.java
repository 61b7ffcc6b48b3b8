/*
 * Requests the dictionary, saves it during the IO part of the chain, and reports the outcome on
 * the main thread through InitDataSubscriber. The subscription is dropped when the activity is
 * destroyed.
 */
package com.lanvavik.zero.cloud.biz.init;

import cloud.ellazo.CloudApiHolder;
import com.lanvavik.zero.common.base.BasePresenter;
import com.lanvavik.zero.common.util.PrefsUtil;
import com.trello.rxlifecycle.android.ActivityEvent;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class WelcomePresenterImpl extends BasePresenter<WelcomeView> implements WelcomePresenter {
    
    protected WelcomePresenterImpl(WelcomeView view) {
        super(view);
    }

    @Override
    public void loadInitData() {
        // -1 is sent when no version has been stored yet, as on a first launch; SaveDictionaryFunc
        // stores the version after each download that returns a dictionary.
        int version = PrefsUtil.getInt(mContext, "dicVersion", -1);
        Map<String, Object> params = new HashMap<>();
        params.put("userId", 93242);
        params.put("accountNumber", "13000000000");
        params.put("userType", 1);
        params.put("orgId", 34);
        params.put("orgType", 2);
        params.put("version", version);
        // flatMap comes before observeOn, so the file and preference writes run before the switch
        // to the main thread; only the Boolean result is delivered there.
        CloudApiHolder.getCloudService().getDictionary(params)
                .subscribeOn(Schedulers.io())
                .flatMap(new SaveDictionaryFunc(this))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<Boolean>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new InitDataSubscriber(this, mContext, "初始化数据"));
    }
}
