/*
 * Contract for submitting a name, an ID number and three ID photo files for certification.
 */
package com.lanvavik.zero.patient.biz.certification;

import com.lanvavik.zero.common.base.Presenter;

import java.io.File;

public interface CertificationPresenter extends Presenter {
    void submitAuth(String name, String identity, File fileFront, File fileBack, File fileHand);
}
