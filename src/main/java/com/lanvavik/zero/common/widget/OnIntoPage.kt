package com.lanvavik.zero.common.widget

/**
 * [justOneTime]表示这个方法是否是只需要调用一次
 *
 * 默认为 后续不会重新执行这个方法
 *
 * 适用于刷新一次页面
 * */
@Target(AnnotationTarget.FUNCTION)
@Retention(value = AnnotationRetention.RUNTIME)
annotation class OnIntoPage(val justOneTime: Boolean = true)
