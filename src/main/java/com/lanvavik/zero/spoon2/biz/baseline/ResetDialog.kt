/*
 * Dialog that shows a GIF above a tips text, with a button labelled from sp_start_testing.
 * Pressing the button runs the callback set through setSureListener. onCreate starts the Glide GIF
 * load into an ImageView built at construction, then calls initLayout. initLayout finds the
 * container and button, restyles the container, and adds the image and then the text.
 */
package com.lanvavik.zero.spoon2.biz.baseline

import android.content.Context
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.view.Gravity
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.res2.ColorResourceIds
import app.res2.DrawableRes2
import app.res2.LayoutRes2
import app.module.spoon.base.R
import app.res2.StringResources
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.lanvavik.zero.common.glide.GlideApp
import com.lanvavik.zero.common.util.DensityUtil
import com.lanvavik.zero.common.widget.GYDialog

class ResetDialog(context: Context, private val tips: String) : GYDialog(context, LayoutRes2.dialog_container) {
    private lateinit var btnOk: Button
    private lateinit var llContainer: LinearLayout
    /**
     * Must be assigned through setSureListener before the button is clicked; otherwise reading
     * this lateinit throws UninitializedPropertyAccessException.
     */
    internal lateinit var mSureListener: (ResetDialog) -> Unit
    private val ivGif: ImageView

    init {
        // Built here, before onCreate, so the Glide load can target it before initLayout adds it
        // to the container.
        ivGif = ImageView(this.context)
    }

    fun setSureListener(listener: (ResetDialog) -> Unit) {
        mSureListener = listener
    }

    private fun initLayout() {
        llContainer = findViewById(R.id.ll_container)
        btnOk = findViewById(R.id.btn_ok)
        btnOk.text = context.getString(StringResources.sp_start_testing)
        llContainer.orientation = LinearLayout.VERTICAL
        llContainer.setBackgroundColor(ContextCompat.getColor(context, ColorResourceIds.transparent))
        // The 480 x 110 dp size is converted to pixels for the screen density.
        val layoutParams = LinearLayout.LayoutParams(DensityUtil.dp2px(context, 480f), DensityUtil.dp2px(context, 110f))
        layoutParams.gravity = Gravity.CENTER
        // This margin is 10 raw pixels, not converted from dp.
        layoutParams.bottomMargin = 10

        val textView = TextView(context)
        textView.text = tips
        textView.setTextColor(ContextCompat.getColor(context, ColorResourceIds.colorAccent))

        // The listener reads mSureListener only at click time, so setSureListener may be called
        // after the dialog is created.
        btnOk.setOnClickListener(ResetDialogConfirmListener(this))
        ivGif.layoutParams = layoutParams
        // The order of the addView calls puts the image above the text in the vertical container.
        llContainer.addView(ivGif)
        llContainer.addView(textView)

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // DiskCacheStrategy.RESOURCE caches the decoded resource rather than the source data.
        GlideApp.with(context)
                .asGif()
                .load(DrawableRes2.sp_spoon)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(ivGif)
        // The GIF load is already running when initLayout adds the ImageView to the container.
        initLayout()
    }
}
