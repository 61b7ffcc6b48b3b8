/*
 * Drives the dose screen: each method builds a request for DiaryApiHolder.service and subscribes a
 * small subscriber that reports back through the internal view property. Where schedulers are set
 * here, work runs on the IO scheduler and results arrive on the main thread. The only state the
 * presenter owns is the medicine list, which MedicineDiaryZipper fills during loadDoses and
 * addMedicine extends.
 */
package com.lanvavik.zero.diary.biz.index.fragment.dose

import android.content.Context

import app.diary.api.DiaryApiHolder
import app.diary.core.resource.getRangeMillsOfDay
import app.diary.core.resource.toMillis
import com.alibaba.fastjson.JSONObject
import com.lanvavik.zero.common.base.BasePresenter
import com.lanvavik.zero.common.rx.RxTransformers
import com.lanvavik.zero.diary.biz.index.IndexFragment
import com.lanvavik.zero.diary.entity.DoseEntity
import com.lanvavik.zero.diary.entity.MedicineEntity
import com.haibin.calendarview.Calendar
import com.orhanobut.logger.Logger

import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class DosePresenter(view: DoseEditView, context: Context)
    : BasePresenter<DoseEditView>(view, context), DoseFragmentView  {
    override fun getMedicines(): List<MedicineEntity>? = mMedicineList

    /**
     * Stays null until a loadDoses call with a tag other than 2 completes; while it is null,
     * addMedicine does nothing.
     */
    private var mMedicineList: MutableList<MedicineEntity>? = null

    internal val view: DoseEditView
        get() = mView

    internal fun setMedicineList(medicineList: MutableList<MedicineEntity>?) {
        mMedicineList = medicineList
    }

    /**
     * id selects the callback in ReactionsSubscriber: 1 calls showReactions, 2 calls
     * showEditedReactions, and any other value drops the result.
     */
    override fun updateMedicineSpec(type: String, id: Int) {
            DiaryApiHolder.service!!
                    .getSysDict(type)
                    .compose(RxTransformers.getIoTransformer())
                    .subscribe(ReactionsSubscriber(this, id, mContext))
    }


    /**
     * Inside apply, this is the JSONObject sent as the request body, so the subscriber needs
     * this@DosePresenter.
     */
    override fun loadDosesForDate(calendar: Calendar) {
        JSONObject().apply {
            put("endedAt", calendar.toMillis())
            DiaryApiHolder.service!!
                    .getDoseHistory(this)
                    .subscribeOn(Schedulers.io())
                    .map(DoseListMapper)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(DoseListSubscriber(this@DosePresenter, mContext))
        }
    }

    override fun addMedicine(medicine: MedicineEntity) {
        // Matches by medName only: an existing entry gets the new specs appended, and a new name
        // is added as a whole entry.
        val find = mMedicineList?.find { it.medName == medicine.medName }
        if (find != null) {
            // medicine.medSpec must be non-null or !! throws; if find.medSpec is null, nothing is
            // appended.
            find.medSpec?.addAll(medicine.medSpec!!)
        } else {
            mMedicineList?.add(medicine)
        }
    }

    override fun showDoses(createList: List<DoseEntity>,
                           calendar: Calendar,
                           isEffected: Boolean,
                           shouldCreate: Boolean,
                           consequence: List<Int>, effected: Int, adrs: Int,
                           other: String) {
        val create = JSONObject()
        val effect = JSONObject()
        // Only an empty list combined with shouldCreate true skips the network; for example, an
        // empty list with shouldCreate false still sends both requests.
        if (createList.isNotEmpty() || shouldCreate.not()) {
            create.put("recordAt", calendar.toMillis())
            create.put("isEffected", if (isEffected) 1 else 0)
            create.put("doses", createList)

            effect.put("isEffected", effected)
            effect.put("isADRs", adrs)
            effect.put("recordAt", calendar.toMillis())
            effect.put("consequence", consequence)
            effect.put("other", other)

            // zip emits once both calls have emitted, and IdListZipper keeps only the add-dose
            // response for CreateDosesSubscriber.
            Observable.zip(
                    DiaryApiHolder.service!!.addDose(create),
                    DiaryApiHolder.service!!.updateDiaryDosesEffect(effect),
                    IdListZipper)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(CreateDosesSubscriber(this, createList, mContext))
        } else {
            mView.showLoading()
        }
    }

    /**
     * position travels to DeleteSubscriber, so the row is removed only after the server call
     * emits.
     */
    override fun deleteDoseAt(id: Long, position: Int) {
        DiaryApiHolder.service!!
                .deleteDose(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(DeleteSubscriber(this, position, mContext))
    }

    /**
     * Requests the effect record for id and the current patient, and EffectsSubscriber passes it
     * to the view.
     */
    override fun deleteDose(id: Long) {
                IndexFragment.currentPatientId().let {
                    DiaryApiHolder.service!!
                            .getDiaryDosesEffect(id, it)
                            .compose(RxTransformers.getIoTransformer())
                            .subscribe(EffectsSubscriber(this, mContext))
                }
    }

    /**
     * tag 2 reloads only the diary; any other tag also fetches medicines, and the zipper stores
     * them before the diary reaches the view.
     */
    override fun loadDoses(calendar: Calendar, tag: Int) {
        JSONObject().apply {
            calendar.getRangeMillsOfDay().let {
                put("startedAt", it.first)
                put("endedAt", it.second)
            }
            put("catagory", 1)

            IndexFragment.currentPatientId().let {
                Logger.d("patientId:$it")
                val getMedication = DiaryApiHolder.service!!.getMedicines()
                val getDiary = DiaryApiHolder.service!!.getDiary(this)

                when (tag) {
                2 -> {
                    // patientId is put into the same JSONObject already passed to getDiary, and
                    // only on this branch.
                    put("patientId", it)
                    getDiary.subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(DiaryDosesSubscriber(this@DosePresenter, mContext))
                }
                else -> {
                    Observable
                            .zip(getMedication, getDiary, MedicineDiaryZipper(this@DosePresenter))
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(DiaryEntitySubscriber(this@DosePresenter, mContext))
                }
            }
            }
        }
    }
}
