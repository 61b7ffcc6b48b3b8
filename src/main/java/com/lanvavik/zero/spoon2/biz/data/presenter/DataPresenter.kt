/*
 * Marker interface for the data screen's presenter; it adds nothing to Presenter.
 */
package com.lanvavik.zero.spoon2.biz.data.presenter

import com.lanvavik.zero.common.base.Presenter

interface DataPresenter : Presenter
