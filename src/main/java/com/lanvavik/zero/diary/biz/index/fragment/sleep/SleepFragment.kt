/*
 * Screen for viewing, editing and saving one day's sleep record, identified by the Calendar passed
 * to newInstance. fetchData asks the presenter to load that day. The fragment hands itself to the
 * presenter as a SleepCallback, so results come back through showSleepDetail and showSleepSaved.
 * save checks the form and then calls saveSleep. The SaveCallback given to save is kept so that
 * showSleepSaved can report the result later. Read-only and editable modes differ only in which
 * layouts are visible and whether the checkboxes are enabled.
 */
package com.lanvavik.zero.diary.biz.index.fragment.sleep

import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.View
import android.widget.Toast
import app.health.diary.module.R
import com.lanvavik.zero.common.util.DateUtil
import com.lanvavik.zero.common.widget.LazyLoadFragment
import com.lanvavik.zero.diary.biz.index.IEditable
import com.lanvavik.zero.diary.biz.index.SaveCallback
import com.lanvavik.zero.diary.entity.SleepEntity
import com.haibin.calendarview.Calendar
import kotlinx.android.synthetic.main.d_fragment_sleep.*

class SleepFragment : LazyLoadFragment<SleepPresenter>(), IEditable, SleepCallback {

    // Holds the last loaded or saved record. Its id goes to saveSleep, so a null id means a new
    // record.
    private var mSleepEntity: SleepEntity? = null
    private var mRespCaller: SaveCallback? = null
    // Read lazily from the arguments. The fragment must be created with newInstance, or the `!!`
    // throws on first access.
    private val mCalendar: Calendar by lazy { arguments!!.getSerializable("calendar") as Calendar }

    internal val calendar: Calendar get() = mCalendar

    internal fun findCachedViewById(id: Int): View? = view?.findViewById(id)

    companion object {
        fun newInstance(calendar: Calendar): Fragment {
            val args = Bundle().apply {
                putSerializable("calendar", calendar)
            }

            return SleepFragment().apply {
                arguments = args
            }
        }
    }

    override fun initPresenter() {
        mPresenter = SleepPresenterImpl(this, context!!)
    }

    override fun setContentResId(): Int = R.layout.d_fragment_sleep

    override fun initView(view: View?) {
        // Checking dream talk also checks dream. Unchecking it leaves dream unchanged.
        cb_dream_talk.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                cb_dream.isChecked = true
            }
        }
        tv_sleep.setOnClickListener(SleepStartDateClickListener(this))
        tv_wake.setOnClickListener(SleepWakeDateClickListener(this))
        tv_start_tip.visibility = View.GONE
    }

    override fun fetchData() {
        mPresenter.loadSleep(mCalendar)
    }

    override fun save(callback: SaveCallback) {
        mRespCaller = callback
        val sleepTime = tv_sleep.text.toString()
        val wakeTime = tv_wake.text.toString()
        val hasDream = if (cb_dream.isChecked) 1 else 0
        val hasDreamTalk = if (cb_dream_talk.isChecked) 1 else 0
        val hasMovement = if (cb_has_movement.isChecked) 1 else 0
        // This emptiness test ignores hasMovement. A form with only movement ticked still counts
        // as empty, and it reports success without saving anything.
        if (sleepTime.isEmpty() && wakeTime.isEmpty() && hasDream == 0 && hasDreamTalk == 0) {
            layout_empty.visibility = View.VISIBLE
            layout_main.visibility = View.GONE

            mRespCaller?.onSaveResult(true)
            return
        }
        when {
            sleepTime.isEmpty() -> Toast.makeText(mContext, R.string.d_select_sleep_time_please, Toast.LENGTH_SHORT).show()
            wakeTime.isEmpty() -> Toast.makeText(mContext, R.string.d_select_wakeup_time_please, Toast.LENGTH_SHORT).show()
            // Compares the label texts as strings, character by character. For example, "07:00"
            // against "06:30" is decided at '7' > '6', so the error shows.
            sleepTime >= wakeTime -> Toast.makeText(mContext, getString(R.string.d_sleep_date_error), Toast.LENGTH_SHORT).show()
            else -> {
                mPresenter.saveSleep(mSleepEntity?.id, sleepTime, wakeTime, hasDream, hasDreamTalk, hasMovement, mCalendar)
            }
        }
    }

    override fun showSleepDetail(sleepEntity: SleepEntity?) {
        // A null entity means the day has no record, so only the empty layout is shown.
        if (sleepEntity != null) {
            mSleepEntity = sleepEntity
            layout_empty.visibility = View.GONE
            layout_main.visibility = View.VISIBLE
            val sleepAt = sleepEntity.sleepAt
            val wakeUpAt = sleepEntity.wakeUpAt
            tv_sleep.text = DateUtil.formatTime(sleepAt)
            tv_wake.text = DateUtil.formatTime(wakeUpAt)
            tv_duration.text = DateUtil.formatDuration(sleepAt, wakeUpAt)
            cb_dream.isChecked = sleepEntity.hasDream == 1
            cb_dream_talk.isChecked = sleepEntity.hasDreamTalk == 1
            cb_has_movement.isChecked = sleepEntity.hasMovement == 1
            // Disables the checkboxes and hides the time pickers, so the loaded record stays
            // read-only until edit is called.
            cb_dream.isEnabled = false
            cb_dream_talk.isEnabled = false
            cb_has_movement.isEnabled = false
            layout_sleep.visibility = View.GONE
            layout_wake.visibility = View.GONE
        } else {
            layout_main.visibility = View.GONE
            layout_empty.visibility = View.VISIBLE
        }
    }

    override fun showSleepSaved(sleepEntity: SleepEntity) {
        // Keeps the saved entity so that a later save passes its id to saveSleep.
        mSleepEntity = sleepEntity
        layout_duration.visibility = View.VISIBLE
        layout_sleep.visibility = View.GONE
        layout_wake.visibility = View.GONE
        cb_dream_talk.isEnabled = false
        cb_dream.isEnabled = false
        cb_has_movement.isEnabled = false
        tv_duration.text = DateUtil.formatDuration(sleepEntity.sleepAt, sleepEntity.wakeUpAt)
        mRespCaller?.onSaveResult(true)
    }

    override fun discard() {
        isForce = true
    }

    override fun edit() {
        // Switches back to editable mode by showing the pickers and re-enabling the checkboxes.
        // This reverses what showSleepDetail and showSleepSaved turn off.
        layout_empty.visibility = View.GONE
        layout_main.visibility = View.VISIBLE
        layout_duration.visibility = View.GONE
        layout_sleep.visibility = View.VISIBLE
        layout_wake.visibility = View.VISIBLE
        cb_dream_talk.isEnabled = true
        cb_dream.isEnabled = true
        cb_has_movement.isEnabled = true
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
