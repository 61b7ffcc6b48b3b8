/*
 * Shows and edits one day's life record (checked foods, body weight and mood) for the Calendar day
 * passed in through newInstance. LifePresenter is asked to load and save, and results come back
 * through the LifeView methods showLifeData, showEmpty and onSaveSuccess. The page switches
 * between a read-only state and an edit state: edit() enables the inputs, and onSaveSuccess
 * disables them again. The SaveCallback stored by save() is how the caller hears about the
 * outcome.
 */
package com.lanvavik.zero.diary.biz.index.fragment.life

import android.content.Context
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import app.resource.LayoutRes2 as LayoutRes
import app.resource.StringResources
import app.resource.ViewIds
import app.resource.addDiaryTextWatcher
import com.lanvavik.zero.common.widget.LazyLoadFragment
import com.lanvavik.zero.diary.biz.index.IEditable
import com.lanvavik.zero.diary.biz.index.IndexFragment
import com.lanvavik.zero.diary.biz.index.SaveCallback
import com.lanvavik.zero.diary.entity.LifeDTO
import com.lanvavik.zero.diary.entity.LifeEntity
import com.haibin.calendarview.Calendar

class LifeFragment : LazyLoadFragment<LifePresenter>(), IEditable, LifeView {

    private lateinit var mFoodAdapter: FoodAdapter
    /**
     * Set by showLifeData, either from loaded data or as a new LifeEntity. save() and
     * onSaveSuccess read it, so they must not run before the first showLifeData.
     */
    private lateinit var mLifeEntity: LifeEntity
    /**
     * Reads the argument stored by newInstance, so the fragment must be created through
     * newInstance. Without that argument the cast fails on first use.
     */
    private val mCalendar: Calendar by lazy {
        arguments?.getSerializable("calendar") as Calendar
    }

    companion object {
        fun newInstance(calendar: Calendar): Fragment {
            val args = Bundle()
            args.putSerializable("calendar", calendar)
            val fragment = LifeFragment()
            fragment.arguments = args
            return fragment
        }

        /**
         * Lets FoodClickListener, a separate class, reach this fragment's mContext for image
         * loading.
         */
        fun contextOf(fragment: LifeFragment): Context = fragment.mContext
    }

    override fun setContentResId(): Int = LayoutRes.d_fragment_life

    override fun initPresenter() {
        mPresenter = LifePresenterImpl(this, context!!)
    }

    override fun initView(view: View) {
        mFoodAdapter = FoodAdapter()
        val layoutManager = GridLayoutManager(mContext, 4)
        requireView().findViewById<RecyclerView>(ViewIds.food_list).layoutManager = layoutManager
        // Binding the adapter to the RecyclerView is what lets FoodClickListener find cell views
        // through getViewByPosition.
        mFoodAdapter.bindToRecyclerView(requireView().findViewById<RecyclerView>(ViewIds.food_list))
        requireView().findViewById<RecyclerView>(ViewIds.food_list).addOnItemTouchListener(FoodClickListener(this))

        val editText = requireView().findViewById<EditText>(ViewIds.et_weight)
        editText.addDiaryTextWatcher()
        // The start tip is shown only when IndexFragment.getCurrentCallType() returns -1 and is
        // hidden for any other value.
        requireView().findViewById<TextView>(ViewIds.tv_start_tip).visibility = if (IndexFragment.getCurrentCallType() == -1) View.VISIBLE else View.GONE
    }

    override fun fetchData() {
        mPresenter.loadLife(mCalendar)
    }

