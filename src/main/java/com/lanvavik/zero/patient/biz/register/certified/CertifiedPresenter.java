/*
 * Presenter type for the certified sign-up screen; it adds no members.
 */
package com.lanvavik.zero.patient.biz.register.certified;

import com.lanvavik.zero.common.base.Presenter;

public interface CertifiedPresenter extends Presenter {
}
