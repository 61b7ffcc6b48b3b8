package com.lanvavik.zero.patient.biz.profile;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lanvavik.zero.common.util.DigestUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Observable;
import rx.functions.Func0;

class AvatarBodyFactory implements Func0<Observable<MultipartBody>> {
    final File avatar;
    final ProfilePresenter presenter;

    AvatarBodyFactory(ProfilePresenter profilePresenter, File avatar) {
        this.presenter = profilePresenter;
        this.avatar = avatar;
    }

    @Override
    public Observable<MultipartBody> call() {
        List<File> list = new ArrayList<>();
        list.add(avatar);
        MultipartBody.Builder builderType = new MultipartBody.Builder().setType(MultipartBody.FORM);
        MediaType mediaTypeImage = MediaType.parse("image/*");
        builderType.addFormDataPart("fileUpload", this.avatar.getName(), RequestBody.create(mediaTypeImage, this.avatar));
        JsonArray jsonArray = new JsonArray();
        JsonObject jsonParams = new JsonObject();
        jsonParams.addProperty("fileName", this.avatar.getName());
        // The digest is computed when call() runs, not at construction, so it reflects the file's
        // content at that moment.
        jsonParams.addProperty("md5", DigestUtil.fileMd5(avatar));
        jsonParams.addProperty("index", 1);
        jsonArray.add(jsonParams);

        // Example: for photo.jpg the part text is [{"fileName":"photo.jpg","md5":...,"index":1}],
        // with the file's digest in place of the dots.
        builderType.addFormDataPart("meta", jsonArray.toString());
        return Observable.just(builderType.build());
    }
}
