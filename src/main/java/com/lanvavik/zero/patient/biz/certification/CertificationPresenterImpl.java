/*
 * Runs the certification as one RxJava chain. The three photo files become a path list and pass
 * through CompressImagesFunc. They are then sent as one multipart upload, and the returned file
 * ids go with the name and ID number through CertificationRequestFunc. Work runs on the io
 * scheduler, and the result reaches AuthSubscriber on the main thread, where it updates the user
 * loaded in the constructor.
 */
package com.lanvavik.zero.patient.biz.certification;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lanvavik.zero.common.util.DigestUtil;
import com.lanvavik.zero.patient.base.BaseUserPresenter;
import com.lanvavik.zero.patient.service2.ApiServices;
import com.netease.nim.uikit.R;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CertificationPresenterImpl extends BaseUserPresenter<CertificationView>
        implements CertificationPresenter {

    protected CertificationPresenterImpl(CertificationView mView) {
        super(mView);
        // AuthSubscriber writes to mUser, so it is loaded here before any submit.
        loadUser();
    }

    @Override
    public void submitAuth(final String name, final String identityCard, final File fileFront, final File fileBack, final File fileHand) {
        // defer builds the path list only on subscription, so that step also runs on the io
        // scheduler.
        Observable.defer(new FilePathsFunc(this, fileFront, fileBack, fileHand))
                .map(new CompressImagesFunc(this))
                .flatMap(files -> {
                    // A null list means CompressImagesFunc caught an IOException; it becomes an
                    // error, so the chain stops before any upload.
                    if (files == null) {
                        return Observable.error(new Exception(mContext.getString(R.string.image_compression_failed)));
                    }
                    int size = files.size();
                    MultipartBody.Builder builder = new MultipartBody.Builder()
                            .setType(MultipartBody.FORM);
                    JsonArray arr = new JsonArray();
                    for (int i = 0; i < size; i++) {
                        File file = files.get(i);
                        builder.addFormDataPart("fileUpload", file.getName(),
                                RequestBody.create(MediaType.parse("image/*"), file));
                        JsonObject obj = new JsonObject();
                        obj.addProperty("fileName", file.getName());
                        obj.addProperty("md5", DigestUtil.fileMd5(file));
                        // The index is 1-based in list order, so three files get 1, 2 and 3 in the
                        // meta array.
                        obj.addProperty("index", (i + 1));
                        arr.add(obj);
                    }
                    builder.addFormDataPart("meta", arr.toString());
                    return Observable.just(builder.build());
                })
                .flatMap(body -> ApiServices.getPatientService().uploadFiles(body))
                .flatMap(new CertificationRequestFunc(this, name, identityCard))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AuthSubscriber(this, mContext));
    }
}
