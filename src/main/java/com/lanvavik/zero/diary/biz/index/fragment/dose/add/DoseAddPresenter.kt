/*
 * Backs the medicine-add screen: loadSpecs fetches units and dosages together and hands the merged
 * result to the view, and saveMedicine posts one new medicine. Both calls run their requests on
 * the io scheduler and deliver results on the main thread. Each reads DiaryApiHolder.service with
 * !!, so the service must be set before either is called.
 */
package com.lanvavik.zero.diary.biz.index.fragment.dose.add

import app.diary.api.DiaryApiHolder
import com.alibaba.fastjson.JSONObject
import com.lanvavik.zero.common.base.BasePresenter
import com.lanvavik.zero.diary.entity.MedicineDosage
import com.lanvavik.zero.diary.entity.MedicineUnit
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class DoseAddPresenter(view: MedAddView) : BasePresenter<MedAddView>(view),
        MedPresenter {

    // Lets the subscribers reach the protected view.
    internal val attachedView: MedAddView
        get() = mView

    override fun loadSpecs() {
        val unitsObservable = DiaryApiHolder.service!!.getMedicineUnits()
        val dosagesObservable = DiaryApiHolder.service!!.getMedicineDosages()
        // zip emits only once both requests have emitted, merging them with SpecZipper; an error
        // from either request ends the whole stream.
        Observable.zip(unitsObservable, dosagesObservable, SpecZipper)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(SpecListSubscriber(this, mContext))
    }

    override fun saveMedicine(name: String, specValue: Double, unit: MedicineUnit,
                              dosage: MedicineDosage) {
        val json = JSONObject()
        json["medName"] = name
        json["specValue"] = specValue
        json["medDosageId"] = dosage.id
        json["medUnitId"] = unit.id
        DiaryApiHolder.service!!.addMedicine(json)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(SpecSubscriber(this, mContext))
    }
}
