/*
 * Turns a plan-list response into one flat list for the adapter. Plans due at or after the
 * presenter's currentTime come first, sorted by followUpAt. The overdue plans follow in the order
 * received. Each block is preceded by a marker entry with adapterType 1 and a remark.
 */
package com.lanvavik.zero.follow.biz.list

import com.lanvavik.zero.common.entity.follow.FollowPlanEntity
import com.lanvavik.zero.common.http.ApiResponse
import rx.functions.Func1

internal class FollowPlanGrouper(private val presenter: FollowPlanPresenter) :
        Func1<ApiResponse<List<FollowPlanEntity>>, ArrayList<FollowPlanEntity>?> {
    override fun call(response: ApiResponse<List<FollowPlanEntity>>): ArrayList<FollowPlanEntity>? {
        response.t?.run {
            val arrayList = arrayListOf<FollowPlanEntity>()
            // Example: with currentTime 1000 and plans at 1500, 800 and 1200, the result is
            // [marker, 1200, 1500, marker, 800].
            val map = groupBy({ it.followUpAt >= presenter.currentTime }, { it }) // map this into groups in memory
            map[true]?.let { (arrayList as ArrayList<FollowPlanEntity>).add(FollowPlanEntity().apply {
                adapterType = 1
                remarks = "即将随访"
            }) // Remark this group, add it to array list
                (arrayList).addAll(it.sortedWith(FollowUpComparator())) } // add list to array list
            // The true key is read before the false key, so the upcoming block always comes first,
            // whatever order groupBy built.
            map[false]?.let { arrayList.add(FollowPlanEntity().apply {
                adapterType = 1
                remarks = "已过期随访"
            })
                arrayList.addAll(it) }
            return arrayList
        }
        // A null payload yields null, while an empty payload yields an empty list with no markers.
        return null
    }
}
