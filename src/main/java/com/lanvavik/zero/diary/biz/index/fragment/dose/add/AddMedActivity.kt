/*
 * Screen for adding a medicine. It loads unit and dosage choices through the presenter and shows
 * them in two flexbox-laid lists, and on success it returns the new entity to the caller. init
 * wires the adapters, item listeners and click listener, then calls loadSpecs. The presenter
 * answers through showList and addSuccess. The adapters are lateinit and are read by showList and
 * the listeners, so they must be bound in init before results arrive.
 */
package com.lanvavik.zero.diary.biz.index.fragment.dose.add

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView

import com.google.android.flexbox.FlexboxLayoutManager
import com.lanvavik.zero.common.base.BaseMvpActivity
import com.lanvavik.zero.diary.R
import com.lanvavik.zero.diary.addDiaryTextWatcher
import com.lanvavik.zero.diary.entity.MedicineEntity
import com.lanvavik.zero.diary.entity.MedicineSpecResult

/**
 * 新增药物
 */
class AddMedActivity : BaseMvpActivity<MedPresenter>(), MedAddView{

    /**
     * One listener instance serves the floating button and both labels, switching on the view id.
     */
    private val onClickListener = ActionClickListener(this)

    lateinit var mUnitAdapter: MedUnitAdapter
    lateinit var mDosageAdapter: MedDosageAdapter

    /**
     * A null entity is ignored and the screen stays open; otherwise the entity goes back under the
     * "medicine" extra with RESULT_OK.
     */
    override fun addSuccess(entity: MedicineEntity?) {
        entity?.let {
            val intent = Intent()
            intent.putExtra("medicine", it)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    override fun init(savedInstanceState: Bundle?) {
        findViewById<TextView>(R.id.toolbar_title).setText(R.string.d_add_other_med_title)
        findViewById<View>(R.id.toolbar_left).setOnClickListener(FinishClickListener(this))
        findViewById<ImageButton>(R.id.floatBtn).apply { this.isSelected = true }

        val uManager = FlexboxLayoutManager(mContext)
        uManager.c(0)
        uManager.e(3)
        findViewById<RecyclerView>(R.id.unitList).layoutManager = uManager
        mUnitAdapter = MedUnitAdapter()
        mUnitAdapter.bindToRecyclerView(findViewById(R.id.unitList))
        // Tapping a unit item updates the label and hides the list through UnitItemClickListener.
        findViewById<RecyclerView>(R.id.unitList).addOnItemTouchListener(UnitItemClickListener(this))

        val dManager = FlexboxLayoutManager(mContext)
        dManager.c(0)
        dManager.e(3)
        findViewById<RecyclerView>(R.id.dosageList).layoutManager = dManager
        mDosageAdapter = MedDosageAdapter()
        mDosageAdapter.bindToRecyclerView(findViewById(R.id.dosageList))
        findViewById<RecyclerView>(R.id.dosageList).addOnItemTouchListener(DosageItemClickListener(this))

        findViewById<ImageButton>(R.id.floatBtn).setOnClickListener(onClickListener)
        findViewById<TextView>(R.id.tv_unit).setOnClickListener(onClickListener)
        findViewById<TextView>(R.id.tv_dosage).setOnClickListener(onClickListener)

        findViewById<EditText>(R.id.et_spec).addDiaryTextWatcher()
        mPresenter.loadSpecs()
    }

    override fun initPresenter() {
        mPresenter = DoseAddPresenter(this)
    }

    override fun setContentResId() = R.layout.d_activity_add_medicine

    override fun showList(result: MedicineSpecResult) {
        mUnitAdapter.setNewData(result.units)
        mDosageAdapter.setNewData(result.dosages)
        // The first unit and first dosage become the defaults, matching the adapters' starting
        // checked position of 0, so saving works without opening either list.
        result.units?.get(0)?.let {
            findViewById<TextView>(R.id.tv_unit).apply {
                this.text = it.unit
                this.tag = it
            }
        }
        result.dosages?.get(0)?.let {
            findViewById<TextView>(R.id.tv_dosage).apply {
                this.text = it.dosage
                this.tag = it
            }
        }
    }

}
