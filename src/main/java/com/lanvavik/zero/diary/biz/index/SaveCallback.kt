/*
 * Single-method callback told whether a save call succeeded.
 */
package com.lanvavik.zero.diary.biz.index

interface SaveCallback {
    fun onSaveResult(success: Boolean)
}
