/*
 * Builds a SpoonV2DataDelegate from the fragment's dataType, token, userId and webView as they
 * stand when invoke runs, so all four must be ready by then.
 */
package com.lanvavik.zero.spoon2.biz.data

internal class ParamsProvider(
    val fragment: SpoonV2DataFragment
): Function0<SpoonV2DataDelegate> {
    override fun invoke(): SpoonV2DataDelegate {
        return SpoonV2DataDelegate.create(
                fragment.dataType,
                fragment.token,
                fragment.userId,
                fragment.webView
        )
    }
}
