/*
 * Callbacks the presenter uses to drive the screen.
 */
package com.lanvavik.zero.patient.biz.forget;

public interface ForgetPwdView {

    void modifyPwd(String phone, String code);

    void setCodeBtn(boolean enable);

    void setCodeText(String text);

}
