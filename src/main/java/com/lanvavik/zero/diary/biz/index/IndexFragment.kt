/*
 * Shows five child fragments as ViewPager pages with custom icon tabs, and switches them between
 * read-only and edit mode with one floating button. newInstance puts the calendar, patient id and
 * call type into the arguments and also into static companion fields, and the lazy properties read
 * values back. The keyboard listener and the page-change handling are wired only when the call
 * type is 1, and updateFloatButtonVisibility hides the button for any other call type. In
 * read-only mode a button click calls edit() on the selected page and clears readOnly. In edit
 * mode a click calls save() with respCaller, and every back press opens an exit dialog while
 * readOnly stays false.
 */
package com.lanvavik.zero.diary.biz.index

import android.content.res.ColorStateList
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.content.ContextCompat
import android.support.v4.view.ViewPager
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.lanvavik.zero.common.base.BaseFragment
import com.lanvavik.zero.common.widget.RefreshFragmentPagerAdapter
import com.lanvavik.zero.common.widget.dialog.TipDialog
import com.lanvavik.zero.common.widget.fragmentback.FragmentBackHandler
import com.lanvavik.zero.diary.R
import com.lanvavik.zero.diary.toMillis
import com.lanvavik.zero.diary.biz.index.fragment.dose.DoseFragment
import com.lanvavik.zero.diary.biz.index.fragment.life.LifeFragment
import com.lanvavik.zero.diary.biz.index.fragment.sleep.SleepFragment
import com.lanvavik.zero.diary.biz.index.fragment.sport.SportFragment
import com.lanvavik.zero.diary.biz.index.fragment.switch_.SwitchFragment
import kotlinx.android.synthetic.main.d_fragmemt_index.*
import kotlin.jvm.internal.Ref
import java.util.Calendar

/**
 * 日记Fragment页面
 */
class IndexFragment : BaseFragment(), View.OnClickListener, FragmentBackHandler {
    /**
     * Each value is computed once, on first access, by the given initializer; calendar is first
     * read in initView when the pages are built.
     */
    private val calendar: com.haibin.calendarview.Calendar by lazy(IndexCalendarArgument(this))
    private val patientIdValue: Int? by lazy(IndexPatientIdArgument(this))
    private val callTypeValue: Int? by lazy(IndexCallTypeArgument(this))
    private lateinit var adapter: RefreshFragmentPagerAdapter
    private lateinit var fragmentList: MutableList<Fragment>
    private lateinit var layoutInflater: LayoutInflater
    /**
     * Starts true and is cleared by onClick on entering edit mode; while it is false,
     * onBackPressed consumes back presses.
     */
    private var readOnly = true //是否只读
    /**
     * Passed to the selected page's save(), and the same instance is returned by respCallerOf.
     */
    private var respCaller = EditModeCallback(this)

    companion object {
        // These fields are static and shared by every IndexFragment. Each newInstance call
        // overwrites both, so every accessor below returns the latest values rather than a given
        // instance's arguments.
        var PATIENT_ID = 0 //病人id
        var CALL_TYPE = 1

        fun currentPatientId() = PATIENT_ID
        fun getPatientId() = PATIENT_ID
        @get:JvmName("patientIdValue") val patientId get() = PATIENT_ID
        fun getDiaryState() = PATIENT_ID
        fun currentCallType() = CALL_TYPE
        fun getCurrentCallType() = CALL_TYPE
        fun defaultCallType() = CALL_TYPE
        // These helpers take an instance and expose its private state to code outside the class.
        // fragmentListOf and requireAdapter throw before initView has run, because those fields
        // are lateinit.
        fun contextOf(fragment: IndexFragment) = fragment.mContext
        fun isReadOnly(fragment: IndexFragment) = fragment.readOnly
        fun setReadOnly(fragment: IndexFragment, readOnly: Boolean) { fragment.readOnly = readOnly }
        fun fragmentListOf(fragment: IndexFragment) = fragment.fragmentList
        fun requireAdapter(fragment: IndexFragment) = fragment.adapter
        fun refreshTabs(fragment: IndexFragment) = fragment.initTabs()
        fun respCallerOf(fragment: IndexFragment): SaveCallback = fragment.respCaller

        // The static fields are updated here, before the fragment is attached. The calendar is
        // stored as Serializable, and patientId and callType are stored as ints.
        fun newInstance(calendar: com.haibin.calendarview.Calendar, patientId: Int, callType:Int): Fragment {
            PATIENT_ID = patientId
            CALL_TYPE = callType
            val args = Bundle()
            args.putSerializable("calendar",calendar)
            args.putInt("patientId", patientId);
            args.putInt("callType", callType)
            val fragment = IndexFragment()
            fragment.setArguments(args)
            return fragment
        }
    }

