package com.lanvavik.zero.spoon2.biz.data

import android.support.annotation.IntDef

/** The data fragment's kind: SpoonV2DataFragment.WEEKLY or MONTHLY. */
@IntDef(SpoonV2DataFragment.WEEKLY, SpoonV2DataFragment.MONTHLY)
@Retention(AnnotationRetention.SOURCE)
annotation class DataType
