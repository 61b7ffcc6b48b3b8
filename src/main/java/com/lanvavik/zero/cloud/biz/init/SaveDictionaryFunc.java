/*
 * Runs after the dictionary request returns. It writes the dictionary as JSON to a file and stores
 * its version in preferences, where WelcomePresenterImpl reads it back and sends it with the next
 * request.
 */
package com.lanvavik.zero.cloud.biz.init;

import com.lanvavik.zero.common.entity.cloud.Dictionary;
import com.lanvavik.zero.common.http.ApiResponse;
import com.lanvavik.zero.common.util.AppUtils;
import com.lanvavik.zero.common.util.GsonUtil;
import com.lanvavik.zero.common.util.PrefsUtil;

import rx.Observable;
import rx.functions.Func1;

class SaveDictionaryFunc implements Func1<ApiResponse<Dictionary>, Observable<Boolean>> {
    final WelcomePresenterImpl presenter;

    SaveDictionaryFunc(WelcomePresenterImpl welcomePresenter) {
        presenter = welcomePresenter;
    }

    @Override
    public Observable<Boolean> call(ApiResponse<Dictionary> response) {
        Dictionary dic = response.t;
        // A null payload skips both writes, so the stored file and version stay as they were, yet
        // the chain still emits true and the app moves on.
        if (null != dic) {
            AppUtils.writeStringToFile(GsonUtil.toJson(dic), "dictionary.json", presenter.mContext);
            PrefsUtil.putInt(presenter.mContext, "dicVersion", dic.version);
        }
        return Observable.just(true);
    }
}
