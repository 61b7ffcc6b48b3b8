package com.lanvavik.zero.follow.biz.list

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.TextView
import app.follow.LayoutRes2
import app.follow.StringRes2
import app.follow.ViewIds
import com.billy.cc.core.component.CC
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.lanvavik.zero.common.base.BaseMvpActivity
import com.lanvavik.zero.common.entity.follow.FollowPlanEntity
import com.lanvavik.zero.common.util.GsonUtil
import com.lanvavik.zero.follow.biz.edit.FollowPlanEditActivity
import com.orhanobut.logger.Logger

/**
 * Lists follow plans for the patient given in the "patientId" extra, or all plans when that extra
 * is absent, loading pages through the presenter.
 */
class FollowPlanListActivity : BaseMvpActivity<FollowPlanListPresenter>(), FollowPlanListView,
        BaseQuickAdapter.RequestLoadMoreListener {

    companion object {
        const val REQUEST_CODE_CREATE_PLAN = 100
        /**
         * A page with fewer rows than this ends load-more, so 1000 rows keep it open and 999 end
         * it.
         */
        const val PAGE_SIZE = 1000
    }

    private val mPatientName: String? by lazy { intent.getStringExtra("patientName") }
    /**
     * When the "isRY" extra is missing this is true, which leaves the chat button eligible for
     * enabling.
     */
    private val mRY: Boolean by lazy { intent.getBooleanExtra("isRY", true) }
    /**
     * A value of -1 means there is no patient, and it switches both the loader and the chat
     * target.
     */
    private val mPatientId: Int by lazy { intent.getIntExtra("patientId", -1) }
    private val mAccId: String? by lazy { intent.getStringExtra("accid") }

    private lateinit var mAdapter: FollowPlanListAdapter
    /**
     * This is the next page to request. It starts at 1 and moves forward each time a page
     * arrives, so a failed page is asked for again.
     */
    private var mCurrentPage: Int = 1

    /**
     * @return resource id of layout for current activity
     */
    override fun setContentResId(): Int = LayoutRes2.f_acticity_follow_plan_list

    override fun init(savedInstanceState: Bundle?) {
        findViewById<View>(ViewIds.toolbar_left).setOnClickListener { finish() }
        findViewById<TextView>(ViewIds.toolbar_title).text = getString(StringRes2.f_follow_plan)
        // Only a patient-specific list offers to create a plan, because the editor needs the
        // patient id.
        if (mPatientId != -1) {
            findViewById<TextView>(ViewIds.toolbar_right).apply {
                text = getString(StringRes2.f_add_plan)
                setOnClickListener {
                    Intent(mContext, FollowPlanEditActivity::class.java).apply {
                        putExtra("patientId", mPatientId)
                        putExtra("accid", mAccId)
                        startActivityForResult(this, REQUEST_CODE_CREATE_PLAN)
                    }
                }
            }
        }

        initAdapter()
        // The first load goes through the load-more path, which requests page 1; mCurrentPage
        // becomes 2 when it arrives.
        onLoadMoreRequested()
    }

    override fun initPresenter() {
        mPresenter = FollowPlanPresenter(this)
    }

    /**
     * Page 1 replaces the rows and later pages append. An empty page 1 clears the list and shows
     * the empty view.
     */
    override fun addData(list: List<FollowPlanEntity>, page: Int) {
        mCurrentPage = page + 1
        if (list.size < PAGE_SIZE) {
            mAdapter.loadMoreEnd()
        } else {
            mAdapter.loadMoreComplete()
        }
        if (page == 1) mAdapter.setNewData(list) else mAdapter.addData(list)
    }

    /**
     * Switches the adapter's load-more footer to its failed state, whose tap asks for the page
     * again.
     */
    override fun loadMoreError() {
        mAdapter.loadMoreFail()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_CREATE_PLAN && resultCode == Activity.RESULT_OK) {
            // The page is reset so the reload replaces the list instead of appending a duplicate
            // copy.
            mCurrentPage = 1
            onLoadMoreRequested()
        }
    }

    private fun initAdapter() {
        val list = findViewById<RecyclerView>(ViewIds.list)
        list.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
        list.addOnItemTouchListener(onItemChildClickListener())
        // Without a patient id the list shows the doctors, otherwise the patients
        val clientType = if (mPatientId == -1) 1 else 0
        mAdapter = FollowPlanListAdapter(clientType, mRY).apply {
            bindToRecyclerView(list)
            setEmptyView(LayoutRes2.f_layout_empty_list)
            setEnableLoadMore(true)
            setOnLoadMoreListener(this@FollowPlanListActivity, list)
        }
    }

    override fun onLoadMoreRequested() {
        // Sends the current page; addData advances it when the page arrives, so the call after a
        // success requests the following page and the call after a failure the same one.
        if (mPatientId == -1) mPresenter.loadPlans(mCurrentPage)
        else mPresenter.loadPatientPlans(mCurrentPage, mPatientId)
    }

    /**
     * This only reacts to iv_phone and iv_chat, the children the adapter registers with
     * addOnClickListener.
     */
    private fun onItemChildClickListener() = object : OnItemChildClickListener() {
        override fun onSimpleItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            val data = adapter.getItem(position) as FollowPlanEntity
            when (view.id) {
                ViewIds.iv_phone -> {
                    // ACTION_DIAL opens the dialer with the number filled in and does not place
                    // the call.
                    with(Intent(Intent.ACTION_DIAL, Uri.parse("tel:${data.patient.mobile}"))) {
                        startActivity(this)
                    }
                }
                ViewIds.iv_chat -> {
                    // The chat target is the doctor on the all-plans list and the patient on a
                    // patient's list, sent as JSON.
                    val entity = if (mPatientId == -1) {
                        GsonUtil.toJson(data.doctor)
                    } else {
                        GsonUtil.toJson(data.patient)
                    }
                    Logger.d("entity:$entity")
                    CC.obtainBuilder("module_im")
                            .setActionName("doctor_send_im")
                            .addParam("entity", entity)
                            .build()
                            .call()

                }
            }
        }
    }
}
