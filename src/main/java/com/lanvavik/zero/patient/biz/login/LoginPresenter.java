/*
 * Marker interface adding nothing to Presenter; LoginPresenterImpl implements it.
 */
package com.lanvavik.zero.patient.biz.login;

import com.lanvavik.zero.common.base.Presenter;

public interface LoginPresenter extends Presenter {
}
