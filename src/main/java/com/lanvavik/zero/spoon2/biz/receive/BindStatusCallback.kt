/*
 * Gates the activity on device binding: the web view loads only when the first returned device is
 * bound, else the activity closes.
 */
package com.lanvavik.zero.spoon2.biz.receive

import android.widget.Toast
import com.lanvavik.zero.common.entity.Device
import com.lanvavik.zero.common.http.ApiResponse
import rx.functions.Action1

internal class BindStatusCallback(private val activity: ReceiveServiceActivity) : Action1<ApiResponse<List<Device>>> {

    override fun call(response: ApiResponse<List<Device>>) {
        // A null list, an empty list or a null status also fails this check.
        if (response.t?.firstOrNull()?.bindStatus != 1) {
            Toast.makeText(activity.mContext, "请先绑定设备，再领取服务。", Toast.LENGTH_SHORT).show()
            activity.finish()
        } else {
            activity.initWebView()
        }
    }
}
