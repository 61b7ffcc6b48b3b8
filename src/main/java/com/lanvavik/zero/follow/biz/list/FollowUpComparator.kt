/*
 * Orders plans by followUpAt, earliest first; FollowPlanGrouper uses it for the upcoming block.
 */
package com.lanvavik.zero.follow.biz.list

import com.lanvavik.zero.common.entity.follow.FollowPlanEntity

internal class FollowUpComparator : Comparator<FollowPlanEntity> {
    override fun compare(o1: FollowPlanEntity, o2: FollowPlanEntity) = compareValues(o1.followUpAt, o2.followUpAt)
}