    /**
     * Enabling et_weight also opens the tap gate in FoodClickListener. All three mood buttons and
     * every section are made visible, even if the record was empty or sections were hidden after
     * the last save.
     */
    override fun edit() {
        requireView().findViewById<EditText>(ViewIds.et_weight).isEnabled = true
        requireView().findViewById<RadioButton>(ViewIds.cb_happy).isEnabled = true
        requireView().findViewById<RadioButton>(ViewIds.cb_unhappy).isEnabled = true
        requireView().findViewById<RadioButton>(ViewIds.cb_normal).isEnabled = true
        requireView().findViewById<RadioButton>(ViewIds.cb_happy).visibility = View.VISIBLE
        requireView().findViewById<RadioButton>(ViewIds.cb_unhappy).visibility = View.VISIBLE
        requireView().findViewById<RadioButton>(ViewIds.cb_normal).visibility = View.VISIBLE
        requireView().findViewById<LinearLayout>(ViewIds.layout_main).visibility = View.VISIBLE
        requireView().findViewById<View>(ViewIds.layout_empty).visibility = View.GONE
        requireView().findViewById<LinearLayout>(ViewIds.ll_foot_list).visibility = View.VISIBLE
        requireView().findViewById<RelativeLayout>(ViewIds.rl_weight).visibility = View.VISIBLE
        requireView().findViewById<RelativeLayout>(ViewIds.rl_feel).visibility = View.VISIBLE
    }

    /**
     * Only sets the inherited isForce flag; the views are left as they are.
     */
    override fun discard() {
        isForce = true
    }

    // Receives the result of save()
    private var mRespCaller: SaveCallback? = null

    /**
     * The callback is stored before validation, so it is kept even when the weight check stops the
     * save. It is invoked later by onSaveSuccess or showEmpty.
     */
    override fun save(callback: SaveCallback) {
        this.mRespCaller = callback
        // Ids of checked items in adapter order. For example, foods [A, B, C] with B and C checked
        // give [B.id, C.id], and none checked gives an empty list.
        val foodIds = mFoodAdapter.data.asSequence().filter { it.isCheck }.map { it.id }.toList()
        val et = requireView().findViewById<EditText>(ViewIds.et_weight)
        val weight = et.text.toString()
        // An empty field skips the check and is passed on as an empty string. Otherwise the text
        // must parse as a Double: "100" gives 100.0 > 99.99, so a toast is shown and nothing is
        // saved, while "99.99" passes.
        if (weight.isNotEmpty() && weight.toDouble() > 99.99) {
            Toast.makeText(context, StringResources.d_over_max_weight, Toast.LENGTH_LONG).show()
            return
        }
        // Mood: 0 unhappy, 1 happy, 2 normal
        val feel = if (requireView().findViewById<RadioGroup>(ViewIds.group_feel).checkedRadioButtonId != -1) {
            if (requireView().findViewById<RadioButton>(ViewIds.cb_unhappy).isChecked) {
                0
            } else {
                if (requireView().findViewById<RadioButton>(ViewIds.cb_happy).isChecked) {
                    1
                } else {
                    if (requireView().findViewById<RadioButton>(ViewIds.cb_normal).isChecked) {
                        2
                    } else {
                        1
                    }
                }
            }
        } else {
            // Null when no button in group_feel is checked, so no mood is sent.
            null
        }
        // Weight goes to the presenter as the raw text, not the parsed number.
        mPresenter.saveLife(mLifeEntity.id, foodIds, weight, feel, mCalendar)
    }

    /**
     * Swaps the main layout for the empty placeholder and reports success to any stored save
     * callback. Before any save() the callback is null and nothing is reported.
     */
    override fun showEmpty() {
        requireView().findViewById<LinearLayout>(ViewIds.layout_main).visibility = View.GONE
        requireView().findViewById<View>(ViewIds.layout_empty).visibility = View.VISIBLE
        this.mRespCaller?.onSaveResult(true)
    }

