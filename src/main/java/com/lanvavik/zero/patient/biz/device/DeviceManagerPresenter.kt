/*
 * Sends bind, unbind and device-info requests for a chId and subscribes a matching subscriber to
 * each. The subscribers read the view and context back through the internal accessors below and
 * drive the screen. Bind and unbind pass a progress message and deliver their response one second
 * late.
 */
package com.lanvavik.zero.patient.biz.device

import android.content.Context
import com.lanvavik.zero.common.base.BasePresenter
import com.lanvavik.zero.common.http.ApiResponse
import com.lanvavik.zero.common.rx.RxTransformers
import com.lanvavik.zero.patient.R
import com.lanvavik.zero.patient.api.entity.DeviceBindInfo
import com.lanvavik.zero.patient.service2.ApiServices
import java.util.HashMap
import java.util.concurrent.TimeUnit

class DeviceManagerPresenter(
        view: DeviceManagerView,
        context: Context
) : BasePresenter<DeviceManagerView>(view, context), DeviceManagerContract {

    // Expose the protected context and view to the subscribers of this package
    internal val presenterContext: Context get() = mContext

    internal val deviceView: DeviceManagerView get() = mView

    fun bindDevice(chId: String) {
        val paramMap = HashMap<String, Any>().apply {
            this["chId"] = chId
        }
        // The response is held for one second before it reaches the shared io transformer and
        // BindDeviceSubscriber.
        ApiServices.getPatientService().bindDevice(paramMap)
                .delay(1, TimeUnit.SECONDS)
                .compose(RxTransformers.getIoTransformer<ApiResponse<DeviceBindInfo>>())
                .subscribe(BindDeviceSubscriber(this, mContext, mContext.getString(R.string.attempt_binding)))
    }

    fun unbindDevice(chId: String) {
        val paramMap = HashMap<String, Any>().apply {
            this["chId"] = chId
        }
        ApiServices.getPatientService().unbindDevice(paramMap)
                .delay(1, TimeUnit.SECONDS)
                .compose(RxTransformers.getIoTransformer<ApiResponse<DeviceBindInfo>>())
                .subscribe(UnbindDeviceSubscriber(this, mContext, mContext.getString(R.string.attempt_unbind)))
    }

    /**
     * No delay here, and the subscriber is constructed with the context only, without a message.
     */
    fun loadDeviceInfo(chId: String) {
        ApiServices.getPatientService().getDeviceInfo(chId)
                .compose(RxTransformers.getIoTransformer<ApiResponse<DeviceBindInfo>>())
                .subscribe(LoadDeviceInfoSubscriber(this, mContext))
    }

}
