/*
 * Drives the drug check-in dialogs for the daily spoon page and hands confirmed changes to
 * SpoonDataPresenter. showEditDialog offers delete or edit, leading to deleteDrug or
 * showCheckInDialog. Both of these act only when curData, the shared SpoonContext value, equals
 * DateUtil.getTodayDate(). For any other value, null included, a toast is shown instead. A picked
 * check-in time is checked against drugList for duplicates. V2 devices compare millis and V1
 * devices compare formatted strings, and the matching presenter update is then called.
 */
package com.lanvavik.zero.patient.biz.spoondata.drug

import android.app.Dialog
import android.widget.Toast
import com.lanvavik.zero.common.entity.spoon.Drug
import com.lanvavik.zero.common.entity.spoon.Tremor
import com.lanvavik.zero.common.util.DateParser
import com.lanvavik.zero.common.util.DateUtil
import com.lanvavik.zero.patient.R
import com.lanvavik.zero.patient.biz.spoondata.presenter.SpoonDataPresenter
import com.lanvavik.zero.patient.widget.DrugCheckEditDialog
import com.lanvavik.zero.patient.widget.DrugCheckInDialog
import com.orhanobut.logger.Logger

open class DrugCheckController(
        val presenter: SpoonDataPresenter,
        spoonContext: SpoonContext
) : SpoonContextWrapper(spoonContext) {

    /**
     * Set by callers before check-in. A null list skips the duplicate-time check.
     */
    var drugList: List<Drug>? = null

    var tremorList: List<Tremor>? = null

    /**
     * @brief 服药签到提示编辑或删除
     */
    fun showEditDialog(drug: Drug) {
        val dialog = DrugCheckEditDialog(getContext())
        dialog.setDrugTime(drug.localTime)
        // Each callback dismisses the edit dialog first, then continues to delete or to the time
        // picker.
        dialog.setOnEditClickListener(object : DrugCheckEditDialog.OnEditClickListener {
            override fun onDelete(dialog: Dialog) {
                dialog.dismiss()
                deleteDrug(drug)
            }

            override fun onEditTime(dialog: Dialog) {
                dialog.dismiss()
                showCheckInDialog(drug)
            }
        })
        dialog.show()
    }

    fun deleteDrug(drug: Drug) {
        // 当数据选择框和当前日期相同的时候才可编辑, 否则弹出提示.
        val todayStartMillis = DateUtil.getTodayDate()
        // curData comes through SpoonContextWrapper from the shared SpoonContext, so it changes
        // whenever another holder sets it.
        if (curData != todayStartMillis) {
            Toast.makeText(getContext(), R.string.spoon_edit_history_forbidden, Toast.LENGTH_SHORT).show()
        } else {
            presenter.deleteDrug(drug.id)
        }
    }

    /**
     * @brief 用药签到
     */
    fun showCheckInDialog(drug: Drug) {
        // 当数据选择框和当前日期相同的时候才可编辑, 否则弹出提示.
        val todayStartMillis = DateUtil.getTodayDate()
        if (curData != todayStartMillis) {
            Toast.makeText(getContext(), R.string.spoon_edit_history_forbidden, Toast.LENGTH_SHORT).show()
        } else {

            val checkInDialog = DrugCheckInDialog(getContext())
            // The picker opens at the current time of day.
            checkInDialog.setDefaultTime(DateUtil.getTimeOfDay(System.currentTimeMillis()))
            checkInDialog.setTimePickListener(object : DrugCheckInDialog.SimpleOnTimePickListenerAdapter() {
                override fun onTimePick2(dialog: Dialog, hour: Int, minute: Int) {
                    dialog.dismiss()
                    Logger.d("用药打开选择时间：$hour:$minute")
                    // Builds today's millis at hour:minute with seconds 0. For example, 8 and 30
                    // give today 08:30:00.
                    val pickedDrugStartMillis = DateUtil.getTodayMillis(hour, minute, 0)


                    // V2 compares picked millis with producedAt. V1 formats them via DateParser
                    // and compares with the useDrugTime string. Picking 08:30 when any listed drug
                    // is already at 08:30 shows a toast. The drug being edited is included, so
                    // keeping its own time also triggers the toast.
                    if (isV2Device()) {
                        // 验证是否与已添加的服药时间相同, 若相同则弹出提示
                        drugList?.forEach {
                            if (pickedDrugStartMillis == it.producedAt) {
                                Toast.makeText(checkInDialog.context, R.string.spoon_drug_time_overlap_of, Toast.LENGTH_SHORT).show()
                                // This return leaves only onTimePick2, so no presenter update is
                                // sent.
                                return
                            }
                        }
                        presenter.updateDrugStatus(pickedDrugStartMillis, drug.id)
                    } else {
                        val pickedDrugTime = DateParser.format(pickedDrugStartMillis)

                        drugList?.forEach {
                            if (pickedDrugTime == it.useDrugTime) {
                                Toast.makeText(checkInDialog.context, R.string.spoon_drug_time_overlap_of, Toast.LENGTH_SHORT).show()
                                return
                            }
                        }
                        presenter.updateDrugTime(pickedDrugTime, drug.id)
                    }
                }
            })
            checkInDialog.show()
        }
    }
}
