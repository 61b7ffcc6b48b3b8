/*
 * Loads, deletes and saves the sport entries of a diary day for a SportView. Each call sends one
 * request through DiaryApiHolder.service and hands the answer to a subscriber built with this
 * presenter. That subscriber reaches the view through viewOf. A save sends all entries in one
 * request, stamped with the chosen day.
 */
package com.lanvavik.zero.diary.biz.index.fragment.sport

import android.content.Context
import app.diary.api.DiaryApiHolder
import app.diary.module.core.getRangeMillsOfDay
import app.diary.module.core.toMillis
import com.alibaba.fastjson.JSONObject
import com.lanvavik.zero.common.base.BasePresenter
import com.lanvavik.zero.diary.biz.index.IndexFragment
import com.lanvavik.zero.diary.entity.SportEntity
import com.haibin.calendarview.Calendar

class SportPresenterImpl constructor(view: SportView, context: Context)
    : BasePresenter<SportView>(view, context), SportPresenter {

    /**
     * internal so that the subscribers in this module can reach the protected mView.
     */
    internal val viewOf: SportView
        get() = mView

    override fun loadSports(calendar: Calendar) {
        // Both bounds come from the selected calendar day and are sent as epoch milliseconds.
        val (startedAt, endedAt) = getRangeMillsOfDay(calendar)

        val params = JSONObject().apply {
            put("startedAt", startedAt)
            put("endedAt", endedAt)
            // catagory carries the fixed value 4 for this query.
            put("catagory", 4)
            val patientId = IndexFragment.getPatientId()
            // A patient id of -1 leaves patientId out of the request.
            if (patientId != -1) {
                put("patientId", patientId)
            }
        }
        // Work runs on the io scheduler and results arrive on the main thread, so subscribers may
        // touch the view; the !! throws if no service is set.
        DiaryApiHolder.service!!
                .getDiary(params)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(DiaryLoadSubscriber(this, mContext))
    }

    /**
     * Only id goes to the server; position is handed to DeleteSubscriber alongside the result.
     */
    override fun deleteSport(id: Long, position: Int) {
        DiaryApiHolder.service!!
                .deleteSport(id)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(DeleteSubscriber(this, position, mContext))
    }

    override fun saveSports(data: List<SportEntity>,calendar: Calendar) {
        // With nothing to send, go straight back to read mode; no request is made and no save
        // result follows.
        if (data.isEmpty()) {
            mView.showReadMode()
            return
        }
        val params = JSONObject().apply {
            put("recordAt", toMillis(calendar))
            // The whole list goes in one request, and SaveIdsSubscriber receives the same list
            // that was sent.
            put("sports", data)
        }
        DiaryApiHolder.service!!
                .addSport(params)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(SaveIdsSubscriber(this, data, mContext))
    }
}
