/*
 * View operations used during registration: the code label text, the code button's enabled state,
 * and closing the screen.
 */
package com.lanvavik.zero.patient.biz.register;

public interface RegisterView {

    void setCodeText(String text);

    void setCodeBtn(boolean enable);

    void finished();
}
