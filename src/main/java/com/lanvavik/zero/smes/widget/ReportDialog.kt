/*
 * Full-screen dialog fragment that inflates the report layout, starts loading advice templates as
 * soon as its view is built, and wires its two buttons to listener objects holding this fragment.
 * mListen and templateListener are lateinit, so reading either before its setter runs throws. show
 * skips the base bookkeeping and uses a commit that tolerates state loss.
 */
package com.lanvavik.zero.smes.widget

import android.os.Bundle
import android.support.v4.app.DialogFragment
import android.support.v4.app.FragmentManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.LinearLayout

import app.resource2.ColorResources
import app.resource2.ResLayout
import app.resource2.SmesTimeUtils
import app.resource2.StringResources
import app.resource2.ViewIds
import app.resource2.api.ApiRequest

class ReportDialog : DialogFragment() {

    private fun loadData(view: View) {
        // getService() is asserted non-null, so a null service throws here. The request goes to
        // SmesTimeUtils.execute with an AdviceLoadSubscriber that carries this fragment, the root
        // view and the loading text.
        SmesTimeUtils.execute(ApiRequest.getService()!!
                .getAdviceTemplates(),
                AdviceLoadSubscriber(this, view, dialog.context, dialog.context.getString(StringResources.loading)))
    }

    private fun initView(view: View) {

        val window = dialog.window
        // A no-title feature must be requested before the window gets content, and this runs from
        // onCreateView, before that happens.
        window.requestFeature(Window.FEATURE_NO_TITLE)
        window!!.setBackgroundDrawableResource(ColorResources.transparent)
        window.decorView.setPadding(0, 0, 0, 0)
        val attributes = window.attributes
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT
        attributes.height = ViewGroup.LayoutParams.MATCH_PARENT
        window.attributes = attributes

        val llDialog = view.findViewById<LinearLayout>(ViewIds.ll_dialog)

        val btnNegative = view.findViewById<Button>(ViewIds.btn_negative)
        val btnPositive = view.findViewById<Button>(ViewIds.btn_positive)

        val dm = resources.displayMetrics
        var layoutParams = llDialog.layoutParams
        // The window is transparent and full-screen, so this inner box sets the visible width at
        // 80% of the screen; 1080 px gives 864.
        layoutParams.width = (dm.widthPixels * 0.8f).toInt()
        llDialog.layoutParams = layoutParams

        loadData(view)

        btnNegative.setOnClickListener(ReportDialogDismissListener(this))
        btnPositive.setOnClickListener(ReportDialogSubmitListener(this))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The dialog already exists here, and a touch outside the box does not cancel it.
        dialog.setCanceledOnTouchOutside(false)
        val view = inflater.inflate(ResLayout.se_dialog_report, container, false)
        initView(view!!)
        return view
    }

    /**
     * Marks the dialog as shown through reflection and adds it with commitAllowingStateLoss.
     *
     * @param manager fragment manager
     * @param tag     tag
     */
    override fun show(manager: FragmentManager, tag: String) {
        // Reflection failures are only printed; the fragment is still added below.
        try {
            var field = DialogFragment::class.java.getDeclaredField("mDismissed")
            field.setAccessible(true)
            field.setBoolean(this, false)
            field = DialogFragment::class.java.getDeclaredField("mShownByMe")
            field.setAccessible(true)
            field.setBoolean(this, true)
        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }
        val ft = manager.beginTransaction()
        ft.add(this, tag)
        // Lets the add go through after the host has saved its state, where a plain commit would
        // throw, but the add can then be lost on restore.
        ft.commitAllowingStateLoss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    lateinit var mListen: (title: String, dialog: ReportDialog) -> Unit

    lateinit var templateListener: (() -> Unit)

    fun setListener(listener: (title: String, dialog: ReportDialog) -> Unit) {
        mListen = listener
    }

    fun setOnTemplateListener(listener: () -> Unit) {
        templateListener = listener
    }

}
