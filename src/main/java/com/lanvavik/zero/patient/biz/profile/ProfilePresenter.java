/*
 * Presenter behind the profile screen. getUser returns the stored user, and setUser sends a
 * profile update straight away. uploadAvatar chains a deferred body step and two flatMap steps,
 * the second holding the user, before the shared transformer and subscriber. buildSaveRequest
 * builds the update parameters and adds headFileId only when a file entity is given.
 */
package com.lanvavik.zero.patient.biz.profile;

import com.lanvavik.zero.common.entity.FileEntity;
import com.lanvavik.zero.common.rx.RxTransformers;
import com.lanvavik.zero.common.util.PrefsUtil;
import com.lanvavik.zero.patient.R;
import com.lanvavik.zero.patient.api.entity.User;
import com.lanvavik.zero.patient.base.BaseUserPresenter;
import com.lanvavik.zero.patient.service2.ApiServices;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import rx.Observable;

public class ProfilePresenter extends BaseUserPresenter<AvatarUploadCallback> implements ProfileView {

    protected ProfilePresenter(AvatarUploadCallback view) {
        super(view);
    }

    @Override
    public User getUser() {
        return loadUser();
    }

    @Override
    public void setUser(User user) {
        // Passing null leaves headFileId out of the parameters.
        Observable saveRequest = buildSaveRequest(user, null);
        saveRequest.compose(RxTransformers.getIoTransformer())
                .subscribe(new AvatarUploadSetUserSubscriber(this, mContext, mContext.getString(R.string.health_uploading)));
    }

    @Override
    public void uploadAvatar(final User user, File file) {
        // Because of defer, the factory runs when the chain is subscribed, once per subscriber,
        // not when uploadAvatar is called.
        Observable.defer(new AvatarBodyFactory(this, file))
                .flatMap(new UploadRequestFunc(this))
                .flatMap(new UploadResultMapper(this, user))
                .compose(RxTransformers.getIoTransformer())
                .subscribe(new AvatarUploadSubscriber(this, mContext, mContext.getString(R.string.health_uploading)));
    }

    Observable buildSaveRequest(User user, FileEntity fileEntity) {
        // The user id comes from preferences under key_user_id; Integer.valueOf throws
        // NumberFormatException if it is missing or not numeric.
        String userId = PrefsUtil.getString(mContext, "key_user_id");
        Map<String, Object> params = new HashMap<>();
        params.put("name", user.patientName);
        if (fileEntity != null) {
            params.put("headFileId", fileEntity.id);
        }
        // Sex and age go as the strings the activity set, for example "1" and an age such as "30".
        params.put("sex", user.usex);
        params.put("age", user.uage);
        params.put("birthedAt", user.birthedAt);
        params.put("province", user.provinces);
        params.put("city", user.city);
        return ApiServices.getPatientService().updateUserInfo(Integer.valueOf(userId), params);
    }
}
