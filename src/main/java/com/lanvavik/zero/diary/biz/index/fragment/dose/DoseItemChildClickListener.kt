/*
 * Handles clicks on child views inside rows of the dose edit list, dispatching on the clicked
 * view's id. Toggle clicks find a sub-view in the same row of editList by position and flip it
 * between visible and gone. The medicine list gets its DoseMedAdapter lazily on first open. Delete
 * either drops an unsaved row locally or goes through the presenter. The add buttons open
 * AddMedActivity or append a MedPartPhotoView to the row.
 */
package com.lanvavik.zero.diary.biz.index.fragment.dose

import android.content.Intent
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import app.resource.ViewIds
import app.diary.module.core.findItemViewById
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.lanvavik.zero.diary.biz.index.fragment.dose.adapter.DoseMedAdapter
import com.lanvavik.zero.diary.biz.index.fragment.dose.add.AddMedActivity
import com.lanvavik.zero.diary.biz.index.fragment.dose.photo.MedPartPhotoView
import com.lanvavik.zero.diary.entity.DoseEntity

/**
 * 编辑列表子控件点击事件
 */
internal class DoseItemChildClickListener(val fragment: DoseFragment) : OnItemChildClickListener() {


    override fun onSimpleItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        when (view.id) {
            //药品名称
            ViewIds.tv_med_name -> {
                // Row sub-views are located through editList and the position, not through the
                // clicked view. A null result skips that step through the safe calls below.
                val layoutMed = findItemViewById(
                    fragment.requireView().findViewById(ViewIds.editList),
                    position,
                    ViewIds.layout_med
                ) as ViewGroup?
                val medList = findItemViewById(
                    fragment.requireView().findViewById(ViewIds.editList),
                    position,
                    ViewIds.med_list
                ) as RecyclerView?
                layoutMed?.run {
                    // Any state other than VISIBLE, including INVISIBLE, becomes VISIBLE, and
                    // VISIBLE becomes GONE.
                    visibility = if (visibility != View.VISIBLE) View.VISIBLE else View.GONE
                }
                // The adapter is bound only on the first open. Later toggles keep the same data
                // and do not call getMedicines again.
                if (medList != null && medList.adapter == null) {
                    DoseMedAdapter().apply {
                        bindToRecyclerView(medList)
                        setNewData(DoseFragment.presenterOf(fragment).getMedicines())
                    }
                }
            }
            //剂型
            ViewIds.tv_med_spec -> {
                val list = findItemViewById(
                    fragment.requireView().findViewById(ViewIds.editList),
                    position,
                    ViewIds.spec_list
                ) as RecyclerView?
                list?.run {
                    visibility = if (visibility != View.VISIBLE) View.VISIBLE else View.GONE
                }
            }
            //删除按钮
            ViewIds.tv_del -> {
                // The cast requires that the adapter behind this click holds DoseEntity items.
                val doseEntity = adapter.getItem(position) as DoseEntity
                if (doseEntity.id == null) {
                    //没有 id 的记录直接从编辑列表中移除
                    DoseFragment.editAdapterOf(fragment).remove(position)
                } else {
                    //已有 id 的记录交给 presenter 删除
                    DoseFragment.presenterOf(fragment).deleteDoseAt(doseEntity.id!!, position)
                }
            }
            //添加药品
            ViewIds.tv_add_med -> {
                // The row position goes in the "position" extra under request code 100. The code
                // handling the result must read the same key and match the same code.
                Intent(DoseFragment.contextOf(fragment), AddMedActivity::class.java).run {
                    putExtra("position", position)
                    fragment.startActivityForResult(this, 100)
                }
            }
            //用药量
            ViewIds.tv_take -> {
                // Unlike the other lookups, takeList is not cast, so any View type works here.
                val list = findItemViewById(
                    fragment.requireView().findViewById(ViewIds.editList),
                    position,
                    ViewIds.takeList
                )
                list?.run {
                    visibility = if (visibility != View.VISIBLE) View.VISIBLE else View.GONE
                }
            }
            //添加拍照部位
            ViewIds.tv_add_part -> {
                val layoutGroup = findItemViewById(
                    fragment.requireView().findViewById(ViewIds.editList),
                    position,
                    ViewIds.layout_group
                ) as ViewGroup?
                val partPhotoView = MedPartPhotoView(DoseFragment.contextOf(fragment))
                layoutGroup?.addView(partPhotoView)
            }
        }
    }
}
