/*
 * Returns the "callType" argument: null without arguments, 0 if the key is missing.
 */
package com.lanvavik.zero.diary.biz.index

/**
 * 调用方式
 */
internal class IndexCallTypeArgument(val fragment: IndexFragment) : () -> Int? {

    override fun invoke(): Int?= fragment.arguments?.getInt("callType")
}
