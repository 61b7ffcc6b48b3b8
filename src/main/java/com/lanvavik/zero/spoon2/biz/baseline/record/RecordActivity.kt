/*
 * Screen that lists baseline records. init sets up the toolbar back button and title, and a
 * vertical RecyclerView with a RecordAdapter and an empty view. It then asks the presenter to load
 * the records. The presenter is created in initPresenter and delivers the list through
 * showRecords, which replaces the adapter's data.
 */
package com.lanvavik.zero.spoon2.biz.baseline.record

import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.res2.ColorResourceIds
import app.res2.LayoutRes2
import app.module.spoon.base.R
import app.res2.StringResources
import com.lanvavik.zero.common.base.BaseMvpActivity
import com.lanvavik.zero.common.util.DensityUtil
import com.lanvavik.zero.common.widget.RecycleViewDivider
import com.lanvavik.zero.spoon2.entity.BaseLineEntity

class RecordActivity : BaseMvpActivity<RecordPresenterContract>(), RecordView {

    private lateinit var mAdapter: RecordAdapter

    override fun init(savedInstanceState: Bundle?) {
        // 标题栏
        val toolbarLeft = findViewById<View>(R.id.toolbar_left)
        toolbarLeft.visibility = View.VISIBLE
        // The back button behaves like the system back press.
        toolbarLeft.setOnClickListener(RecordBackClickListener(this))
        val toolbarTitle = findViewById<TextView>(R.id.toolbar_title)
        toolbarTitle.text = getString(StringResources.sp_base_line_record)
        // 列表
        mAdapter = RecordAdapter()
        val recyclerView = findViewById<RecyclerView>(R.id.rv_data)
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, LinearLayoutManager.VERTICAL, false)
        // A 15 dp divider in a transparent colour serves as vertical spacing between rows.
        recyclerView.addItemDecoration(RecycleViewDivider(mContext, LinearLayout.VERTICAL, DensityUtil.dp2px(mContext, 15f), ColorResourceIds.transparent, false))
        recyclerView.adapter = mAdapter
        // The empty layout is shown while the adapter holds no items.
        mAdapter.setEmptyView(LayoutRes2.layout_empty, findViewById<RecyclerView>(R.id.rv_data))
        // 请求
        mPresenter.loadRecords()
    }

    override fun initPresenter() {
        // This activity serves as both the view and the context.
        mPresenter = RecordPresenter(this, this)
    }

    override fun setContentResId(): Int = LayoutRes2.sp_activity_base_line_records

    override fun showRecords(records: List<BaseLineEntity>?) {
        // The list may be null and is passed to setNewData unchanged.
        mAdapter.setNewData(records)
    }
}
