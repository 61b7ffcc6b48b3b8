/*
 * Cache entry holding a page object, its OnIntoPage method and its repeat flag.
 */
package com.lanvavik.zero.common.widget

import java.lang.reflect.Method

internal data class PageInfo(var justOneTime: Boolean, val annotatedMethod: Method, val pageView: Any)
