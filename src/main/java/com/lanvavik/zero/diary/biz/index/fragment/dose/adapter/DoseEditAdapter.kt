/*
 * Binds one editable dose row per DoseEntity. A null id marks a new entry: its fields stay enabled
 * and the add-site button shows, while entries with an id are locked. Three pick lists set the
 * medicine, spec and daily count through the click listeners. Each listener puts the label in a
 * TextView and the chosen object in that view's tag, so the tags of tv_med_name, tv_med_spec and
 * tv_take hold the current choice.
 */
package com.lanvavik.zero.diary.biz.index.fragment.dose.adapter

import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import app.resource.R
import app.resource.addDiaryTextWatcher
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.flexbox.FlexboxLayoutManager
import com.lanvavik.zero.diary.biz.index.fragment.dose.photo.MedPartPhotoView
import com.lanvavik.zero.diary.entity.DoseEntity
import com.lanvavik.zero.diary.entity.MedicineEntity
import com.lanvavik.zero.diary.entity.MedicineSpec

class DoseEditAdapter : BaseQuickAdapter<DoseEntity, BaseViewHolder>(R.layout.d_adapter_dose_edit) {

    override fun convert(helper: BaseViewHolder, item: DoseEntity) {
        helper.addOnClickListener(R.id.tv_med_name)//药品名称
                .addOnClickListener(R.id.tv_med_spec)//药品规格
                .addOnClickListener(R.id.tv_del)//删除按条目
                .addOnClickListener(R.id.tv_add_med)//新增一个条目
                .addOnClickListener(R.id.tv_take)//用药频次
                .addOnClickListener(R.id.tv_add_part)
                .setText(R.id.tv_med_name, item.medName)
                .setText(R.id.tv_med_spec, item.medSpec)
                .setText(R.id.tv_take, toFrequencyText(item.takenTimes))
                .setText(R.id.et_quantity, item.useQuantity?.toString())
                .setText(R.id.tv_unit, "(" + (item.medUnit ?: "") + ")")//单位

        //是否是历史用药
        helper.getView<View>(R.id.tv_med_name).isEnabled = (item.id == null)
        helper.getView<View>(R.id.tv_med_spec).isEnabled = (item.id == null)
        helper.getView<View>(R.id.tv_take).isEnabled = (item.id == null)
        helper.getView<View>(R.id.et_quantity).isEnabled = (item.id == null)
        //如果是新建用药记录则显示添加部位按钮
        helper.getView<View>(R.id.tv_add_part).visibility = if (item.id == null) View.VISIBLE else View.GONE
        // isHistory is read before the flag is cleared below, so the photo views get true only on
        // the first bind after the entity is marked; later rebinds pass false.
        val isHistory = item.isHistory
        if (isHistory) {
            // Rebuilds the tag objects the pick listeners would set, so a loaded entry carries the
            // same tag types as a fresh pick: MedicineEntity, MedicineSpec and the count.
            helper.setTag(R.id.tv_med_name, MedicineEntity(item.medNameId, item.medName))
                    .setTag(R.id.tv_med_spec, MedicineSpec(item.medSpecId, item.medSpec, item.medUnit))
                    .setTag(R.id.tv_take, item.takenTimes)
            item.isHistory = false
        }
        addDiaryTextWatcher(helper.getView<EditText>(R.id.et_quantity))

        val layoutPart = helper.getView<ViewGroup>(R.id.layout_part)
        val layoutGroup = helper.getView<ViewGroup>(R.id.layout_group)
        // The site-photo area shows only for one fixed medicine name; MedItemClickListener applies
        // the same test after a new pick.
        layoutPart.visibility = if ("Neupro" == item.medName) View.VISIBLE else View.GONE
        // Cleared first because the holder is reused; without it, photos from an earlier bind
        // would pile up.
        layoutGroup.removeAllViews()
        val siteImgs = item.siteImgs
        if (siteImgs != null) {
            for (site in siteImgs) {
                val photoView = MedPartPhotoView(mContext)
                layoutGroup.addView(photoView)
                photoView.setPartInfo(site, isHistory)
            }
        }

        val takeList = helper.getView<RecyclerView>(R.id.takeList)
        val manager2 = FlexboxLayoutManager(mContext)
        manager2.c(0)
        manager2.e(0)
        takeList.layoutManager = manager2
        val takesAdapter = DoseTakesAdapter()
        takesAdapter.bindToRecyclerView(takeList)

        // spec_list holds the R.id.med_list view and med_list holds R.id.spec_list. The spec
        // adapter and SpecItemClickListener go on the R.id.spec_list view, and
        // MedItemClickListener goes on the other.
        val spec_list = helper.getView<RecyclerView>(R.id.med_list)//药品列表
        val med_list = helper.getView<RecyclerView>(R.id.spec_list)//规格列表
        val manager: FlexboxLayoutManager = FlexboxLayoutManager(mContext)
        manager.c(0)
        manager.e(0)
        spec_list.layoutManager = manager

        val manager11: FlexboxLayoutManager = FlexboxLayoutManager(mContext)
        manager11.c(0)
        manager11.e(0)
        med_list.layoutManager = manager11
        val specAdapter = DoseSpecAdapter()
        specAdapter.bindToRecyclerView(med_list)
        //选择次数
        replaceItemTouchListener(takeList, TakeItemClickListener(helper))
        replaceItemTouchListener(med_list, SpecItemClickListener(helper))
        //选择药品
        replaceItemTouchListener(spec_list, MedItemClickListener(layoutPart, helper, specAdapter))
    }

    /**
     * Keeps one listener per list. The last one added is kept in the list's own tag and removed on
     * the next bind, because convert runs again whenever the holder is recycled, and adding
     * without removing would stack listeners tied to old holders.
     */
    private fun replaceItemTouchListener(list: RecyclerView, listener: RecyclerView.OnItemTouchListener) {
        (list.tag as? RecyclerView.OnItemTouchListener)?.let { list.removeOnItemTouchListener(it) }
        list.addOnItemTouchListener(listener)
        list.tag = listener
    }
}
