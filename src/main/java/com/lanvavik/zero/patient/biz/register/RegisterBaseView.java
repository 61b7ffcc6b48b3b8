/*
 * Contract extending Presenter with the registration actions: requesting a code for a mobile
 * number, and signing up.
 */
package com.lanvavik.zero.patient.biz.register;

import com.lanvavik.zero.common.base.Presenter;

public interface RegisterBaseView extends Presenter {

    void requestCode(String mobile);

    void signUp(String mobile, String pwd, String code);
}
