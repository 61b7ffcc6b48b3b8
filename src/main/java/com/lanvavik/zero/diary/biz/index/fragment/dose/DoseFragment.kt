/*
 * Shows and edits one calendar day's medicine doses, switching between a read-only list and an
 * editable list that are both filled from the same presenter results. fetchData starts a chain:
 * the adverse-reaction options arrive in showReactions, which requests the effect options. Their
 * arrival in showEditedReactions fills the spinner and calls the presenter again with the day's
 * timestamp, while loadDoses delivers the records to showDoses. save validates only rows without
 * an id, copies the row views' tags and text into those entities, and hands them with the effect
 * and reaction choices to the presenter; the stored callback is answered with true in showLoading,
 * which also returns the page to read mode.
 */
package com.lanvavik.zero.diary.biz.index.fragment.dose

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import android.widget.Toast
import app.resource.R
import app.resource.findItemViewById
import app.resource.toTimestamp
import app.resource.toast
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.lanvavik.zero.common.entity.dairy.Reactions
import com.lanvavik.zero.common.util.ACache
import com.lanvavik.zero.common.widget.LazyLoadFragment
import com.lanvavik.zero.common.widget.dialog.TipDialog
import com.lanvavik.zero.diary.biz.index.IEditable
import com.lanvavik.zero.diary.biz.index.IndexFragment
import com.lanvavik.zero.diary.biz.index.SaveCallback
import com.lanvavik.zero.diary.biz.index.fragment.dose.adapter.DoseEditAdapter
import com.lanvavik.zero.diary.biz.index.fragment.dose.adapter.DosePhotoReadAdapter
import com.lanvavik.zero.diary.biz.index.fragment.dose.adapter.DoseReactionAdapter
import com.lanvavik.zero.diary.biz.index.fragment.dose.adapter.DoseReadAdapter
import com.lanvavik.zero.diary.biz.index.fragment.dose.photo.MedPartPhotoView
import com.lanvavik.zero.diary.entity.DoseEntity
import com.lanvavik.zero.diary.entity.DosePartEntity
import com.lanvavik.zero.diary.entity.EffectEntity
import com.lanvavik.zero.diary.entity.MedicineEntity
import com.lanvavik.zero.diary.entity.MedicineSpec
import com.haibin.calendarview.Calendar
import com.jaredrummler.materialspinner.MaterialSpinner
import com.google.android.flexbox.FlexboxLayoutManager
import kotlinx.android.synthetic.main.d_fragment_dose.*

class DoseFragment : LazyLoadFragment<DoseFragmentView>(), IEditable, DoseEditView {

    // Read on first use from the Bundle that newInstance sets; a fragment created without that
    // Bundle throws here.
    private val mCalendar by lazy { arguments!!.getSerializable("calendar") as Calendar }
    // Per-context cache; edit() uses it to remember, per day, that the "continue last dose" prompt
    // has been shown.
    private val mACache by lazy { ACache.get(mContext) }
    private lateinit var mSpinner: MaterialSpinner
    private lateinit var mEditAdapter: DoseEditAdapter
    private lateinit var mReadAdapter: DoseReadAdapter
    private lateinit var mPhotoAdapter: DosePhotoReadAdapter
    private lateinit var mReactionAdapter: DoseReactionAdapter
    // Callback handed to save; it is answered only from showLoading, so it stays null until the
    // first save.
    private var mRespCaller: SaveCallback? = null
    private lateinit var mRadio: RadioGroup
    private lateinit var mEffectCheckYes: RadioButton
    private lateinit var mEffectCheckNo: RadioButton
    // Chosen effect code; -1 means none is chosen, and save stops while it is -1 if any unsaved
    // row exists. It is set from the spinner, from showEffect (0 when there is no record) and
    // through setEffectOf.
    private var mEffect = -1
    // Adverse-reaction flag sent with a save: 1 when "yes" is checked, otherwise 0. It stays -1
    // until showEffect or save assigns it.
    private var mADRs = -1
    // Effect options in spinner order, so entry i here matches spinner item i; showEffect uses
    // this to turn a stored code back into a spinner position.
    private var mEffectList = mutableListOf<Reactions>()

