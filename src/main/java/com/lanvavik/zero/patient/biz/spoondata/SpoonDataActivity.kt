/*
 * Screen that shows spoon tremor data for the device passed in its intent. init runs initView,
 * setToolbar and initEvent in that order. initView creates the spoon context and picks the layout
 * by device generation. A first-generation device gets one daily fragment in a frame container. A
 * second-generation device gets a three-tab pager: a daily fragment plus weekly and monthly
 * fragments returned by a component call. spoonDailyEventListener keeps a reference to the daily
 * fragment for other classes in this package. Subtitle changes arrive as SubTitleItem events on
 * RxBus until the activity is destroyed.
 */
package com.lanvavik.zero.patient.biz.spoondata

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.support.design.widget.TabLayout
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentPagerAdapter
import android.support.v4.content.ContextCompat
import android.support.v4.view.ViewPager
import android.view.View
import android.widget.FrameLayout
import com.billy.cc.core.component.CC
import com.lanvavik.zero.common.entity.Device
import com.lanvavik.zero.common.event.RxBus
import com.lanvavik.zero.common.util.DensityUtil
import com.lanvavik.zero.common.util.DimenUtil
import com.lanvavik.zero.common.util.PrefsUtil
import com.lanvavik.zero.common.widget.LazyViewPager
import com.lanvavik.zero.patient.R
import com.lanvavik.zero.patient.activity.BaseToolbarActivity
import com.lanvavik.zero.patient.biz.spoondata.callback.SpoonDataCallback
import com.lanvavik.zero.patient.biz.spoondata.drug.SpoonContext
import com.lanvavik.zero.patient.biz.spoondata.drug.SpoonContextImpl
import com.lanvavik.zero.patient.biz.spoondata.presenter.SpoonTitleView
import com.lanvavik.zero.patient.model.SubTitleItem
import com.trello.rxlifecycle.android.ActivityEvent

class SpoonDataActivity : BaseToolbarActivity(), SpoonTitleView {
    /**
     * Read lazily through a provider that receives this activity, so the intent is consulted only
     * on first use.
     */
    private val device by lazy(IntentDeviceProvider(this))
    /**
     * Assigned in initView; reading spoonContext before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var _spoonContext: SpoonContext
    /**
     * Assigned only in the first- or second-generation branch of initView.
     */
    internal lateinit var spoonDailyEventListener: SpoonDataCallback
    /**
     * Assigned only in the second-generation branch.
     */
    private lateinit var pageAdapter: SpoonPageAdapter

    companion object {
        const val BUNDLE_KEY_DEVICE = "device"

        /**
         * Builds an explicit intent with the device under BUNDLE_KEY_DEVICE; the putExtra overload
         * chosen depends on the type Device satisfies.
         */
        fun start(context: Context, device: Device) {
            val i = Intent(context, SpoonDataActivity::class.java)
                .apply {
                    putExtra(BUNDLE_KEY_DEVICE, device)
                }
            context.startActivity(i)
        }
    }

    private fun initEvent() {

        val actionClickListener = PagerActionClickListener(this)
        toolbarTitle.setOnClickListener(actionClickListener)
        toolbarSubtitle.setOnClickListener(actionClickListener)
        toolbarRight.setOnClickListener(PagerClickListener(this))
        toolbarLeft.setOnClickListener(BackClickListener(this))
        // Binding to ActivityEvent.DESTROY ends the subscription with the activity, so subtitle
        // events stop reaching a destroyed toolbar.
        RxBus.getDefaultInstance()
            .toObservable(SubTitleItem::class.java)
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .subscribe(ToolbarSubtitleListener(this))
    }

