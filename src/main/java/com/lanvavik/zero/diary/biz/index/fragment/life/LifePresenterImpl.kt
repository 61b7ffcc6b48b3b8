/*
 * Loads and saves the life part of a diary day for a LifeView. loadLife requests the food list and
 * the day's diary together, merges them into one LifeDTO with the recorded foods checked, and
 * hands it to showLifeData on the main thread. saveLife either goes straight to the empty state,
 * or adds or updates a record. It then reports the saved id and which inputs were blank through
 * onSaveSuccess.
 */
package com.lanvavik.zero.diary.biz.index.fragment.life

import android.content.Context
import com.alibaba.fastjson.JSONObject
import com.lanvavik.zero.common.base.BasePresenter
import com.lanvavik.zero.common.http.ApiResponse
import com.lanvavik.zero.common.entity.IdEntity
import com.lanvavik.zero.common.widget.progress.HttpErrorSubscriber
import com.lanvavik.zero.common.widget.progress.ProgressSubscriber
import com.lanvavik.zero.diary.biz.index.IndexFragment
import com.lanvavik.zero.diary.entity.DiaryEntity
import com.lanvavik.zero.diary.entity.LifeDTO
import com.lanvavik.zero.diary.entity.LifeFoodEntity
import app.diary.api.DiaryApiHolder
import app.health.diary.module.toMillis
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.functions.Func2
import rx.schedulers.Schedulers
import java.util.Calendar

class LifePresenterImpl(view: LifeView, context: Context) : BasePresenter<LifeView>(view, context), LifePresenter {

    override fun loadLife(calendar: com.haibin.calendarview.Calendar) {
        // Local midnight that starts the chosen day. The calendar view's month is 1-based and
        // java.util.Calendar's is 0-based, so month 3 becomes index 2.
        val startDate = Calendar.getInstance().apply {
            set(calendar.year, calendar.month - 1, calendar.day, 0, 0, 0)
            set(Calendar.MILLISECOND, 0)
        }.timeInMillis
        // The next midnight, so the query covers one day as [start, end). add() carries over month
        // and year ends.
        val endDate = Calendar.getInstance().apply {
            set(calendar.year, calendar.month - 1, calendar.day, 0, 0, 0)
            set(Calendar.MILLISECOND, 0)
        }.run {
            add(Calendar.DAY_OF_MONTH, 1)
            timeInMillis
        }
        // The request body is a JSONObject; both day bounds go as epoch milliseconds.
        val params = JSONObject()
        params["startedAt"] = startDate
        params["endedAt"] = endDate
        // catagory carries the fixed value 5, under the key exactly as spelled.
        params["catagory"] = 5

        // Read at call time, so a patient change in IndexFragment applies to the next load.
        val patientId = IndexFragment.patientId
        // -1 means no patient is selected, and the patientId key is then left out of the request.
        if (patientId != -1) {
            params["patientId"] = patientId
        }
        // The !! throws a NullPointerException when no service has been set.
        val lifeFoods = DiaryApiHolder.service!!.getLifeFoods()
        val lifeRecord = DiaryApiHolder.service!!.getDiary(params)
        // zip emits only after both requests return. If either fails, the error goes to
        // HttpErrorSubscriber and the view gets nothing.
        Observable.zip(lifeFoods, lifeRecord, Func2<ApiResponse<List<LifeFoodEntity>>, ApiResponse<DiaryEntity>, LifeDTO>{ resp1, resp2 ->
            val foods: List<LifeFoodEntity>? = resp1.t
            // A null t in either response gives null foods or a null record, which the checks
            // below allow.
            val record: DiaryEntity? = resp2.t
            // Mark the foods already recorded for the day as checked
            val recordFoods = record?.diaryLifeRecords?.firstOrNull()?.foods
            // Only the first life record's foods are used. When there are none, isCheck keeps the
            // value the server returned.
            if (!recordFoods.isNullOrEmpty()) {
                // Matching is by id. With recorded foods 3 and 7 and a food list 1, 3, 5, food 3
                // becomes checked and foods 1 and 5 unchecked; id 7 has no food to mark.
                val ids = recordFoods.map { it.id }
                if (foods != null) {
                    for (food in foods) {
                        food.isCheck = ids.contains(food.id)
                    }
                }
            }
            // record may be null, and LifeDTO then carries a null record.
            LifeDTO(foods, record?.diaryLifeRecords?.firstOrNull())
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : HttpErrorSubscriber<LifeDTO>(mContext) {
                    // Runs on the main thread because of observeOn, so the view can be updated
                    // directly.
                    override fun onNext(lifeDTO: LifeDTO) {
                        mView.showLifeData(lifeDTO)
                    }
                })
    }

    override fun saveLife(id: Long?, foodList: List<Long>, weight: String, feel: Int?, mCalendar: com.haibin.calendarview.Calendar) {
        // Nothing was entered and there is no existing record, so the view shows the empty state
        // and no request is sent.
        if (id == null && foodList.isEmpty() && weight.isEmpty() && feel == null) {
            // Nothing is sent, so onSaveSuccess is not called on this path.
            mView.showEmpty()
        } else {
            // An empty weight is also sent as null, since "".toFloatOrNull() is null, while "62.5"
            // goes as 62.5.
            val params = JSONObject().apply {
                this["id"] = id
                this["recordAt"] = mCalendar.toMillis()
                this["foods"] = foodList
                this["feel"] = feel
                // Text that does not parse as a number is sent as a null weight.
                this["weight"] = weight.toFloatOrNull()
            }
            // A null id creates a new record. Otherwise the same params update the record with
            // that id.
            if (id == null) {
                DiaryApiHolder.service!!.addLifeRecord(params)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(object : ProgressSubscriber<ApiResponse<IdEntity>>(mContext) {
                            // resp.t!! throws if the add response carries no entity.
                            override fun onNext(resp: ApiResponse<IdEntity>) {
                                // The server's new id goes back to the view so that the next save
                                // updates this record.
                                mView.onSaveSuccess(resp.t!!.id, foodList.isEmpty(), weight.isEmpty(), feel)
                            }
                        })
            } else {
                // The update reuses the same params, id included, and does not read the response
                // body.
                DiaryApiHolder.service!!.updateLifeRecord(params)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(object : ProgressSubscriber<ApiResponse<Any>>(mContext) {
                            override fun onNext(resp: ApiResponse<Any>) {
                                // The view gets back the id it passed in, plus flags for the empty
                                // inputs: with foods chosen, weight "" and feel 2, the call is
                                // (id, false, true, 2).
                                mView.onSaveSuccess(id, foodList.isEmpty(), weight.isEmpty(), feel)
                            }
                        })
            }
        }
    }
}
