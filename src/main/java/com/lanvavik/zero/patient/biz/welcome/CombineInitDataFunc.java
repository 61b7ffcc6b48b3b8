/*
 * Pairs the regions result with the dictionary response into one RegionDictionary when
 * WelcomePresenterImpl zips the two requests. It does no checking and leaves status and code
 * checks to SaveInitDataFunc.
 */
package com.lanvavik.zero.patient.biz.welcome;

import com.lanvavik.zero.common.entity.cloud.Dictionary;
import com.lanvavik.zero.common.http.ApiResponse;
import com.lanvavik.zero.patient.api.entity.Regions;
import com.lanvavik.zero.patient.data.RegionDictionary;

import rx.functions.Func2;

/**
 * 组合默认数据
 */
class CombineInitDataFunc implements Func2<Regions, ApiResponse<Dictionary>, RegionDictionary> {

    final WelcomePresenterImpl presenter;

    CombineInitDataFunc(WelcomePresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public RegionDictionary call(Regions regions, ApiResponse<Dictionary> apiResponse) {
        return new RegionDictionary(regions, apiResponse);
    }
}
