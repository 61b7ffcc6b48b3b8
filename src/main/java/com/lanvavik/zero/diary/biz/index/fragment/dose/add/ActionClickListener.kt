/*
 * Handles clicks on the add-medicine screen. The unit and dosage labels act as toggles that open
 * one picker list and close the other. The floating button validates the form and passes it to the
 * presenter. Selection state lives on the views themselves: each label's isSelected flag and its
 * tag, which holds the chosen entity. showList and the item click listeners fill in those tags.
 */
package com.lanvavik.zero.diary.biz.index.fragment.dose.add

import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast

import com.lanvavik.zero.diary.R
import com.lanvavik.zero.diary.entity.MedicineDosage
import com.lanvavik.zero.diary.entity.MedicineUnit

class ActionClickListener(private val activity: AddMedActivity): View.OnClickListener{

    override fun onClick(view: View) {
        when(view.id){
            R.id.tv_unit -> {
                // Flipping isSelected makes the label a toggle; opening the unit list also
                // deselects the dosage label and hides its list, so the two pickers are never open
                // together.
                view.isSelected = !view.isSelected
                if (view.isSelected){
                    activity.findViewById<RecyclerView>(R.id.unitList).visibility = View.VISIBLE
                    activity.findViewById<TextView>(R.id.tv_dosage).isSelected = false
                    activity.findViewById<RecyclerView>(R.id.dosageList).visibility = View.GONE
                } else {
                    activity.findViewById<RecyclerView>(R.id.unitList).visibility = View.GONE
                }
            }
            R.id.tv_dosage -> {
                view.isSelected = !view.isSelected
                if (view.isSelected){
                    activity.findViewById<RecyclerView>(R.id.dosageList).visibility = View.VISIBLE
                    activity.findViewById<TextView>(R.id.tv_unit).isSelected = false
                    activity.findViewById<RecyclerView>(R.id.unitList).visibility = View.GONE
                } else {
                    activity.findViewById<RecyclerView>(R.id.dosageList).visibility = View.GONE
                }
            }
            R.id.floatBtn -> {
                val name = activity.findViewById<EditText>(R.id.et_name).text
                if (name.isEmpty()){
                    Toast.makeText(activity.mContext, R.string.d_input_medicine_name, Toast.LENGTH_SHORT).show()
                    return
                }
                val unitSpec = activity.findViewById<EditText>(R.id.et_spec).text
                if (unitSpec.isEmpty()){
                    Toast.makeText(activity.mContext, R.string.d_input_medicine_spec, Toast.LENGTH_SHORT).show()
                    return
                }
                // Specs above 99999.99 are rejected, so 100000 shows the over-max toast while
                // 99999.99 passes.
                if (activity.findViewById<EditText>(R.id.et_spec).text.toString().toDouble() > 99999.99){
                    Toast.makeText(activity.mContext, R.string.d_over_max_spec, Toast.LENGTH_SHORT).show()
                    return
                }
                // The chosen unit and dosage come from the labels' tags; if either tag is missing
                // or of the wrong type, the click returns without saving and without any message.
                activity.mPresenter.saveMedicine(activity.findViewById<EditText>(R.id.et_name).text.toString(),
                        activity.findViewById<EditText>(R.id.et_spec).text.toString().toDouble(),
                        activity.findViewById<TextView>(R.id.tv_unit).tag as? MedicineUnit ?: return,
                        activity.findViewById<TextView>(R.id.tv_dosage).tag as? MedicineDosage ?: return)
            }
        }
    }

}
