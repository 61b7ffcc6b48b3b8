/*
 * Drives the switch screen by issuing diary API requests and handing the results to a SwitchView2
 * through subscriber classes. Each request runs on the io scheduler and delivers on the Android
 * main thread, so the subscribers can update views directly. Loading queries one day's range,
 * saving sends only the new entries, and deleting targets one entry by id and list position.
 */
package com.lanvavik.zero.diary.biz.index.fragment.switch_

import android.content.Context
import app.diary.api.DiaryApiHolder
import app.diary.module.core.getRangeMillsOfDay
import app.diary.module.core.toMillis
import com.alibaba.fastjson.JSONObject
import com.lanvavik.zero.common.base.BasePresenter
import com.lanvavik.zero.diary.biz.index.IndexFragment
import com.lanvavik.zero.diary.entity.SwitchEntity
import com.haibin.calendarview.Calendar
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class SwitchPresenter(view: SwitchView2, context: Context) :
        BasePresenter<SwitchView2>(view, context), SwitchPresenterContract {

    /** Gives the subscribers of this presenter access to its view. */
    internal val switchView: SwitchView2
        get() = mView

    override fun loadSwitchings(calendar: Calendar) {
        // The first and second values of the pair become the start and end of the queried range.
        val rangeMills = calendar.getRangeMillsOfDay()
        val startedAt = rangeMills.first
        val endedAt = rangeMills.second
        val body = JSONObject()
        body["startedAt"] = startedAt
        body["endedAt"] = endedAt
        // The key "catagory" is sent exactly as written, so it must match the name the server
        // reads.
        body["catagory"] = 2
        val patientId = IndexFragment.currentPatientId()
        // When currentPatientId returns -1, the patientId field is left out of the request.
        if (patientId != -1) {
            body["patientId"] = patientId
        }
        DiaryApiHolder.service!!.getDiary(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(LoadSwitchSubscriber(this, mContext))
    }

    override fun saveSwitchings(createList: List<SwitchEntity>, calendar: Calendar) {
        // An empty list makes no request and reports success at once, so the view gets
        // onSaveSuccess whether or not there were new entries.
        if (createList.isEmpty()) {
            mView.onSaveSuccess()
            return
        }
        val body = JSONObject()
        body["recordAt"] = calendar.toMillis()
        body["switchingPeriods"] = createList
        DiaryApiHolder.service!!.addSwitchingPeriod(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(CreateSwitchSubscriber(this, createList, mContext))
    }

    override fun deleteSwitching(id: Long, position: Int) {
        DiaryApiHolder.service!!.deleteSwitchingPeriod(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(DeleteSwitchSubscriber(this, position, mContext))
    }

}