    override fun showLifeData(lifeDTO: LifeDTO) {
        // A null food list leaves the adapter's current items in place.
        lifeDTO.foods?.apply {
            mFoodAdapter.setNewData(this)
        }
        // With a stored record the page is filled in read-only style. The weight and mood sections
        // are shown only when those values are set.
        if (lifeDTO.lifeEntity != null) {
            mLifeEntity = lifeDTO.lifeEntity!!
            requireView().findViewById<LinearLayout>(ViewIds.layout_main).visibility = View.VISIBLE
            requireView().findViewById<View>(ViewIds.layout_empty).visibility = View.GONE
            val et = requireView().findViewById<EditText>(ViewIds.et_weight)
            et.setText(mLifeEntity.weight?.toString())
            requireView().findViewById<RelativeLayout>(ViewIds.rl_weight).visibility = if (mLifeEntity.weight == null) View.GONE else View.VISIBLE

            // Only the stored mood's button is checked and left visible. A value other than 0, 1
            // or 2 leaves the buttons untouched.
            mLifeEntity.feel?.apply {
                when (mLifeEntity.feel) {
                    1 -> {
                        requireView().findViewById<RadioButton>(ViewIds.cb_happy).isChecked = true
                        requireView().findViewById<RadioButton>(ViewIds.cb_happy).visibility = View.VISIBLE
                        requireView().findViewById<RadioButton>(ViewIds.cb_unhappy).visibility = View.GONE
                        requireView().findViewById<RadioButton>(ViewIds.cb_normal).visibility = View.GONE
                    }
                    0 -> {
                        requireView().findViewById<RadioButton>(ViewIds.cb_unhappy).isChecked = true
                        requireView().findViewById<RadioButton>(ViewIds.cb_unhappy).visibility = View.VISIBLE
                        requireView().findViewById<RadioButton>(ViewIds.cb_happy).visibility = View.GONE
                        requireView().findViewById<RadioButton>(ViewIds.cb_normal).visibility = View.GONE
                    }
                    2 -> {
                        requireView().findViewById<RadioButton>(ViewIds.cb_normal).isChecked = true
                        requireView().findViewById<RadioButton>(ViewIds.cb_normal).visibility = View.VISIBLE
                        requireView().findViewById<RadioButton>(ViewIds.cb_unhappy).visibility = View.GONE
                        requireView().findViewById<RadioButton>(ViewIds.cb_happy).visibility = View.GONE
                    }
                }
            }
            requireView().findViewById<RelativeLayout>(ViewIds.rl_feel).visibility = if (mLifeEntity.feel == null) View.GONE else View.VISIBLE
        } else {
            // Without a stored record a fresh LifeEntity is used, so save() still has an entity
            // whose id it can pass.
            mLifeEntity = LifeEntity()
        }
    }

    /**
     * Stores the returned id so the next save() passes it, then returns the page to read-only.
     * Disabling et_weight closes the food-toggle gate, and only the checked mood button stays
     * visible.
     */
    override fun onSaveSuccess(id: Long, isShowFood: Boolean, isShowWeight: Boolean, isShowFeel: Int?) {
        mLifeEntity.id = id
        requireView().findViewById<EditText>(ViewIds.et_weight).isEnabled = false
        requireView().findViewById<RadioButton>(ViewIds.cb_happy).isEnabled = false
        requireView().findViewById<RadioButton>(ViewIds.cb_unhappy).isEnabled = false
        requireView().findViewById<RadioButton>(ViewIds.cb_normal).isEnabled = false
        requireView().findViewById<RadioButton>(ViewIds.cb_happy).visibility = if (requireView().findViewById<RadioButton>(ViewIds.cb_happy).isChecked) View.VISIBLE else View.GONE
        requireView().findViewById<RadioButton>(ViewIds.cb_unhappy).visibility = if (requireView().findViewById<RadioButton>(ViewIds.cb_unhappy).isChecked) View.VISIBLE else View.GONE
        requireView().findViewById<RadioButton>(ViewIds.cb_normal).visibility = if (requireView().findViewById<RadioButton>(ViewIds.cb_normal).isChecked) View.VISIBLE else View.GONE
        requireView().findViewById<LinearLayout>(ViewIds.ll_foot_list).visibility = if (isShowFood) View.GONE else View.VISIBLE
        requireView().findViewById<RelativeLayout>(ViewIds.rl_weight).visibility = if (isShowWeight) View.GONE else View.VISIBLE
        // The mood section is hidden when isShowFeel is null and shown for any value.
        requireView().findViewById<RelativeLayout>(ViewIds.rl_feel).visibility = if (isShowFeel == null) View.GONE else View.VISIBLE
        // The callback reference is not cleared, so a later showEmpty also reports to it.
        this.mRespCaller?.apply {
            this.onSaveResult(true)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
