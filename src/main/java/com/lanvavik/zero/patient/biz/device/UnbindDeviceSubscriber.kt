/*
 * Finishes an unbind request. On success, the payload is ignored, the view switches to unbound, a
 * toast confirms and a Placeholder event is posted on RxBus, as after binding.
 */
package com.lanvavik.zero.patient.biz.device

import android.content.Context
import android.widget.Toast
import com.lanvavik.zero.common.event.RxBus
import com.lanvavik.zero.common.http.ApiResponse
import com.lanvavik.zero.common.widget.progress.ProgressSubscriber
import com.lanvavik.zero.patient.R
import com.lanvavik.zero.patient.api.entity.DeviceBindInfo
import com.lanvavik.zero.patient.model.Placeholder
import com.orhanobut.logger.Logger

internal class UnbindDeviceSubscriber(private val presenter: DeviceManagerPresenter,
                                      context: Context,
                                      message: String) : ProgressSubscriber<ApiResponse<DeviceBindInfo>>(context, message) {
    override fun onNext(resp: ApiResponse<DeviceBindInfo>) {
        presenter.deviceView.refreshView(false, null)
        Toast.makeText(presenter.presenterContext, presenter.presenterContext.getString(R.string.already_unbound), Toast.LENGTH_SHORT).show()
        RxBus.getDefaultInstance().post(Placeholder())
    }

    override fun onError(e: Throwable?) {
        // Unlike BindDeviceSubscriber, failure does not call refreshView, so the screen keeps its
        // current state.
        super.onError(e)
        Logger.d(e?.message)
    }
}
