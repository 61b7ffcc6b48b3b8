/*
 * Completes certified sign-up once the profile arrives. It records the account in preferences and
 * copies the profile, plus the linked doctor when there is one, into a User. That User is saved in
 * the store for the mobile number. It then restarts on the login screen as a fresh task and
 * finishes the view.
 */
package com.lanvavik.zero.patient.biz.register.certified;

import android.content.Context;
import android.content.Intent;

import com.lanvavik.zero.common.http.ApiResponse;
import com.lanvavik.zero.common.util.PrefsUtil;
import com.lanvavik.zero.common.widget.progress.ProgressSubscriber;
import com.lanvavik.zero.patient.api.entity.User;
import com.lanvavik.zero.patient.api.entity.UserEntity;
import com.lanvavik.zero.patient.biz.login.LoginActivityV2;

class CertifiedRegisterSubscriber extends ProgressSubscriber<ApiResponse<UserEntity>> {

    final CertifiedPresenterImpl presenter;

    CertifiedRegisterSubscriber(CertifiedPresenterImpl presenter, Context context, String message) {
        super(context, message);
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
        UserEntity.DoctorEntity doctor = entity.doctor;
        // A profile without a doctor leaves the User's doctor fields as a new User has them.
        // Doctor ids are stored as text through String.valueOf.
        if (doctor != null) {
            user.doctorId = String.valueOf(doctor.doctorId);
            user.regionId = String.valueOf(doctor.regionId);
            user.regionName = doctor.regionName;
            user.hospitalId = String.valueOf(doctor.hospitalId);
            user.hospitalName = doctor.hospitalName;
            user.departmentId = String.valueOf(doctor.departmentId);
            user.positionName = doctor.positionName;
            user.positionId = String.valueOf(doctor.positionId);
            user.departmentName = doctor.departmentName;
            user.departmentId = String.valueOf(doctor.departmentId);
            user.doctorName = doctor.name;
            user.hphone = doctor.mobile;
            user.doctorImg = doctor.headUrl;
        }
        presenter.getLiteOrm(entity.mobile).save(user);
        Intent intent = new Intent(presenter.mContext, LoginActivityV2.class);
        // NEW_TASK with CLEAR_TASK empties the back stack, so the login screen is the only one
        // left.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        presenter.mContext.startActivity(intent);
        ((CertifiedView) presenter.mView).finished();
    }
}
