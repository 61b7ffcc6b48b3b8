/*
 * Turns a prepared multipart body into the file-upload request of the patient API service. Its
 * input matches AvatarBodyFactory's output, and its response type is what UploadResultMapper
 * accepts.
 */
package com.lanvavik.zero.patient.biz.profile;

import com.lanvavik.zero.common.entity.FileEntity;
import com.lanvavik.zero.common.http.ApiResponse;
import com.lanvavik.zero.patient.service2.ApiServices;

import java.util.List;

import okhttp3.MultipartBody;

import rx.Observable;
import rx.functions.Func1;

class UploadRequestFunc implements Func1<MultipartBody, Observable<ApiResponse<List<FileEntity>>>> {

    final ProfilePresenter presenter;

    UploadRequestFunc(ProfilePresenter profilePresenter) {
        this.presenter = profilePresenter;
    }

    @Override
    public Observable<ApiResponse<List<FileEntity>>> call(MultipartBody body) {
        return ApiServices.getPatientService().uploadFiles(body);
    }
}
