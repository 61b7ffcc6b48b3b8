/*
 * Marker presenter contract that adds nothing to Presenter.
 */
package com.lanvavik.zero.patient.biz.device

import com.lanvavik.zero.common.base.Presenter

interface DeviceManagerContract : Presenter
