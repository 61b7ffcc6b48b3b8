/*
 * Callbacks the presenter and its subscribers use to update the certified sign-up screen.
 */
package com.lanvavik.zero.patient.biz.register.certified;

public interface CertifiedView {
    void setCodeBtn(boolean enable);

    void setCodeText(String time);

    void finished();

}
