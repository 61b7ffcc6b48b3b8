/*
 * Sends the spoon data screen's network requests. Each method builds a parameter map, calls the
 * API, applies the shared executor transformer and binds the stream to the fragment's DESTROY_VIEW
 * event, so the stream ends with the view. It then subscribes a dedicated subscriber, which
 * reports back through attachedView. The PatientApi calls identify the user by the account stored
 * in Preferences; the ApiServices calls put no account in the map.
 */
package com.lanvavik.zero.patient.biz.spoondata.presenter

import com.lanvavik.zero.common.base.BasePresenter
import com.lanvavik.zero.common.rx.RxTransformers
import com.lanvavik.zero.common.util.Preferences
import com.lanvavik.zero.patient.service2.ApiServices
import com.lanvavik.zero.patient.service2.PatientApi
import com.trello.rxlifecycle.android.FragmentEvent
import rx.Observable
import java.util.HashMap

class SpoonDataPresenterImpl(view: SpoonDataView) : BasePresenter<SpoonDataView>(view), SpoonDataPresenter {

    /** The attached view, read by the request subscribers when a response arrives. */
    internal val attachedView: SpoonDataView
        get() = mView

    /**
     * The record id goes in as a string next to the account. DrugDeleteSubscriber judges the reply
     * by its status.
     */
    override fun deleteDrug(id: Long) {
        val params = HashMap<String, Any>()
        val account = Preferences.getString(mContext, "key_user_account")
        params["accountNumber"] = account
        params["id"] = id.toString()
        PatientApi.deleteDrugUseRecord(params)
                .compose(RxTransformers.getExecutorTransformer())
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(DrugDeleteSubscriber(this, mContext))
    }

    /**
     * Adds a new drug use record at the given time for the stored account. Unlike updateDrugTime,
     * it sends no id, and SaveDrugTimeSubscriber handles the reply.
     */
    fun saveDrugTime(time: String) {
        val params = HashMap<String, Any>()
        val account = Preferences.getString(mContext, "key_user_account")
        params["accountNumber"] = account
        params["useDrugTime"] = time
        PatientApi.addDrugUseRecord(params)
                .compose(RxTransformers.getExecutorTransformer())
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(SaveDrugTimeSubscriber(this, mContext))
    }

    /**
     * Requests tremor records between two date strings. This endpoint takes the account under
     * userName rather than accountNumber, and TremorRangeSubscriber passes the result to the view.
     */
    fun loadTremorRange(startDate: String, endDate: String) {
        val params = HashMap<String, Any>()
        val account = Preferences.getString(mContext, "key_user_account")
        params["userName"] = account
        params["dateTime"] = startDate
        params["endDateTime"] = endDate
        PatientApi.getTremorRecords(params)
                .compose(RxTransformers.getExecutorTransformer())
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(TremorRangeSubscriber(this, mContext))
    }

    /**
     * Changes the time of an existing record, found by id sent as a string. DrugTimeSubscriber
     * maps the reply status to a toast.
     */
    override fun updateDrugTime(time: String, id: Long) {
        val params = HashMap<String, Any>()
        val account = Preferences.getString(mContext, "key_user_account")
        params["accountNumber"] = account
        params["useDrugTime"] = time
        params["id"] = id.toString()
        PatientApi.updateDrugUseRecord(params)
                .compose(RxTransformers.getExecutorTransformer())
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(DrugTimeSubscriber(this, mContext))
    }

    /**
     * Records a dose taken at druggedAt. The value is sent as a Long, and no account key is added.
     */
    fun markDrugTaken(druggedAt: Long) {
        val params = HashMap<String, Any>()
        params["druggedAt"] = druggedAt
        ApiServices.getPatientService().addDrugRecord(params)
                .compose(RxTransformers.getExecutorTransformer())
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(DrugTakenSubscriber(this, mContext))
    }

    override fun updateDrugStatus(druggedAt: Long, status: Long) {
        val params = HashMap<String, Any>()
        params["druggedAt"] = druggedAt
        // status is passed as a call argument, not in the map. toInt keeps only the low 32 bits,
        // so values outside the Int range change.
        ApiServices.getPatientService().updateDrugRecord(status.toInt(), params)
                .compose(RxTransformers.getExecutorTransformer())
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(DrugUpdateSubscriber(this, mContext))
    }

    /**
     * Loads tremors for channel chId together with drug records for the same time window, and
     * shows both at once.
     */
    fun loadTremors(chId: String, startedAt: Long, endedAt: Long) {
        val params = HashMap<String, Any>()
        params["startedAt"] = startedAt
        params["endedAt"] = endedAt
        // Both requests share one params map holding startedAt and endedAt, so the two lists cover
        // the same span.
        val tremors = ApiServices.getPatientService().getTremors(chId, params)
        val drugs = ApiServices.getPatientService().getDrugs(params)
        // zip pairs one item from each request through TremorsZipFunc. If either request fails,
        // the zipped stream fails and TremorsZipSubscriber shows null.
        Observable.zip(tremors, drugs, TremorsZipFunc)
                .compose(RxTransformers.getExecutorTransformer())
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(TremorsZipSubscriber(this, mContext))
    }

}
