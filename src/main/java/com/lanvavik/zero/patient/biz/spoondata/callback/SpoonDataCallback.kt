/*
 * Two-outcome callback contract: a success or failure notification with no payload.
 */
package com.lanvavik.zero.patient.biz.spoondata.callback

interface SpoonDataCallback {
    fun onSuccess()

    fun onFailure()
}
