/*
 * Screen actions: send a verification code to a phone, then check the entered code.
 */
package com.lanvavik.zero.patient.biz.forget;

import com.lanvavik.zero.common.base.Presenter;

public interface ForgetPwdPresenterContract extends Presenter {

    void sendCode(String phone);

    void checkCode(String phone, String code);

}
