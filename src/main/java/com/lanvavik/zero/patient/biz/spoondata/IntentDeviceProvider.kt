/*
 * Reads the Device passed in the activity's intent under the "device" extra, which must be
 * present.
 */
package com.lanvavik.zero.patient.biz.spoondata

import com.lanvavik.zero.common.entity.Device

class IntentDeviceProvider(private val activity: SpoonDataActivity) : Function0<Device> {

    override fun invoke(): Device {
        return activity.intent.getParcelableExtra("device")
    }

}
