/*
 * Shows one day's sport entries in two lists: a read list with a total of minutes, and an edit
 * list where rows are added, deleted and saved. fetchData asks the presenter to load the day, and
 * the presenter's subscribers call back showList, deleteSuccess and showReadMode. save checks and
 * converts only entries without an id, then submits them. The callback passed to save is kept and
 * fired from showReadMode once the new ids arrive. initView must run before any of these
 * callbacks, because they use the lateinit adapters and footer.
 */
package com.lanvavik.zero.diary.biz.index.fragment.sport

import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.lanvavik.zero.R
import com.lanvavik.zero.common.util.DateUtil
import com.lanvavik.zero.common.util.DatePickers
import com.lanvavik.zero.common.widget.LazyLoadFragment
import com.lanvavik.zero.diary.biz.index.IEditable
import com.lanvavik.zero.diary.biz.index.IndexFragment
import com.lanvavik.zero.diary.biz.index.SaveCallback
import com.lanvavik.zero.diary.entity.SportEntity
import com.haibin.calendarview.Calendar
import kotlinx.android.synthetic.main.d_fragment_sport.*

/**
 * 运动页
 */
class SportFragment : LazyLoadFragment<SportPresenter>(), IEditable, SportView {

    companion object {
        /**
         * The calendar travels in the arguments bundle and is read lazily by mCalendar, so a
         * fragment created without this method fails at its first fetchData.
         */
        fun newInstance(calendar: Calendar): Fragment {
            val bundle = Bundle().apply {
                putSerializable("calendar", calendar)
            }
            return SportFragment().apply {
                arguments = bundle
            }
        }
    }

    private val mCalendar: Calendar by lazy {
        arguments?.getSerializable("calendar") as Calendar
    }

    private lateinit var mFooterView: View
    private lateinit var mEditAdapter: SportEditAdapter
    private lateinit var mReadAdapter: SportReadAdapter

    // Set by save and reported to in showReadMode; a save that stops on a blank field never
    // reports to it.
    private var mRespCaller: SaveCallback? = null

    override fun setContentResId() = R.layout.d_fragment_sport

    override fun initPresenter() {
        mPresenter = SportPresenterImpl(this, context!!)
    }

    override fun initView(view: View) {
        initEditList()
        initReadList()
    }

    override fun fetchData() {
        mPresenter.loadSports(mCalendar)
    }

    override fun discard() {
        isForce = true
    }

    override fun deleteSuccess(position: Int) {
        mEditAdapter.remove(position)
    }

    override fun showList(list: List<SportEntity>?) {
        // Both adapters get the same list object, so rows added or removed in the edit list also
        // change the read list.
        val data = list ?: ArrayList()
        mEditAdapter.setNewData(data)
        mReadAdapter.setNewData(data)
        updateTotalDuration()
    }

    override fun save(callback: SaveCallback) {
        mRespCaller = callback

        // The edit adapter has a footer but no header, so a data index equals the adapter position
        // that getViewByPosition expects.
        var itemIdx = 0
        mEditAdapter.data.forEach {
            // Entries that already have an id keep their stored values; only new rows are read
            // back from their views.
            if (it.id == null) {
                // A row scrolled out of view has no views; it reads as empty and is asked for again.
                val etType = mEditAdapter.getViewByPosition(itemIdx, R.id.et_type) as EditText?
                val tvDuration = mEditAdapter.getViewByPosition(itemIdx, R.id.tv_duration) as TextView?

                val type = etType?.text?.toString().orEmpty()
                val duration = tvDuration?.text?.toString().orEmpty()
                if (type.isEmpty()) {
                    Toast.makeText(mContext, R.string.d_input_sport_type, Toast.LENGTH_SHORT).show()
                    etType?.requestFocus()
                    // Returning here ends the whole save, so no entry is submitted until every new
                    // row has both a type and a duration.
                    return
                }
                if (duration.isEmpty()) {
                    Toast.makeText(mContext, R.string.d_input_sport_duration, Toast.LENGTH_SHORT).show()
                    return
                }

                it.sportType = type
                val tmpCalendar = java.util.Calendar.getInstance()
                tmpCalendar.timeInMillis = DateUtil.parseTime(duration)
                // The parsed time's hour of day and minute become total minutes; for example, hour
                // 1 and minute 30 give 1 * 60 + 30 = 90.
                it.sportDuration = tmpCalendar.get(java.util.Calendar.HOUR_OF_DAY) * 60 + tmpCalendar.get(java.util.Calendar.MINUTE)
            }
            itemIdx += 1
        }

        val data = mEditAdapter.data
        val newDataList = ArrayList<SportEntity>() // 只对新增数据进行提交
        data.forEach {
            if (it.id == null) {
                newDataList.add(it)
            }
        }
        // SaveIdsSubscriber gives out the returned ids in this list's order.
        mPresenter.saveSports(newDataList, mCalendar)
    }

