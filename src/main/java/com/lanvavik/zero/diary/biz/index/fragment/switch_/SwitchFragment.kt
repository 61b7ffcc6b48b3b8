/*
 * Shows the switch records for one calendar day in two RecyclerViews, a read list and an edit
 * list, which both get the same list from showList. fetchData asks the presenter to load the day,
 * and edit() makes the edit list visible in place of the read list. save() checks every row
 * without an id, writes the entered values back into those entities and passes them to the
 * presenter. The presenter then calls onSaveSuccess, which switches back to the read list and
 * reports to the SaveCallback stored by save. The fragment must be created through newInstance,
 * because mCalendar reads the "calendar" argument.
 */
package com.lanvavik.zero.diary.biz.index.fragment.switch_

import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.widget.RadioGroup
import android.widget.TextView
import android.widget.Toast
import app.resource.LayoutRes2
import app.resource.StringResources
import app.resource.ViewIds
import app.diary.module.core.toMillis
import com.lanvavik.zero.common.util.DateUtil
import com.lanvavik.zero.common.widget.LazyLoadFragment
import com.lanvavik.zero.diary.biz.index.IEditable
import com.lanvavik.zero.diary.biz.index.IndexFragment
import com.lanvavik.zero.diary.biz.index.SaveCallback
import com.lanvavik.zero.diary.entity.SwitchEntity
import com.haibin.calendarview.Calendar

class SwitchFragment : LazyLoadFragment<SwitchPresenterContract>(), IEditable, SwitchView2 {

    private lateinit var mReadAdapter: SwitchReadAdapter
    private lateinit var mEditAdapter: SwitchEditAdapter
    /**
     * Set only by save() and used later in onSaveSuccess, so it bridges the time the presenter
     * takes to save.
     */
    private var mRespCaller: SaveCallback? = null
    /**
     * Read on first use. It throws if there are no arguments or if the value is not a Calendar.
     */
    private val mCalendar by lazy { arguments!!.getSerializable("calendar") as Calendar }

