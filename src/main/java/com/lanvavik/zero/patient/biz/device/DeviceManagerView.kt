/*
 * Implemented by DeviceManagerActivity; subscribers call it to show the bound or unbound state.
 */
package com.lanvavik.zero.patient.biz.device

import com.lanvavik.zero.patient.api.entity.DeviceBindInfo

interface DeviceManagerView {
    fun refreshView(bind: Boolean, info: DeviceBindInfo?)
}
