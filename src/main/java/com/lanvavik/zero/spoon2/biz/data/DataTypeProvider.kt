/*
 * Reads the fragment's "data_type" argument, giving -1 when it is absent; throws if the fragment
 * has no arguments.
 */
package com.lanvavik.zero.spoon2.biz.data

internal class DataTypeProvider(
        val fragment: SpoonV2DataFragment) : Function0<Int> {
    override fun invoke(): Int {
        return fragment.arguments!!.getInt("data_type", -1)
    }
}
