/*
 * Delegates every SpoonContext member to the wrapped instance. Subclasses such as
 * DrugCheckController therefore read and write the same curData as the other holders.
 */
package com.lanvavik.zero.patient.biz.spoondata.drug

import android.content.Context

open class SpoonContextWrapper(val spoonContext: SpoonContext) : SpoonContext {
    override fun getContext(): Context = spoonContext.getContext()

    override fun isV2Device() = spoonContext.isV2Device()

    override var curData: String?
        get() = spoonContext.curData
        set(data) {
            spoonContext.curData = data
        }
}
