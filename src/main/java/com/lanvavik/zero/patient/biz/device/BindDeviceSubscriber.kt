/*
 * Finishes a bind request. On success, the returned device info is stamped with a bind time, the
 * view switches to the bound state, a toast confirms and a Placeholder event is posted on RxBus.
 * On failure, the view switches to the unbound state.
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
import java.util.Calendar

internal class BindDeviceSubscriber(private val presenter: DeviceManagerPresenter,
                                    context: Context,
                                    message: String) :
        ProgressSubscriber<ApiResponse<DeviceBindInfo>>(context, message) {
    override fun onNext(response: ApiResponse<DeviceBindInfo>?) {
        val data = response?.t
        Logger.d(data?.chId)
        data?.run {
            // boundAt comes from the phone's clock at the moment the response is handled, in epoch
            // milliseconds, not from the response.
            val currentTimeMillis = Calendar.getInstance().timeInMillis
            this.boundAt = currentTimeMillis
        }
        // Runs even when the payload is null, so the bound layout is shown without device info.
        presenter.deviceView.refreshView(true, data)
        Toast.makeText(presenter.presenterContext, presenter.presenterContext.getString(R.string.success_bind), Toast.LENGTH_SHORT).show()
        RxBus.getDefaultInstance().post(Placeholder())
    }

    override fun onError(e: Throwable?) {
        super.onError(e)

        presenter.deviceView.refreshView(false, null)
        Logger.d(e?.message)
    }
}
