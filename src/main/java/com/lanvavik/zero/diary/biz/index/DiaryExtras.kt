/*
 * Shared intent keys and extensions for the diary index page. notifyFragmentByPosition never reads
 * its position, so it always refreshes every page.
 */
package com.lanvavik.zero.diary.biz.index

// Intent extra keys of the diary index page (HealthDiaryComponent puts these).
const val D_PatientId = "patientId"
const val D_CallType = "callType"

// The fragment's view once created (support 28 Fragment has no requireView()).
internal fun android.support.v4.app.Fragment.requireView(): android.view.View = view!!

// Reloads one page of the diary's pager; the adapter rebuilds its pages on notifyDataSetChanged.
internal fun com.lanvavik.zero.common.widget.RefreshFragmentPagerAdapter.notifyFragmentByPosition(position: Int) = notifyDataSetChanged()
