/*
 * Reads the Device that newInstance stores under the "device" argument key, or null without
 * arguments.
 */
package com.lanvavik.zero.patient.biz.spoondata

import com.lanvavik.zero.common.entity.Device

class DeviceArgumentProvider(
    private val fragment: BaseSpoonDailyDataFragment<*>
) : Function0<Device?> {

    override fun invoke(): Device? {
        return fragment.arguments?.getParcelable("device")
    }

}
