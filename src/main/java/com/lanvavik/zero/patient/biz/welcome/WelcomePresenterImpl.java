/*
 * Loads startup data by issuing the region request and the dictionary request together and zipping
 * their results. SaveInitDataFunc saves the zipped pair, and InitDataSubscriber reports the
 * Boolean outcome to the view. The subscription is bound to the activity's DESTROY event, so a
 * destroyed screen gets no callback.
 */
package com.lanvavik.zero.patient.biz.welcome;

import com.trello.rxlifecycle.android.ActivityEvent;

import com.lanvavik.zero.common.base.BasePresenter;
import com.lanvavik.zero.common.entity.cloud.Dictionary;
import com.lanvavik.zero.common.http.ApiResponse;
import com.lanvavik.zero.common.util.PrefsUtil;
import com.lanvavik.zero.patient.R;
import com.lanvavik.zero.patient.api.entity.Regions;
import com.lanvavik.zero.patient.service2.ApiServices;
import com.lanvavik.zero.patient.service2.PatientApi;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class WelcomePresenterImpl extends BasePresenter<WelcomeView> implements WelcomePresenter {

    protected WelcomePresenterImpl(WelcomeView baseView) {
        super(baseView);
    }

    static final String TAG = WelcomeActivity.class.getSimpleName();

    @Override
    public void mInitData() {

        Map<String, Object> params = new HashMap<>();
        params.put("versionNumber", "V0.0");
        Observable<Regions> regionProvince
                = PatientApi.getAllRegions(params);

        // Sends -1 when SaveInitDataFunc has never stored a dictionary version; each successful
        // save replaces it.
        int dictionaryVersion = PrefsUtil.get(mContext, "dictionary_version", -1);
        Map<String, Object> paramsDict = new HashMap<>();
        paramsDict.put("userId", 93242);
        paramsDict.put("accountNumber", "13000000000");
        paramsDict.put("userType", 1);
        paramsDict.put("orgId", 34);
        paramsDict.put("orgType", 2);
        paramsDict.put("version", dictionaryVersion);
        Observable<ApiResponse<Dictionary>> dictionary =
                ApiServices.getCloudService()
                        .getDictionary(paramsDict);

        // zip emits only after both requests have produced a value, and an error from either one
        // ends the chain with an error instead of a Boolean. subscribeOn subscribes both requests
        // on an IO thread, which the flatMap save follows. observeOn then moves the result to the
        // main thread before InitDataSubscriber sees it.
        Observable.zip(regionProvince, dictionary, new CombineInitDataFunc(this))
                .subscribeOn(Schedulers.io())
                .flatMap(new SaveInitDataFunc(this))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new InitDataSubscriber(this, mContext, mContext.getString(R.string.tip_loading)));
    }
}
