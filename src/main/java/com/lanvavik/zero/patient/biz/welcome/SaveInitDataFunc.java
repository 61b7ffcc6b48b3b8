/*
 * Checks the combined regions and dictionary results and, when both are acceptable, stores them
 * locally and emits true; otherwise it emits false without writing anything. The region version
 * goes to preferences and the region list to regions.json. A dictionary payload, when present, is
 * written as JSON to dictionary.json, and its version is saved under dictionary_version, which
 * WelcomePresenterImpl sends on the next load.
 */
package com.lanvavik.zero.patient.biz.welcome;

import android.util.Log;

import com.lanvavik.zero.common.entity.cloud.Dictionary;
import com.lanvavik.zero.common.http.ApiResponse;
import com.lanvavik.zero.common.util.AppUtils;
import com.lanvavik.zero.common.util.FileSaver;
import com.lanvavik.zero.common.util.GsonUtil;
import com.lanvavik.zero.common.util.PrefsUtil;
import com.lanvavik.zero.patient.PatientApplication;
import com.lanvavik.zero.patient.api.entity.Regions;
import com.lanvavik.zero.patient.data.RegionDictionary;

import java.io.ByteArrayInputStream;
import java.io.IOException;

import rx.Observable;
import rx.functions.Func1;

/**
 * 保存初始化数据
 */
class SaveInitDataFunc implements Func1<RegionDictionary, Observable<Boolean>> {

    final WelcomePresenterImpl presenter;

    SaveInitDataFunc(WelcomePresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public Observable<Boolean> call(RegionDictionary regionDictionary) {
        Regions regions = regionDictionary.getRegions();
        ApiResponse<Dictionary> apiResponse = regionDictionary.getDictionary();
        // Any non-zero region status rejects the whole batch before the dictionary response is
        // looked at.
        if (regions.status != 0) {
            return Observable.just(Boolean.valueOf(false));
        }
        // 0 and 6 are the accepted dictionary response codes
        if (apiResponse.code != 0 && apiResponse.code != 6) {
            return Observable.just(Boolean.valueOf(false));
        }
        //保存地区数据
        Log.d(WelcomePresenterImpl.TAG, "regions size :" + regions.regionList.size());
        PrefsUtil.put(presenter.mContext, "key_all_regions_version", regions.versionNumber);
        //保存字典表
        if (apiResponse.t != null) {
            Log.d(WelcomePresenterImpl.TAG, "dictionary :" + apiResponse.t.version);
            AppUtils.writeStringToFile(GsonUtil.toJson(apiResponse.t), "dictionary.json",
                    PatientApplication.getInstance());
            PrefsUtil.put(presenter.mContext, "dictionary_version", apiResponse.t.version);
        }
        try {
            ByteArrayInputStream in = new ByteArrayInputStream(
                    regions.regionList.toString().getBytes());
            FileSaver.saveStreamToFile(presenter.mContext, "regions.json", in);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return Observable.just(Boolean.valueOf(true));
    }
}
