/*
 * Step after the upload: takes the upload response's file list and passes its first FileEntity,
 * together with the user given at construction, to ProfilePresenter.buildSaveRequest, then returns
 * that Observable.
 */
package com.lanvavik.zero.patient.biz.profile;

import com.lanvavik.zero.common.entity.FileEntity;
import com.lanvavik.zero.common.http.ApiResponse;
import com.lanvavik.zero.patient.api.entity.User;

import java.util.List;

import rx.Observable;
import rx.functions.Func1;

class UploadResultMapper implements Func1<ApiResponse<List<FileEntity>>, Observable<ApiResponse>> {
    final ProfilePresenter presenter;
    final User user;

    UploadResultMapper(ProfilePresenter profilePresenter, User user) {
        this.presenter = profilePresenter;
        this.user = user;
    }

    @Override
    public Observable<ApiResponse> call(ApiResponse<List<FileEntity>> listApiResponse) {
        // The response list must hold at least one entry; on an empty list get(0) throws and no
        // save request is built.
        return this.presenter.buildSaveRequest(this.user, listApiResponse.t.get(0));
    }
}
