/*
 * Supplies the ACache for the fragment's current context each time it is called.
 */
package com.lanvavik.zero.diary.biz.index.fragment.dose

import com.lanvavik.zero.common.util.ACache

// 提供 ACache 实例
internal class DoseHelperProvider(val fragment: DoseFragment) : () -> ACache {

    override fun invoke(): ACache {
        return ACache.get(fragment.context)
    }
}