    companion object {
        fun newInstance(calendar: Calendar): Fragment {
            val fragment = SwitchFragment()
            val bundle = Bundle()
            bundle.putSerializable("calendar", calendar)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun setContentResId() = LayoutRes2.d_fragment_switch

    override fun initPresenter() {
        mPresenter = SwitchPresenter(this, context!!)
    }

    override fun initView(view: View?) {
        setupEditList()
        setupReadList()
    }

    private fun setupEditList() {
        // The footer's add button sits below the rows, so it stays at the end of the edit list
        // however many rows there are.
        val footerView = LayoutInflater.from(mContext).inflate(LayoutRes2.d_layout_footer_view, null)
        footerView.findViewById<View>(ViewIds.tv_add).setOnClickListener(AddSwitchClickListener(this))

        mEditAdapter = SwitchEditAdapter()
        mEditAdapter.addFooterView(footerView)

        view!!.findViewById<RecyclerView>(ViewIds.editList).layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
        mEditAdapter.bindToRecyclerView(view!!.findViewById(ViewIds.editList))
        // Child clicks registered by SwitchEditAdapter (delete and the time fields) reach this
        // listener. It reaches back into the fragment through the accessors at the end of this
        // class.
        view!!.findViewById<RecyclerView>(ViewIds.editList).addOnItemTouchListener(SwitchItemChildClickListener(this))
    }

    private fun setupReadList() {
        val emptyView = LayoutInflater.from(mContext).inflate(LayoutRes2.d_layout_empty_list, null)
        // The start tip is shown only when IndexFragment.getPatientId() returns -1.
        emptyView.findViewById<TextView>(ViewIds.tv_start_tip).visibility = if (IndexFragment.getPatientId() == -1) View.VISIBLE else View.GONE

        mReadAdapter = SwitchReadAdapter()
        mReadAdapter.bindToRecyclerView(view!!.findViewById(ViewIds.readList))
        view!!.findViewById<RecyclerView>(ViewIds.readList).layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
        mReadAdapter.setEmptyView(emptyView)
    }

    override fun fetchData() {
        mPresenter.loadSwitchings(mCalendar)
    }

    /**
     * Both adapters get the same list. Entity changes made in save() therefore also appear in the
     * read list once onSaveSuccess refreshes it. A null list becomes one shared empty list.
     */
    override fun showList(list: List<SwitchEntity>?) {
        if (list == null) {
            ArrayList<SwitchEntity>().apply {
                mEditAdapter.setNewData(this)
                mReadAdapter.setNewData(this)
            }
        } else {
            mEditAdapter.setNewData(list)
            mReadAdapter.setNewData(list)
        }
    }

    override fun discard() { isForce = true }

    override fun edit() {
        view!!.findViewById<RecyclerView>(ViewIds.editList).visibility = View.VISIBLE
        view!!.findViewById<RecyclerView>(ViewIds.readList).visibility = View.GONE
    }

    /**
     * Stops at the first row that fails a check: it shows a toast and returns without calling the
     * presenter, and the callback is not answered. Rows checked before the failing one have
     * already had their fields overwritten.
     */
    override fun save(callback: SaveCallback) {
        mRespCaller = callback
        val data = mEditAdapter.getData()
        data.forEachIndexed { index, entity ->
            if (entity.id == null) {
                // A row scrolled out of view has no views; its values then come from the row's data.
                val tvOnStart = mEditAdapter.getViewByPosition(index, ViewIds.tv_on_start) as TextView?
                val tvOffStart = mEditAdapter.getViewByPosition(index, ViewIds.tv_off_start) as TextView?
                val tvOffEnd = mEditAdapter.getViewByPosition(index, ViewIds.tv_off_end) as TextView?
                val radioGroup = mEditAdapter.getViewByPosition(index, ViewIds.group) as RadioGroup?

                val txtOnStart = tvOnStart?.text?.toString() ?: entity.onStartedAt?.let(DateUtil::formatTime).orEmpty()
                // With no view, the text is formatted from the entity. A null time gives "", which
                // the empty checks below catch.
                val txtOffStart = tvOffStart?.text?.toString() ?: entity.offStartedAt?.let(DateUtil::formatTime).orEmpty()
                val txtOffEnd = tvOffEnd?.text?.toString() ?: entity.offEndedAt?.let(DateUtil::formatTime).orEmpty()

                // The checks run in order, and only the first failure is reported for a row.
                when {
                    txtOnStart.isEmpty() -> {
                        Toast.makeText(mContext, StringResources.d_hint_check_on_start_tm, Toast.LENGTH_SHORT).show()
                        return
                    }
                    txtOffStart.isEmpty() -> {
                        Toast.makeText(mContext, StringResources.d_hint_check_off_start_tm, Toast.LENGTH_SHORT).show()
                        return
                    }
                    txtOffEnd.isEmpty() -> {
                        Toast.makeText(mContext, StringResources.d_hint_check_off_end_tm, Toast.LENGTH_SHORT).show()
                        return
                    }
                    // This compares strings character by character, not parsed times. It matches
                    // time order only when both strings have the same fixed-width layout, for
                    // example "08:00" <= "09:30".
                    txtOffStart <= txtOnStart -> {
                        Toast.makeText(mContext, "[关期开始]时间必须大于[开期开始]时间", Toast.LENGTH_SHORT).show()
                        return
                    }
                    txtOffEnd <= txtOffStart -> {
                        Toast.makeText(mContext, "[关期结束]时间必须大于[关期开始]时间", Toast.LENGTH_SHORT).show()
                        return
                    }
                    else -> {
                        // Uses the checked button when the group is on screen. Otherwise it
                        // rebuilds the choice from hasUnusual. -1 means neither the view nor the
                        // entity gives an answer.
                        val radioButtonId = radioGroup?.checkedRadioButtonId
                                ?: entity.hasUnusual?.let { if (it == 1) ViewIds.cb_yes else ViewIds.cb_no } ?: -1
                        if (radioButtonId == -1) {
                            Toast.makeText(mContext, StringResources.d_checked_unusual_please, Toast.LENGTH_SHORT).show()
                            return
                        } else {
                            // Only the yes button maps to 1; any other checked button maps to 0.
                            entity.hasUnusual = if (radioButtonId == ViewIds.cb_yes) {
                                1
                            } else {
                                0
                            }
                        }
                    }
                }

                // The checked text is parsed back into the entity. recordAt is stamped with the
                // fragment's day through toMillis.
                entity.onStartedAt = DateUtil.parseTime(txtOnStart)
                entity.offStartedAt = DateUtil.parseTime(txtOffStart)
                entity.offEndedAt = DateUtil.parseTime(txtOffEnd)
                entity.recordAt = toMillis(mCalendar)
            }
        }
        // This is reached only when every row without an id has passed the checks. Only those rows
        // are sent, together with the day.
        mPresenter.saveSwitchings(mEditAdapter.getData().filter { it.id == null }, mCalendar)
    }

    override fun onSaveSuccess() {
        view!!.findViewById<RecyclerView>(ViewIds.editList).visibility = View.GONE
        view!!.findViewById<RecyclerView>(ViewIds.readList).visibility = View.VISIBLE
        // Both adapters are refreshed, because the shared entities were changed in save() without
        // either list being told.
        mEditAdapter.notifyDataSetChanged()
        mReadAdapter.notifyDataSetChanged()
        mRespCaller?.onSaveResult(true)
    }

    /**
     * Called after the presenter's delete succeeds, to drop the row at that position from the edit
     * list.
     */
    override fun deleteSuccess(position: Int) { mEditAdapter.remove(position) }

    // Accessors for the list's click listeners
    fun getPresenter() = mPresenter

    /**
     * Exposes the edit adapter, whose data and positions the click listeners act on.
     */
    fun getAdapter() = mEditAdapter

    fun getFragmentContext() = mContext
}