    override fun edit() {
        editList.visibility = View.VISIBLE
        readList.visibility = View.GONE
    }

    override fun showReadMode() {
        readList.visibility = View.VISIBLE
        editList.visibility = View.GONE

        // Saving changed ids, types and durations on the shared entry objects in place, so both
        // lists are redrawn.
        mEditAdapter.notifyDataSetChanged()
        mReadAdapter.notifyDataSetChanged()
        updateTotalDuration()
        mRespCaller?.onSaveResult(true)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /** 编辑列表 */
    private fun initEditList() {
        val footerView = LayoutInflater.from(mContext).inflate(R.layout.d_layout_footer_view, null)
        footerView.findViewById<View>(R.id.tv_add).setOnClickListener {
            // A blank entry has a null id, so the next save treats it as new.
            mEditAdapter.addData(SportEntity())
        }

        mEditAdapter = SportEditAdapter()
        mEditAdapter.addFooterView(footerView)
        editList.layoutManager = LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
        // Binding gives the adapter its RecyclerView, which getViewByPosition in save needs to
        // find row views.
        mEditAdapter.bindToRecyclerView(editList)

        editList.addOnItemTouchListener(object : OnItemChildClickListener() {
            override fun onSimpleItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                val item = adapter.getItem(position) as SportEntity
                if (view.id == R.id.tv_del) {
                    // A row without an id has no server record and is removed locally; a row with
                    // an id is removed only after deleteSuccess confirms it.
                    if (item.id == null) {
                        mEditAdapter.remove(position) // 无 id 的新增条目直接从列表移除
                    } else {
                        mPresenter.deleteSport(item.id!!, position)
                    }
                } else if (view.id == R.id.tv_duration) {
                    // The picker writes its choice into this tv_duration TextView, which save
                    // later reads back.
                    DatePickers.createPicker(mContext, view as TextView, 5)
                }
            }
        })
    }

    /** 非编辑列表 */
    private fun initReadList() {
        val layoutInflater = LayoutInflater.from(mContext)
        val headerView = layoutInflater.inflate(R.layout.d_layout_sport_header, null)
        mFooterView = layoutInflater.inflate(R.layout.d_layout_sport_footer, null)
        val emptyView = layoutInflater.inflate(R.layout.d_layout_empty_list, null)
        // The start tip is shown only when getDiaryState() returns -1.
        emptyView.findViewById<TextView>(R.id.tv_start_tip).visibility =
                if (IndexFragment.getDiaryState() == -1) View.VISIBLE else View.GONE

        mReadAdapter = SportReadAdapter()
        mReadAdapter.addHeaderView(headerView)
        mReadAdapter.addFooterView(mFooterView)
        mReadAdapter.bindToRecyclerView(readList)
        readList.layoutManager = LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
        // The empty view shows while the read list has no entries.
        mReadAdapter.setEmptyView(emptyView)
    }

    // -------- 私有方法 -----------
    private fun updateTotalDuration() {
        with(mFooterView.findViewById<TextView>(R.id.tv_total_duration)) {
            var totalDuration = 0
            // Adds up every entry in the shared list; for example, entries of 30 and 45 minutes
            // show "75分钟".
            mReadAdapter.data.forEach {
                totalDuration += it.sportDuration
            }
            text = "${totalDuration}分钟"
        }
    }
}
