/*
 * View callback the save subscriber calls when a baseline post returns a response.
 */
package com.lanvavik.zero.spoon2.biz.baseline

interface SaveResultView {
    fun addSucess()
}
