/*
 * Finishes phone sign-up once the user profile arrives. It records the account in preferences and
 * saves a User in the store the presenter returns for that mobile number. It then opens the
 * doctor-selection screen as a fresh task and tells the view to finish.
 */
package com.lanvavik.zero.patient.biz.register;

import android.content.Context;
import android.content.Intent;

import com.lanvavik.zero.common.http.ApiResponse;
import com.lanvavik.zero.common.util.PrefsUtil;
import com.lanvavik.zero.common.widget.progress.ProgressSubscriber;
import com.lanvavik.zero.patient.activity.DoctorSelectInfoActivity;
import com.lanvavik.zero.patient.api.entity.User;
import com.lanvavik.zero.patient.api.entity.UserEntity;

class RegisterSuccessSubscriber extends ProgressSubscriber<ApiResponse<UserEntity>> {

    final RegisterPresenter presenter;

    RegisterSuccessSubscriber(RegisterPresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    public void onNext(ApiResponse<UserEntity> response) {
        UserEntity entity = response.t;
        // Saved assessment answers are cleared before the new account's keys are written.
        PrefsUtil.remove(presenter.mContext, "key_assess_answer_map");
        PrefsUtil.putString(presenter.mContext, "key_user_id", String.valueOf(entity.id));
        PrefsUtil.putString(presenter.mContext, "key_user_account", entity.mobile);
        PrefsUtil.putString(presenter.mContext, "key_nim_accid", entity.nimAccId);
        PrefsUtil.putString(presenter.mContext, "key_nim_token", entity.nimToken);

        // Numeric profile fields go through String.valueOf, so the User holds them as text.
        User user = new User();
        user.userid = String.valueOf(entity.id);
        user.patientNumber = entity.mobile;
        user.usex = String.valueOf(entity.sex);
        user.uage = String.valueOf(entity.age);
        user.patientName = entity.name;
        user.city = entity.city;
        user.provinces = entity.province;
        user.weight = entity.weight;
        user.height = entity.height;
        user.diseasedAt = entity.diseasedAt;
        user.birthedAt = entity.birthedAt;
        user.accid = entity.nimAccId;
        user.token = entity.nimToken;
        presenter.getLiteOrm(entity.mobile).save(user);

        Intent intent = new Intent(presenter.mContext, DoctorSelectInfoActivity.class);
        // CLEAR_TASK only takes effect together with NEW_TASK. Together they empty the back stack,
        // so back does not return to registration.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        presenter.mContext.startActivity(intent);
        ((RegisterView) presenter.mView).finished();
    }
}