    private fun initView() {
        val code = device.category
        // Created before any fragment is built, so the fragments can find the context through the
        // activity.
        _spoonContext = SpoonContextImpl(this, this, code)
        // The first-generation check runs first, so a device flagged as both generations takes
        // this single-fragment path.
        if (device.isFirstGenerationSpoon) {
            findViewById<FrameLayout>(R.id.activity_spoon_data_fragment_container).visibility =
                View.VISIBLE
            val fragment = SpoonDataV1DailyFragment.newInstance(device)
            supportFragmentManager.beginTransaction()
                .add(R.id.activity_spoon_data_fragment_container, fragment)
                .commit()
            spoonDailyEventListener = fragment
        } else if (device.isSecondGenerationSpoon) {
            val fragments = ArrayList<Fragment>()
            var fragment = SpoonDataV2DailyFragment.newInstance(device)
            spoonDailyEventListener = fragment
            // Calls the component with the stored token, user id and a base URL, and reads its
            // result immediately below.
            val result =
                CC.obtainBuilder("spoon2")
                    .setActionName("data_fragment")
                    .addParam(
                        "token", PrefsUtil.getString(this,
                            "key_user_system_token"
                        )
                    )
                    .addParam("user_id", PrefsUtil.getString(this,
                        "key_user_id"
                    )).addParam("base_h5_url", "https://h5.app.example/")
                    .build()
                    .call()
            // Both data items must be present and be Fragments; a missing item or another type
            // makes the cast throw.
            val fragmentWeekly = result.getDataItem<Any>("key:fragment_weekly") as Fragment
            val fragmentMonthly = result.getDataItem<Any>("key:fragment_monthly") as Fragment

            // Insertion order fixes the tabs: 0 daily, 1 weekly, 2 monthly. The page listener
            // relies on position 0 being the daily tab.
            fragments.add(fragment)
            fragments.add(fragmentWeekly)
            fragments.add(fragmentMonthly)
            // The adapter takes its page count from this array, not from the fragment list, so the
            // array length must match the three fragments.
            val title = resources.getStringArray(R.array.spoon_data_tab_titles)
            findViewById<LazyViewPager>(R.id.activity_spoon_data_viewpager).visibility = View.VISIBLE
            findViewById<TabLayout>(R.id.activity_spoon_data_tablelayout).visibility = View.VISIBLE
            pageAdapter = SpoonPageAdapter(fragments, title, supportFragmentManager)
            findViewById<LazyViewPager>(R.id.activity_spoon_data_viewpager).adapter = pageAdapter
            findViewById<TabLayout>(R.id.activity_spoon_data_tablelayout)
                .setupWithViewPager(findViewById<LazyViewPager>(R.id.activity_spoon_data_viewpager))
            findViewById<LazyViewPager>(com.lanvavik.zero.patient.R.id.activity_spoon_data_viewpager).addOnPageChangeListener(
                object : ViewPager.OnPageChangeListener {
                    private var mCurrentPosition = 0
                    private var mLastPosition = -2
                    override fun onPageScrolled(
                        position: Int,
                        positionOffset: Float,
                        positionOffsetPixels: Int
                    ) {

                    }

                    override fun onPageSelected(position: Int) {
                        mCurrentPosition = position
                    }

                    override fun onPageScrollStateChanged(state: Int) {
                        // mLastPosition starts at -2 and is never changed here, so only the idle
                        // state gates the update. Example: swiping to the weekly tab calls
                        // onPageSelected(1), and when scrolling settles the right action becomes
                        // INVISIBLE; returning to tab 0 shows it again.
                        if (state == ViewPager.SCROLL_STATE_IDLE && mCurrentPosition != mLastPosition) {
                            toolbarRight.visibility =
                                if (mCurrentPosition == 0) View.VISIBLE else View.INVISIBLE
                        }
                    }
                })
        }
    }

    override fun changeSubTitle(subTitle: String?) {
        toolbarSubtitle.text = subTitle
    }

    /**
     * Exposes the lateinit field, so it is valid only after initView.
     */
    override val spoonContext: SpoonContext get() = _spoonContext

    /**
     * initView must come first because it creates the spoon context and fragments that the toolbar
     * and listeners work with.
     */
    override fun init(savedInstanceState: Bundle?) {
        initView()
        setToolbar()
        initEvent()
    }

    override fun setToolbar() {
        toolbarTitle.text = resources.getString(R.string.st_ss_tm)
        toolbarSubtitle.visibility = View.VISIBLE
        // The !! in the block throws if the drawable cannot be loaded; its bounds are set by hand
        // to 10×6 dp because setCompoundDrawables does not size it.
        ContextCompat.getDrawable(this@SpoonDataActivity, R.mipmap.ic_spoon_daily_down)
            .apply {
                val rect =
                    Rect(0, 0, DimenUtil.dpToPx(10f), DimenUtil.dpToPx(6F))
                this!!.bounds = rect
                toolbarSubtitle.setCompoundDrawables(null, null, this, null)
                val padding = DimenUtil.dpToPx(14F)
                toolbarSubtitle.compoundDrawablePadding = padding
                // Left padding equals the gap plus the drawable width (14 dp + 10 dp = 24 dp),
                // which mirrors the arrow on the right so the subtitle text stays centred.
                toolbarSubtitle.setPadding(padding + rect.width(), 0, 0, 0)
            }
        // The right action starts visible, which matches the daily tab at position 0.
        toolbarRight.visibility = View.VISIBLE
        toolbarRight.setText(R.string.spoon_str23)
        toolbarRight.compoundDrawablePadding = DensityUtil.dpToPx(this@SpoonDataActivity, 8F)
        toolbarRight.setCompoundDrawablesWithIntrinsicBounds(
            ContextCompat.getDrawable(
                this@SpoonDataActivity,
                R.mipmap.ic_scan
            ), null, null, null
        )
        toolbarLeft.visibility = View.VISIBLE
        toolbarLeft.setImageResource(com.netease.nim.uikit.R.mipmap.ic_back)
    }

    override fun setContentResId(): Int = R.layout.activity_spoon_data

    /**
     * Inner class, so each instance holds a reference to the activity; both lists may be null.
     */
    inner class SpoonPageAdapter(
        private val fragments: List<Fragment>?,
        private val titles: Array<String>?,
        private val fm: FragmentManager
    )
        : FragmentPagerAdapter(fm) {

        override fun getPageTitle(position: Int): CharSequence? {
            return titles?.get(position)
        }

        override fun getItem(position: Int): Fragment? {
            return fragments?.get(position)
        }

        /**
         * A null titles array gives zero pages; getItem and getPageTitle index their arrays
         * directly with the pager position.
         */
        override fun getCount(): Int = titles?.size ?: 0

    }
}
