/*
 * Provides one dose-part row: a text field for the application site, a grid of up to five photos,
 * a camera button and a button that removes the whole row. The constructor wires the adapter, the
 * click listeners and a subscription from mSubject to AddPhotosAction. The same subject is handed
 * to each EmptyFragment this row creates, so uploaded files land in this row's adapter.
 * getPartInfo reads the row back out and setPartInfo fills it from saved data.
 */
package com.lanvavik.zero.diary.biz.index.fragment.dose.photo

import android.content.Context
import android.support.v4.app.FragmentActivity
import android.support.v7.widget.RecyclerView
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import app.module.diary.base.R
import app.module.diary.base.toast
import com.google.android.flexbox.FlexboxLayoutManager
import com.lanvavik.zero.common.base.PermissionProcessor
import com.lanvavik.zero.common.entity.FileEntity
import com.lanvavik.zero.diary.entity.DosePartEntity
import rx.android.schedulers.AndroidSchedulers
import rx.subjects.PublishSubject

class MedPartPhotoView : LinearLayout {

    /**
     * Carries uploaded file lists from the EmptyFragment this view creates to AddPhotosAction.
     */
    private val mSubject: PublishSubject<List<FileEntity>> = PublishSubject.create()
    /**
     * Set in onAttachedToWindow; RemoveClickListener relies on the row being attached before it is
     * clicked.
     */
    internal lateinit var mParentViewGroup: ViewGroup
    internal lateinit var mContext: FragmentActivity
    internal lateinit var mPermission: PermissionProcessor
    internal lateinit var mAdapter: DosePhotoAdapter

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
        // The cast requires a FragmentActivity context; any other context throws here.
        mContext = context as FragmentActivity
        mPermission = PermissionProcessor(mContext)
        LayoutInflater.from(context).inflate(R.layout.d_layout_med_take_photo, this)

        val flexboxLayoutManager = FlexboxLayoutManager(mContext)
        flexboxLayoutManager.c(0)
        flexboxLayoutManager.e(0)
        findViewById<RecyclerView>(R.id.photoList).layoutManager = flexboxLayoutManager
        mAdapter = DosePhotoAdapter()
        mAdapter.bindToRecyclerView(findViewById(R.id.photoList))
        findViewById<RecyclerView>(R.id.photoList).addOnItemTouchListener(
                PhotoItemClickListener(this))

        findViewById<ImageView>(R.id.iv_del).setOnClickListener(RemoveClickListener(this))
        findViewById<ImageView>(R.id.iv_camera).setOnClickListener(CameraClickListener(this))
        mSubject.observeOn(AndroidSchedulers.mainThread())
                .subscribe(AddPhotosAction(this))
    }

    /**
     * Replaces any fragment already under this tag with a new one for this row and count.
     * executePendingTransactions attaches the new one before openPicker is called on it.
     */
    private fun getEmptyFragment(activity: FragmentActivity, count: Int): EmptyFragment {
        val fm = activity.supportFragmentManager
        val existing = fm.findFragmentByTag("emptyFragment")
        // maxCount is the room left: with 2 photos already shown, the picker allows 3.
        val result = EmptyFragment(mSubject, 5 - count)
        val transaction = fm.beginTransaction()
        if (existing != null) {
            transaction.remove(existing)
        }
        transaction.add(result, "emptyFragment")
                .commitAllowingStateLoss()
        fm.executePendingTransactions()
        return result
    }

    internal fun takePhoto(activity: FragmentActivity) {
        val count = mAdapter.data.size
        // Five is the cap; at five or more a toast is shown and no fragment is created.
        if (count >= 5) {
            toast("最多上传五张照片", mContext)
        } else {
            getEmptyFragment(activity, count).openPicker()
        }
    }

    fun getPartInfo(): DosePartEntity? {
        val et = findViewById<EditText>(R.id.et_part)
        val part = et.text.toString()
        if (part.isEmpty()) {
            toast("请输入使用部位", mContext)
            return null
        }
        // idList and urlList are built from the same list in the same order, so each position
        // pairs an id with its url.
        val dataList = mAdapter.data
        val idList = ArrayList<String>()
        for (entity in dataList) {
            idList.add(entity.id)
        }
        val urlList = ArrayList<String>()
        for (entity in dataList) {
            urlList.add(entity.fileUrl)
        }
        return DosePartEntity(part, idList, urlList)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        mParentViewGroup = parent as ViewGroup
    }

    fun setPartInfo(dosePart: DosePartEntity, isEditable: Boolean) {
        findViewById<EditText>(R.id.et_part).setText(dosePart.applicationSite)
        val urlList = dosePart.imgURLs
        // fileList stays null when imgURLs is null and is passed to setNewData that way.
        var fileList: ArrayList<FileEntity>? = null
        if (urlList != null) {
            fileList = ArrayList()
            for (url in urlList) {
                // Only fileUrl is set here; the id stays at FileEntity's default, which decides
                // whether the adapter shows a delete icon.
                val f = FileEntity()
                f.fileUrl = url
                fileList.add(f)
            }
        }
        mAdapter.setNewData(fileList)
        // Read-only mode disables the text field and hides the row-remove and camera buttons;
        // photos can still be tapped to open.
        if (!isEditable) {
            findViewById<EditText>(R.id.et_part).isEnabled = false
            findViewById<ImageView>(R.id.iv_del).visibility = View.GONE
            findViewById<ImageView>(R.id.iv_camera).visibility = View.GONE
        }
    }
}
