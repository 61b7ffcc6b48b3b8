/*
 * Callbacks that LoginPresenterImpl and its subscribers use to update the code button and to move
 * the user on after login.
 */
package com.lanvavik.zero.patient.biz.login;

import com.lanvavik.zero.patient.api.entity.User;
import com.lanvavik.zero.patient.api.entity.UserEntity;

public interface LoginView {

    void setCodeText(String code);

    void setCodeBtn(boolean able);

    void showFirstLoginTips(String id, User user, UserEntity.DoctorEntity doctor);

    void enterHome();

    void selectDoctor();
}
