/*
 * Shows a non-cancelable dialog that pulses and rotates an image while an RxJava interval counts
 * down 200 seconds on a worker-thread transformer. The subscription is bound to the fragment's
 * DESTROY event and also kept so finishCount can cancel it early. finishCount unsubscribes and
 * then invokes the callback stored by setOnFinishListener, so that setter must run before the
 * count can end; otherwise the lateinit read throws. The internal stopCount, tvCount and
 * dialogContext open these internals to other classes in the module.
 */
package com.lanvavik.zero.spoon2.biz.baseline

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import app.res2.R
import com.lanvavik.zero.common.rx.RxTransformers
import com.lanvavik.zero.common.widget.dialog.BaseDialog
import com.orhanobut.logger.Logger
import com.trello.rxlifecycle.android.FragmentEvent
import rx.Observable
import rx.Subscription
import java.util.concurrent.TimeUnit

class CountDownDialog : BaseDialog() {

    /**
     * Taken from the arguments in onCreate; it stays 0 when no arguments are present.
     */
    private var type:Int? = 0;
    internal var count:Long? = 0;

    private lateinit var mListen:(String,CountDownDialog) -> Unit

    private lateinit var subScripting: Subscription

    override fun setContentResId(): Int {
        widthPercent = 0.8;
        return R.layout.sp_dialog_count_down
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

    internal lateinit var tvCount : TextView
    private lateinit var iv : ImageView
    private lateinit var btnStop : Button

    override fun initView(dialog: Dialog?) {
        dialog?.setCancelable(false)
        // The !! lets the compiler treat dialog as non-null for the next lines, so they skip the
        // safe-call.
        btnStop = dialog?.findViewById<Button>(R.id.btn_stop_count)!!
        tvCount = dialog.findViewById<TextView>(R.id.tv_count)
        iv = dialog.findViewById<ImageView>(R.id.iv_bg)

        btnStop.setOnClickListener(CountDownClickListener(this))

        startAnimations(iv)
        // The count length is 200 seconds.
        startCountdown(200)
    }

    private fun startAnimations(view: View) {
        // Alpha runs 1 to 0.5 to 1 over 3 s and reverses on each repeat, while rotation makes one
        // turn and back over 30 s; both repeat forever.
        val alpha = ObjectAnimator.ofFloat(view, "alpha", 1f, 0.5f,1f)
        alpha.duration = 3000
        alpha.repeatCount = ObjectAnimator.INFINITE
        alpha.repeatMode = ObjectAnimator.REVERSE

        // 设置动画旋转
        val rotate = ObjectAnimator.ofFloat(view, "rotation", 0f, 360f,0f)
        rotate.duration = 30000
        rotate.repeatCount = ObjectAnimator.INFINITE

        // 合并动画
        val mAnimatorSet = AnimatorSet()
        mAnimatorSet.playTogether(alpha, rotate)

        mAnimatorSet.start()
    }

    private fun startCountdown(secondsRemaining: Int) {
        // interval(0, 1) emits 0 at once and then once per second, so take(201) yields ticks 0
        // through 200 and lasts 200 seconds.
        val subscription = Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(secondsRemaining+1) // 设置循环次数
                .map(RemainingSecondsFunc(secondsRemaining)) // 将序列数据映射成剩余秒数的序列
                .compose(RxTransformers.getIoTransformer()) // 设置线程切换
                .compose<Long>(bindUntilEvent<Long>(FragmentEvent.DESTROY)) // 自动取消订阅防止内存泄漏
                .subscribe(CountDownObserver(this))
        subScripting = subscription
    }

    private fun finishCount(){
        //若subScripting没被解注册，则解注册
        if (!subScripting.isUnsubscribed()) {
            subScripting.unsubscribe()
        }
        // The callback receives an empty string and this dialog.
        mListen.invoke("",this)
    }

    /**
     * Gives other classes in the module a way to end the count early.
     */
    internal fun stopCount() = finishCount()

    internal fun dialogContext() = context

    override fun onDestroyView() {
        super.onDestroyView()
    }

    fun setOnFinishListener(listen:(String,CountDownDialog) -> Unit){
        mListen = listen
    }

    companion object {
        /**
         * The type is stored in fragment arguments, which the framework restores when it recreates
         * the dialog.
         */
        fun newInstance(type: Int): CountDownDialog {
            val args = Bundle()
            args.putInt("type", type)
            val countDownDialog = CountDownDialog()
            countDownDialog.setArguments(args)
            return countDownDialog
        }
    }
}