    override fun setContentResId(): Int = R.layout.d_fragmemt_index

    override fun initView(view: View) {
        floatBtn.setOnClickListener(this)
        maskView.setOnClickListener(ExitTipClickListener(this))

        // The page order matters. initTabs labels positions 0 to 4 in this same order, and onClick
        // indexes this list by the selected tab and casts the page to IEditable, so each page must
        // implement that interface.
        fragmentList = ArrayList()
        fragmentList.add(DoseFragment.newInstance(calendar))
        fragmentList.add(SwitchFragment.newInstance(calendar))
        fragmentList.add(SleepFragment.newInstance(calendar))
        fragmentList.add(SportFragment.newInstance(calendar))
        fragmentList.add(LifeFragment.newInstance(calendar))

        // The adapter reads pages straight from fragmentList, so the list is filled before the
        // adapter is attached.
        adapter = object : RefreshFragmentPagerAdapter(childFragmentManager) {
            override fun getItem(position: Int) = fragmentList[position]
            override fun getCount() = fragmentList.size
        }

        layoutInflater = LayoutInflater.from(mContext)

        viewPager.adapter = adapter
        // With five pages, a limit of 5 keeps every created page's view alive while swiping
        // instead of tearing it down and recreating it.
        viewPager.offscreenPageLimit = 5
        // setupWithViewPager builds the tabs from the adapter. initTabs must run after this call,
        // or getTabAt returns null and the ?. assignments silently do nothing.
        tabLayout.setupWithViewPager(viewPager)

        //初始化Tab的View
        initTabs()
        if (callTypeValue == 1) {
            //监听键盘显示隐藏
            //初始化一个hideKeyboardHelper，在键盘隐藏的时候需要执行的逻辑
            val hideKeyboardHelper = object : Runnable{
                override fun run() {
                    floatBtn.show()
                }
            }
            // The keyboard listener observes this fragment's root view, so that view must already
            // exist.
            if (this.view == null) {
                throw NullPointerException("必须在[Fragment#onCreateView()]之后调用这个方法")
            }
            val contentView = this.view!!
            // This is a mutable holder that starts at -1 and is handed to the listener, which
            // keeps it across layout passes.
            val lastHeight = Ref.IntRef()
            lastHeight.element = -1
           // The last two arguments are null and hideKeyboardHelper::run, so floatBtn.show() is
           // the only action wired from here.
           val keyboardListener = KeyboardVisibilityListener(lastHeight, contentView, 150, null, hideKeyboardHelper::run)
            //监听键盘展开隐藏
           contentView.viewTreeObserver.addOnGlobalLayoutListener(keyboardListener)
            //构建监听器
            val fragmentLifecycleCallbacks = object : FragmentManager.FragmentLifecycleCallbacks() {
                // The parent FragmentManager reports other fragments too, so cleanup runs only for
                // this one. Without it, the global layout listener and this callback would outlive
                // the fragment.
                override fun onFragmentDestroyed(fm: FragmentManager, f: Fragment) {
                    if (this@IndexFragment == f) {
                        //当Fragment销毁时，移除键盘监听和注册的Fragment生命周期监听
                        contentView.viewTreeObserver.removeOnGlobalLayoutListener(keyboardListener)
                        // The callback unregisters itself, so the cleanup runs once.
                        fragmentManager!!.unregisterFragmentLifecycleCallbacks(this)
                    }
                }
            }
            //注册Fragment生命周期监听
            fragmentManager!!.registerFragmentLifecycleCallbacks(fragmentLifecycleCallbacks, false)

            //监听ViewPager页面切换
            viewPager
                    .addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

                        }

                        override fun onPageSelected(position: Int) {
                            // Switching tabs re-shows a hidden button, which also undoes a hide
                            // made by updateFloatButtonVisibility.
                            showFloatButton()
                        }

                        override fun onPageScrollStateChanged(state: Int) {
                        }
                    })
        }
    }

    /**
     * 显示编辑按钮
     */
    fun showFloatButton() {
        // Does nothing for other call types, and skips show() when the button is already visible.
        if (callTypeValue == 1) {
            if (floatBtn.visibility!= View.VISIBLE) {
                floatBtn.show()
            }
        }
    }

    /**
     * 初始化Tab的View
     */
    private fun initTabs() {
        tabLayout.getTabAt(0)?.customView =
                createTabView(getString(R.string.d_take_medicine), R.drawable.d_selector_diary_medicine)

        tabLayout.getTabAt(1)?.customView =
                createTabView(getString(R.string.d_switch), R.drawable.d_selector_diary_switch)

        tabLayout.getTabAt(2)?.customView =
                createTabView(getString(R.string.d_sleep), R.drawable.d_selector_diary_sleep)

        tabLayout.getTabAt(3)?.customView =
                createTabView(getString(R.string.d_sport), R.drawable.d_selector_diary_sport)

        tabLayout.getTabAt(4)?.customView =
                createTabView(getString(R.string.d_life), R.drawable.d_selector_diary_life)
    }

    /**
     * 创建自定义TabView对象
     */
    private fun createTabView(text: String, icon: Int): View {
        // The view is inflated with a null parent, so the layout attributes on the tab item's root
        // are not applied at inflation.
        val view = layoutInflater.inflate(R.layout.d_icon_tab_item, null)
        val tvText = view.findViewById<TextView>(R.id.text)
        val ivIcon = view.findViewById<ImageView>(R.id.icon)
        ivIcon.setImageResource(icon)
        tvText.text = text
        return view
    }

    /**
     * 返回键事件
     */
    override fun onBackPressed(): Boolean {
        //退出编辑模式需要提醒
        var handle = false
        // In edit mode the press is consumed and the dialog offers FabClickListener or
        // CloseClickListener. In read-only mode false is returned, so the press is handled
        // elsewhere.
        if (!readOnly) {
            TipDialog.Builder()
                    .setContent(getString(R.string.d_exit_tip))
                    .setPositiveButton(R.string.d_save_leave, FabClickListener(this))
                    .setNegativeButton(R.string.d_leave_now, CloseClickListener(this))
                    .show(fragmentManager)
            handle = true
        }
        return handle
    }

    /**
     * 编辑按钮点击事件
     */
    override fun onClick(view: View) {
        // The selected tab position is used directly as an index into fragmentList, relying on the
        // tabs and pages being in the same order.
        val tabAt = tabLayout.selectedTabPosition
        val mFragment = fragmentList[tabAt] as IEditable
        // On entering edit mode, the selected page becomes editable and the button turns into a
        // yellow save button. maskView is also shown, and its clicks go to ExitTipClickListener.
        if (readOnly) {
            //进入编辑模式
            mFragment.edit()
            floatBtn.setImageResource(R.mipmap.d_icon_save)
            floatBtn.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(mContext, R.color.yellow))
            maskView.visibility = View.VISIBLE
            // Only this branch changes readOnly. The save branch below neither restores readOnly
            // nor changes the button; it only passes respCaller to the page's save().
            readOnly = !readOnly
        } else {
            //保存数据
            mFragment.save(respCaller)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * 更新编辑按钮的显示/隐藏
     */
    fun updateFloatButtonVisibility(time: Long?) {
        // For any call type other than 1 the button is hidden whatever time is. With call type 1,
        // a null time leaves visibility unchanged.
        if (callTypeValue != 1) {
            floatBtn.visibility = View.GONE
            return
        }
        if (time != null) {
            val refer = Calendar.getInstance()
            refer.timeInMillis = time
            // HOUR_OF_DAY is the 24-hour field, so 15:30 becomes 00:00 of the same day,
            // then two days earlier.
            refer.set(Calendar.HOUR_OF_DAY, 0)
            refer.set(Calendar.MINUTE, 0)
            refer.set(Calendar.SECOND, 0)
            refer.set(Calendar.MILLISECOND, 0)
            refer.add(Calendar.DAY_OF_MONTH, -2)
            val millis = toMillis(calendar)
            // Both bounds are strict. If time is 15:30 on day D, refer becomes 00:00 on day D-2,
            // and the button shows only when toMillis(calendar) lies after that instant and before
            // 15:30 on day D. A value exactly at 00:00 on D-2, or equal to time, hides it.
            if (millis > refer.timeInMillis && millis < time) {
                floatBtn.visibility = View.VISIBLE
            } else {
                floatBtn.visibility = View.GONE
            }
        }
    }
}
