/*
 * Contract extending Presenter for reading and replacing the current User and for starting an
 * avatar upload for a given user.
 */
package com.lanvavik.zero.patient.biz.profile;

import com.lanvavik.zero.common.base.Presenter;
import com.lanvavik.zero.patient.api.entity.User;

import java.io.File;

public interface ProfileView extends Presenter {

    User getUser();

    void setUser(User user);

    void uploadAvatar(User user, File avatar);

}
