/*
 * Saves one night's sleep, and loads a day's sleep diary, for a SleepCallback. saveSleep builds a
 * SleepEntity and picks the add or the update request. loadSleep queries a one-day window. The
 * answers go to SaveSleepSubscriber, UpdateSleepSubscriber and DiarySleepRecordSubscriber, which
 * are given this presenter.
 */
package com.lanvavik.zero.diary.biz.index.fragment.sleep

import android.content.Context
import app.diary.api.DiaryApiHolder
import app.diary.module.core.toMillis
import com.alibaba.fastjson.JSONObject
import com.lanvavik.zero.common.base.BasePresenter
import com.lanvavik.zero.common.util.DateUtil
import com.lanvavik.zero.diary.biz.index.IndexFragment
import com.lanvavik.zero.diary.entity.SleepEntity
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import java.util.Calendar

class SleepPresenterImpl(
    view: SleepCallback,
    context: Context
) : BasePresenter<SleepCallback>(view, context),
        SleepPresenter
{
    // Lets the subscribers reach the protected view.
    val sleepView: SleepCallback
        get() = mView

    // A null id adds a new record, and any other id updates the existing one. Both requests run on
    // the io scheduler and report back on the main thread.
    override fun saveSleep(id: Long?, sleepTime: String, wakeupTime: String, deepTime: Int, shallowTime: Int, wakeupCount: Int, calendar: com.haibin.calendarview.Calendar) {
        // Arguments follow SleepEntity's constructor order: id, the two parsed times, the record
        // day from calendar.toMillis(), then the deep, shallow and wake-up values.
        val sleep = SleepEntity(id, DateUtil.parseDateTime(sleepTime), DateUtil.parseDateTime(wakeupTime), calendar.toMillis(), deepTime, shallowTime, wakeupCount)
        if (id == null) {
            DiaryApiHolder.service!!.addSleepRecord(sleep)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(SaveSleepSubscriber(this, sleep, mContext))
        } else {
            DiaryApiHolder.service!!.updateSleepRecord(sleep)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(UpdateSleepSubscriber(this, sleep, mContext))
        }
    }

    override fun loadSleep(calendar: com.haibin.calendarview.Calendar) {
        // Midnight of the selected day, with milliseconds cleared so the start is exact.
        val c = Calendar.getInstance().apply {
            set(calendar.year, calendar.month - 1, calendar.day, 0, 0, 0)
            set(Calendar.MILLISECOND, 0)
        }
        // Read before add, because add changes c in place.
        val t1 = c.timeInMillis
        // The query covers exactly one day, for example the 5th 00:00 up to the 6th 00:00. add
        // also rolls over month and year ends.
        c.add(Calendar.DAY_OF_MONTH, 1)
        val t2 = c.timeInMillis
        val json = JSONObject().apply {
            put("startedAt", t1)
            put("endedAt", t2)
            // catagory carries the fixed value 3 for this query, under the key exactly as spelled.
            put("catagory", 3)
            // Read at call time, so a patient change in IndexFragment applies to the next load.
            val patientId = IndexFragment.getPatientId()
            // -1 means there is no patient id, so the field is left out of the query.
            if (patientId != -1) {
                put("patientId", patientId)
            }
        }
        // The !! throws when no service is set. The answer reaches DiarySleepRecordSubscriber on
        // the main thread.
        DiaryApiHolder.service!!.getDiary(json)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(DiarySleepRecordSubscriber(this, mContext))
    }
}
