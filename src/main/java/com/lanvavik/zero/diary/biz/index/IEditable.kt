/*
 * Contract for pages that can enter editing, save with a result callback, or discard changes.
 */
package com.lanvavik.zero.diary.biz.index

/**
 * 可编辑接口
 */
interface IEditable {
    fun edit()
    fun save(respCaller: SaveCallback)
    fun discard()
}
