/*
 * Shows the dialog that follows the count-down, with a result line worded by the test type read
 * from its arguments. Two callbacks are stored by setSureListener and setRestartListener and
 * exposed through internal getters, so the buttons' listener classes can reach them. Both setters
 * must run before a getter is read, because the backing fields are lateinit.
 */
package com.lanvavik.zero.spoon2.biz.baseline

import android.app.Dialog
import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import app.res2.R
import com.lanvavik.zero.common.widget.dialog.BaseDialog
import com.orhanobut.logger.Logger

class CountOverDialog : BaseDialog() {

    /**
     * Read from the arguments in onCreate; it stays 0 when no arguments are present.
     */
    private var type:Int? = 0;

    private lateinit var mSureListener:(CountOverDialog) -> Unit
    private lateinit var mRestartListener:(CountOverDialog) -> Unit
    /**
     * Each getter throws if its setter has not been called yet.
     */
    internal val sureListener get() = mSureListener
    internal val restartListener get() = mRestartListener

    override fun setContentResId(): Int {
        widthPercent = 0.8;
        return R.layout.sp_dialog_count_down_over
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 获取条目数据
        val arguments = arguments
        if (arguments != null) {
            type = arguments.getInt("type")
        }
        Logger.d("type:" + type)
    }

    override fun initView(dialog: Dialog?) {
        val btn = dialog?.findViewById<Button>(R.id.btn_restart)
        val btn2 = dialog?.findViewById<Button>(R.id.btn_sure)
        val tv = dialog?.findViewById<TextView>(R.id.tv_result)
        // Type 1 selects sp_before_take_medicine and any other value selects
        // sp_2h_after_take_medicine; the chosen string fills the sp_test_result format.
        tv?.setText(getString(R.string.sp_test_result,getString(if (type == 1) {R.string.sp_before_take_medicine} else {R.string.sp_2h_after_take_medicine})))

        // Each listener receives this dialog, so it can reach the callbacks through the internal
        // getters.
        btn?.setOnClickListener(CountOverConfirmListener(this))
        btn2?.setOnClickListener(CountOverCancelListener(this))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    fun setSureListener(listen:(CountOverDialog) -> Unit){
        mSureListener = listen
    }

    fun setRestartListener(listen:(CountOverDialog) -> Unit){
        mRestartListener = listen
    }

    companion object {
        fun newInstance(type: Int): CountOverDialog {
            val args = Bundle()
            args.putInt("type", type)
            val countOverDialog = CountOverDialog()
            countOverDialog.setArguments(args)
            return countOverDialog
        }

    }
}
