/*
 * Second request of the certification chain. It takes the upload response, collects the id of each
 * returned file entity into imgIds in the response's order, and sends that list as a map with the
 * name and ID number to submitCertification.
 */
package com.lanvavik.zero.patient.biz.certification;

import com.lanvavik.zero.common.entity.FileEntity;
import com.lanvavik.zero.common.http.ApiResponse;
import com.lanvavik.zero.patient.service2.ApiServices;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.functions.Func1;

class CertificationRequestFunc implements Func1<ApiResponse<List<FileEntity>>, Observable<ApiResponse>> {
    final CertificationPresenterImpl presenter;
    final String name;
    final String identityCard;

    CertificationRequestFunc(CertificationPresenterImpl presenter, String name, String identityCard) {
        this.presenter = presenter;
        this.name = name;
        this.identityCard = identityCard;
    }

    @Override
    public Observable<ApiResponse> call(ApiResponse<List<FileEntity>> r) {
        Map<String, Object> map = new HashMap<>();
        map.put("name", name);
        map.put("idCardNo", identityCard);
        List<Object> imgIds = new ArrayList<>();
        // Three returned entities give a three-element imgIds list, with no reordering or removal
        // of duplicates.
        for (FileEntity entity : r.t) {
            imgIds.add(entity.id);
        }
        map.put("imgIds", imgIds);
        return ApiServices.getPatientService().submitCertification(map);
    }
}
