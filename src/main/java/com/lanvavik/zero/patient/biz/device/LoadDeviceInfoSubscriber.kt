/*
 * Shows an already bound device: every successful response switches the view to the bound state
 * with the payload as device info, even when the payload is null.
 */
package com.lanvavik.zero.patient.biz.device

import android.content.Context
import com.lanvavik.zero.common.http.ApiResponse
import com.lanvavik.zero.common.widget.progress.ProgressSubscriber
import com.lanvavik.zero.patient.api.entity.DeviceBindInfo

internal class LoadDeviceInfoSubscriber(
        private val presenter: DeviceManagerPresenter,
        context: Context
) : ProgressSubscriber<ApiResponse<DeviceBindInfo>>(context) {
    override fun onNext(response: ApiResponse<DeviceBindInfo>) {
        presenter.deviceView.refreshView(true, response.t)
    }
}
