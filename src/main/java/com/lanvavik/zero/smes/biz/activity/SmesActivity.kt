/*
 * Hosts three report fragments in a swipeable pager with a synced tab bar, titled by a name passed
 * in the launching intent. init sets up the toolbar, then the fragments, then the tabs; the tab
 * step must follow the fragment step because the pager adapter reads the fragment list. Each
 * fragment receives the stored user id as an argument, and the tab bar and pager update each other
 * on selection.
 */
package com.lanvavik.zero.smes.biz.activity

import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentPagerAdapter
import android.support.v4.view.ViewPager
import android.view.View
import android.widget.TextView
import app.resource2.ArrayResources
import app.resource2.ResLayout
import app.resource2.ViewIds
import com.flyco.tablayout.listener.OnTabSelectListener
import com.lanvavik.zero.common.base.BaseActivity
import com.lanvavik.zero.common.util.PrefsUtil
import com.lanvavik.zero.smes.biz.fragment.LastDayFragment
import com.lanvavik.zero.smes.biz.fragment.LastSevenDayFragment
import com.lanvavik.zero.smes.biz.fragment.LastTwentyEightDayFragment
import kotlinx.android.synthetic.main.se_activity_sems.*

class SmesActivity : BaseActivity() {
  // Read from the "chName" extra in init; a missing extra fails there because the property is
  // non-null.
  private lateinit var mChName: String
  private lateinit var mFragmentList: MutableList<Fragment>
  private val mTitles by lazy { resources.getStringArray(ArrayResources.se_title_array) }

  private fun initFragments() {
    mFragmentList = mutableListOf()
    mFragmentList.addAll(
        listOf(
            LastDayFragment(),
            LastSevenDayFragment(),
            LastTwentyEightDayFragment()
        )
    )

    val bundle = Bundle()
    // One Bundle instance is shared by all three fragments.
    bundle.putString("key_user_id", PrefsUtil.getString(mContext, "key_user_id"))
    mFragmentList.forEach {
      it.arguments = bundle
    }
  }

  private fun initTab() {
    tabLayout.setTabData(mTitles)
    tabLayout.setOnTabSelectListener(object : OnTabSelectListener {
      // Tab selection moves the pager; the other callback is left empty.
      override fun b(position: Int) {
        viewPager.currentItem = position
      }

      override fun a(position: Int) {

      }
    })
    // With three pages, a limit of 3 keeps every fragment alive while swiping.
    viewPager.offscreenPageLimit = 3
    viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
      override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        tabLayout.currentTab = position

      }
    })
    val mAdapter = PagerAdapter(supportFragmentManager)
    viewPager.adapter = mAdapter

  }

  private fun initToolBar() {
    findViewById<View>(ViewIds.toolbar_left).setOnClickListener { finish() }
    findViewById<TextView>(ViewIds.toolbar_title).text = mChName
  }

  fun getToolBar(): View = toolbar

  override fun init(bundle: Bundle?) {
    mChName = intent.getStringExtra("chName")
    initToolBar()
    initFragments()
    initTab()
  }

  override fun setContentResId(): Int = ResLayout.se_activity_sems

  inner class PagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {

    override fun getCount(): Int {
      // Page count comes from the title array, so the array must not hold more than the three
      // fragments or getItem will index past the list.
      return mTitles.size
    }

    override fun getItem(position: Int): Fragment {
      return mFragmentList[position]
    }

    override fun getPageTitle(position: Int): CharSequence? {
      return mTitles[position]
    }
  }


}