    /**
     * 编辑模式下的用药列表
     */
    private fun initEditList() {
        // The footer is inflated before mEditAdapter is created; this works because the click
        // handler reads mEditAdapter only when the footer is tapped.
        val footerView = LayoutInflater.from(mContext).inflate(R.layout.d_layout_footer_view, null)
        val tvAdd = footerView.findViewById<View>(R.id.tv_add)
        // Appends a blank dose row (a null id marks it new), as the other diary pages do; a medicine
        // missing from the row's list is added through the row's tv_add_med (AddMedActivity).
        tvAdd.setOnClickListener {
            mEditAdapter.addData(DoseEntity())
        }
        mEditAdapter = DoseEditAdapter()
        editList.isNestedScrollingEnabled = false
        editList.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
        mEditAdapter.bindToRecyclerView(editList)
        mEditAdapter.addFooterView(footerView)
        // When a drag starts, focus is taken off whatever view holds it, so a field in a row that
        // scrolls away stops holding focus.
        editList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    if (activity != null && activity?.currentFocus != null) {
                        activity?.currentFocus?.clearFocus()
                    }
                }
            }
        })
        // Routes row child clicks: tv_del is handled here, and every other child view goes to a
        // new DoseItemChildClickListener built with this fragment.
        editList.addOnItemTouchListener(object : OnItemChildClickListener() {
            override fun onSimpleItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View, position: Int) {
                val item: DoseEntity?
                when (view.id) {
                    R.id.tv_del -> {
                        item = adapter?.data?.get(position) as DoseEntity
                        // A row with no id exists only in the adapter and is dropped at once. A
                        // saved row is sent to the presenter with its position and is removed
                        // later, in deleteSuccess.
                        if (item.id == null) {
                            mEditAdapter.remove(position)
                        } else {
                            mPresenter.deleteDoseAt(item.id!!, position)
                        }
                    }
                    else -> DoseItemChildClickListener(this@DoseFragment).onSimpleItemChildClick(adapter!!, view, position)
                }
            }
        })
    }

    // Only raises the inherited isForce flag.
    override fun discard() {
        isForce = true
    }

    // Called back after the presenter deletes a saved row; the position is the one given to
    // deleteDoseAt, so it must still point at the same row.
    override fun deleteSuccess(position: Int) {
        mEditAdapter.remove(position)
    }

    override fun setContentResId(): Int {
        return R.layout.d_fragment_dose
    }

    override fun initPresenter() {
        // context!! requires the fragment to be attached when the presenter is created.
        mPresenter = DosePresenter(this, context!!)
    }

    private fun initReactionList() {
        mReactionAdapter = DoseReactionAdapter()
        // Four columns; DoseGridSpanLookup(4) decides how many of them each item spans.
        rv_reaction.layoutManager = GridLayoutManager(context, 4, GridLayoutManager.VERTICAL, false)
        mReactionAdapter.setSpanSizeLookup(DoseGridSpanLookup(4))
        mReactionAdapter.bindToRecyclerView(rv_reaction)

        // The reaction grid is shown only while "yes" is checked. Checking "no" hides the grid but
        // leaves its checked codes in the adapter, and save reads those codes only when "yes" is
        // checked.
        mRadio.setOnCheckedChangeListener { _, checkedId ->
            rv_reaction.visibility = if (checkedId == R.id.cb_yes) View.VISIBLE else View.GONE
        }
    }

    /**
     * 浏览模式下的用药列表
     */
    private fun getMedicines() {
        val inflater = LayoutInflater.from(mContext)
        val emptyView = inflater.inflate(R.layout.d_layout_empty_list, null)
        val tv = emptyView.findViewById<TextView>(R.id.tv_start_tip)
        // The start tip in the empty view appears only when IndexFragment.currentCallType()
        // returns -1.
        tv.visibility = if (IndexFragment.currentCallType() == -1) View.VISIBLE else View.GONE

        val headerView = inflater.inflate(R.layout.d_layout_dose_read_header, null)
        // The footer is itself a flexbox RecyclerView that holds every site photo of the day's
        // doses.
        val footerView = inflater.inflate(R.layout.d_layout_recyclerview, null) as RecyclerView
        val flexboxLayout = FlexboxLayoutManager(mContext)
        flexboxLayout.c(0)
        flexboxLayout.e(0)
        footerView.layoutManager = flexboxLayout
        mPhotoAdapter = DosePhotoReadAdapter()
        mPhotoAdapter.bindToRecyclerView(footerView)
        footerView.addOnItemTouchListener(object : OnItemChildClickListener() {
            override fun onSimpleItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View, position: Int) {
                // Each photo item is a URL string; tapping one opens the large-photo screen with
                // only that image.
                val item = adapter?.data?.get(position) as String
                MedicineSiteLargePhotoActivity.start(context, arrayListOf(item))
            }
        })
        mReadAdapter = DoseReadAdapter()
        mReadAdapter.bindToRecyclerView(readList)
        readList.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
        readList.isNestedScrollingEnabled = false
        mReadAdapter.setEmptyView(emptyView)
        mReadAdapter.addHeaderView(headerView)
        mReadAdapter.addFooterView(footerView)
    }

    override fun initView(view: View) {
        // Views are looked up first because initReactionList sets a listener on mRadio, so the
        // order of these calls matters.
        mRadio = view.findViewById(R.id.rg_reaction)
        mEffectCheckYes = view.findViewById(R.id.cb_yes)
        mEffectCheckNo = view.findViewById(R.id.cb_no)
        mSpinner = view.findViewById(R.id.sp_effect)

        initReactionList()
        initEditList()
        getMedicines()
    }

    override fun fetchData() {
        // Starts the option chain with the adverse-reaction list, which is answered in
        // showReactions; loadDoses fetches the day's records with IndexFragment.defaultCallType().
        mPresenter.updateMedicineSpec("MEDICINE_ADVERSE_REACTIONS", 1)
        mPresenter.loadDoses(mCalendar, IndexFragment.defaultCallType())
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Result of the add-medicine screen; a missing Intent ends here without any effect.
        if (requestCode == REQUEST_CODE_ADD_MEDICINE && resultCode == Activity.RESULT_OK) {
            //region 添加药品
            val intent = data ?: return
            val medicine = intent.getParcelableExtra<MedicineEntity>("medicine")
            mPresenter.addMedicine(medicine)
            // 刷新用药名字
            var i = 0
            // i walks the rows in order. Rows without a current item view give null and are
            // skipped by the ?. calls, so only the attached medicine lists are redrawn.
            for (medicineName in mEditAdapter.data) {
                val medname = editList.findItemViewById(i, R.id.med_list) as RecyclerView?
                medname?.adapter?.notifyDataSetChanged()
                i++
            }
            //endregion
        }
    }

    override fun showLoading() {
        // Switches to read mode: it shows readList, freezes the effect controls, rebuilds the
        // photo footer, then answers the save callback with true.
        editList.visibility = View.GONE
        readList.visibility = View.VISIBLE
        mEditAdapter.notifyDataSetChanged()
        mReadAdapter.notifyDataSetChanged()

        // With no rows, the effect and reaction sections are hidden; otherwise they stay visible
        // but disabled.
        if (mEditAdapter.data.size == 0) {
            layout_effect.visibility = View.GONE
            layout_reaction.visibility = View.GONE
        } else {
            layout_effect.visibility = View.VISIBLE
            layout_reaction.visibility = View.VISIBLE
            mEffectCheckYes.isEnabled = false
            mEffectCheckNo.isEnabled = false
            mSpinner.isEnabled = false
            mReactionAdapter.setEditable(false)
        }
        // 汇总所有部位的照片
        val parts = mutableListOf<DosePartEntity>()
        // Every row needs non-null siteImgs, and every part needs non-null imgURLs, or the !!
        // throws. For example, one part with 2 photos and another with 1 photo give a 3-item
        // footer.
        for (dose in mEditAdapter.data) {
            parts.addAll(dose.siteImgs!!)
        }
        val partPhotos = mutableListOf<String>()
        for (part in parts) {
            partPhotos.addAll(part.imgURLs!!)
        }
        mPhotoAdapter.setNewData(partPhotos)

        // Does nothing if save has never been called.
        mRespCaller?.onSaveResult(true)
    }

    override fun save(callback: SaveCallback) {
        mRespCaller = callback
        var i = 0
        // Only rows without an id are checked and filled. Saved rows are skipped but still
        // counted, so i remains the row's index in mEditAdapter.data.
        for (dose in mEditAdapter.data) {
            // 只处理尚未保存（没有ID）的记录
            if (dose.id == null) {
                // Row views are fetched by index, and the !! requires each new row to have a bound
                // item view at save time.
                val medname = editList.findItemViewById(i, R.id.tv_med_name)!! as TextView
                val medspec = editList.findItemViewById(i, R.id.tv_med_spec)!! as TextView
                val takenTimes = editList.findItemViewById(i, R.id.tv_take)!! as TextView
                val quantity = editList.findItemViewById(i, R.id.et_quantity)!! as EditText
                val permitInput = editList.findItemViewById(i, R.id.layout_part)!! as ViewGroup
                val permitContainer = editList.findItemViewById(i, R.id.layout_group)!! as ViewGroup
                // Checks stop at the first failure: one toast is shown, and no row is sent to the
                // presenter.
                if (medname.text.isEmpty()) {
                    Toast.makeText(mContext, R.string.d_select_med_name, Toast.LENGTH_SHORT).show()
                    return
                } else if (medspec.text.isEmpty()) {
                    Toast.makeText(mContext, R.string.d_select_med_spec, Toast.LENGTH_SHORT).show()
                    return
                } else if (takenTimes.text.isEmpty()) {
                    Toast.makeText(mContext, R.string.d_hint_take_times, Toast.LENGTH_SHORT).show()
                    return
                } else if (quantity.text.isEmpty()) {
                    Toast.makeText(mContext, R.string.d_hint_dose_quantity, Toast.LENGTH_SHORT).show()
                    return
                } else if (quantity.text.toString().toDouble() > 99.99) {
                    Toast.makeText(mContext, R.string.d_over_max_dosage, Toast.LENGTH_SHORT).show()
                    return
                } else if (mEffect == -1) {
                    Toast.makeText(mContext, "请选择今天的服药效果", Toast.LENGTH_SHORT).show()
                    return
                }
                val siteInfos: MutableList<DosePartEntity> = mutableListOf()
                // Site parts are collected only while the row's part section is visible. Any part
                // view returning null from getPartInfo aborts the whole save without a message.
                if (permitInput.visibility == View.VISIBLE) {
                    for (m in 0 until permitContainer.childCount) {
                        val view = permitContainer.getChildAt(m) as MedPartPhotoView
                        val part = view.getPartInfo() ?: return
                        siteInfos.add(part)
                    }
                }
                // The chosen medicine and spec are carried as the TextViews' tags, not their text.
                val name: MedicineEntity = medname.tag as MedicineEntity
                val type: MedicineSpec = medspec.tag as MedicineSpec
                // For this medicine, at least one site view must exist.
                if (name.medName == "Neupro" && permitContainer.childCount == 0) {
                    Toast.makeText(mContext, "请添加使用部位", Toast.LENGTH_SHORT).show()
                    return
                }
                dose.medNameId = name.id
                dose.medName = name.medName
                dose.medSpecId = type.id
                dose.medSpec = type.medSpec
                dose.medUnit = type.unit
                // The number of takes comes from tv_take's tag, whose string must parse as an Int.
                dose.takenTimes = takenTimes.tag.toString().toInt()
                dose.useQuantity = quantity.text.toString().toDouble()
                // 总用量 = 服用次数 × 每次用量
                dose.totalQuantity = dose.takenTimes!! * dose.useQuantity!!
                dose.siteImgs = siteInfos
            }
            i++
        }
        // 尚未保存的记录
        val localDose = mEditAdapter.data.filter { entity -> entity.id == null }
        // 不良反应编码
        var reactionCodes = listOf<Int>()
        // Reaction codes and the free-text symptom are sent only when "yes" is checked; otherwise
        // an empty list and an empty string are sent.
        val otherReaction = if (mEffectCheckYes.isChecked) {
            reactionCodes = mReactionAdapter.getCheckedCodes()
            mReactionAdapter.getOtherSymptom()
        } else {
            ""
        }
        // 是否有不良反应
        mADRs = if (mEffectCheckYes.isChecked){
            1
        }else{
            0
        }
        // The fourth argument is true when every row is new, which includes the case where the
        // list is empty.
        mPresenter.showDoses(localDose, mCalendar,mEffectCheckYes.isChecked,localDose.size == mEditAdapter.data.size,reactionCodes,mEffect,mADRs,otherReaction)
    }

    override fun edit() {
        // Switches to edit mode and re-enables the spinner, the radio buttons and the reaction
        // grid.
        editList.visibility = View.VISIBLE
        readList.visibility = View.GONE
        layout_effect.visibility = View.VISIBLE
        layout_reaction.visibility = View.VISIBLE
        mEffectCheckYes.isEnabled = true
        mEffectCheckNo.isEnabled = true
        mSpinner.isEnabled = true
        mReactionAdapter.setEditable(true)

        // The key uses the day's timestamp, so each day is prompted at most once per cache.
        val saveKey = mACache.getString("doseTip:" + mCalendar.toTimestamp())
        // 当天没有记录且还未提示过时，询问是否沿用上次的服药记录
        if (mReadAdapter.data.isEmpty() && saveKey.isNullOrEmpty()) {
            // The put runs right after show, so the prompt counts as shown whatever the answer.
            // "Yes" runs DoseLoadClickListener with this fragment, and "no" only closes the
            // dialog.
            TipDialog.Builder().setContent(getString(R.string.d_continue_last_dose)).setPositiveButton(R.string.yes, DoseLoadClickListener(this))
                    .setNegativeButton(R.string.no, null).show(fragmentManager)
            mACache.put("doseTip:" + mCalendar.toTimestamp(), "success")
        }
    }

    override fun showDoseList(entities: List<DoseEntity>?) {
        // A null result only shows a toast and leaves both adapters unchanged; otherwise both
        // adapters receive the same list.
        if (entities == null) {
            toast("没有服药记录", mContext)
        } else {
            mEditAdapter.setNewData(entities)
            mReadAdapter.setNewData(entities)
        }
    }

    override fun showDoses(entities: List<DoseEntity>?,l:Long?) {
        // A null result clears both lists, but the photo footer keeps its previous photos.
        if (entities == null) {
            val dose: MutableList<DoseEntity> = mutableListOf()
            mEditAdapter.setNewData(dose)
            mReadAdapter.setNewData(dose)
        } else {
            mEditAdapter.setNewData(entities)
            mReadAdapter.setNewData(entities)

            val parts = mutableListOf<DosePartEntity>()
            for (dose in mEditAdapter.data) {
                parts.addAll(dose.siteImgs!!)
            }
            val partPhotos = mutableListOf<String>()
            for (part in parts) {
                partPhotos.addAll(part.imgURLs!!)
            }
            mPhotoAdapter.setNewData(partPhotos)
        }

        // After this, the parent is told to update its floating button with l; the cast requires
        // this fragment to be hosted in an IndexFragment.
        if (mEditAdapter.data.size == 0) {
            layout_effect.visibility = View.GONE
            layout_reaction.visibility = View.GONE
        } else {
            layout_effect.visibility = View.VISIBLE
            layout_reaction.visibility = View.VISIBLE
            mEffectCheckYes.isEnabled = false
            mEffectCheckNo.isEnabled = false
            mSpinner.isEnabled = false
            mReactionAdapter.setEditable(false)
        }
        (parentFragment as IndexFragment).updateFloatButtonVisibility(l)
    }

    override fun showEditedReactions(effects: List<Reactions>) {
        // Kept for showEffect. The spinner items are the names in the same order, and a selection
        // stores effects[pos].code in mEffect.
        mEffectList = effects.toMutableList()
        val items = effects.map { it.name }
        mSpinner.setItems(items)
        mSpinner.setOnItemSelectedListener { _, pos, _, _ ->
            mEffect = effects[pos].code
        }
        // Once the spinner is filled, the day's timestamp is passed to the presenter's deleteDose.
        mPresenter.deleteDose(mCalendar.toTimestamp())
    }

    override fun showEffect(entity: EffectEntity?) {
        // A null entity counts as no record: both codes become 0 and "no" gets checked.
        mEffect = entity?.isEffected ?: 0
        mADRs = entity?.isADRs ?: 0
        if (entity != null && entity.isADRs == 1) {// 有不良反应记录才显示
            mEffectCheckYes.isChecked = true
            if (entity.effects != null) {
                val codes = entity.effects!!
                val reactionCodes = codes.map { it.code }
                // An item is checked exactly when its code appears in the record's effects.
                mReactionAdapter.data.forEach {
                    it.checked = reactionCodes.contains(it.code)
                }
                mReactionAdapter.setOtherSymptom(entity.other)
                mReactionAdapter.notifyDataSetChanged()
            }
        } else {
            mEffectCheckNo.isChecked = true
        }
        // Maps the stored effect code to a spinner index through its name; a name missing from the
        // spinner items gives indexOf -1.
        for (i in 0 until mEffectList.size) {
            val code = mEffectList[i].code
            if (entity != null && code == entity.isEffected) {
                val currentSelectedPositionString = mEffectList[i].name
                val position = mSpinner.getItems<String>().indexOf(currentSelectedPositionString)
                mSpinner.selectedIndex = position
            }
        }
    }

    override fun showReactions(reactions: List<Reactions>) {
        val medicine: MutableList<Reactions> = mutableListOf()
        medicine.addAll(reactions)
        // The "other" entry (itemType 1, code -1) is added only when at least one reaction exists,
        // so an empty input yields an empty grid.
        if (!reactions.isEmpty()) {
            val other = Reactions()
            other.itemType = 1
            other.code = -1
            medicine.add(other)
        }
        mReactionAdapter.setNewData(medicine)
        // The next link of the load chain requests the effect options, which are answered in
        // showEditedReactions.
        mPresenter.updateMedicineSpec("MEDICINE_EFFECT", 2)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    // Lets module code that holds this fragment set and read the chosen effect code.
    internal fun setEffectOf(effect: Int) {
        mEffect = effect
    }

    internal fun effectOf() = mEffect

    companion object {
        /**
         * Matched in onActivityResult to recognise the add-medicine result.
         */
        private const val REQUEST_CODE_ADD_MEDICINE = 100
        /**
         * Exposes private members to module code given a DoseFragment, such as the listeners built
         * with this fragment.
         */
        internal fun presenterOf(fragment: DoseFragment) = fragment.mPresenter
        internal fun editAdapterOf(fragment: DoseFragment) = fragment.mEditAdapter
        internal fun photoAdapterOf(fragment: DoseFragment) = fragment.mPhotoAdapter
        internal fun contextOf(fragment: DoseFragment) = fragment.mContext
        internal fun calendarOf(fragment: DoseFragment) = fragment.mCalendar
        fun newInstance(calendar: Calendar): Fragment {
            // The key must match the one mCalendar reads.
            val args = Bundle()
            args.putSerializable("calendar", calendar)
            val fragment = DoseFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
