/*
 * Shared state holder: an Android Context, a V2 device flag and a mutable curData string.
 */
package com.lanvavik.zero.patient.biz.spoondata.drug

import android.content.Context

interface SpoonContext {
    fun getContext(): Context
    fun isV2Device(): Boolean
    var curData: String?
}
