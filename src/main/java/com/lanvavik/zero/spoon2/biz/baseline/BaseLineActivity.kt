/*
 * Runs the baseline test screen: it fills the toolbar and tips, loops a bundled video, and starts
 * a chain of dialogs when the start button is tapped. The chain is bottom sheet, then reset
 * prompt, then count-down dialog, then count-over dialog, and the test type (1 or 3) is carried
 * through every step. startAt is set when the count-down opens and endAt when the count-over is
 * confirmed, so a save made without a count-down would send startAt as 0. The presenter saves the
 * result and calls back addSucess, which opens the records screen.
 */
package com.lanvavik.zero.spoon2.biz.baseline

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.support.design.widget.BottomSheetDialog
import android.text.Html
import android.view.View
import android.widget.MediaController
import android.widget.TextView
import app.res2.R
import com.lanvavik.zero.common.base.BaseMvpActivity
import com.lanvavik.zero.spoon2.biz.baseline.record.RecordActivity
import kotlinx.android.synthetic.main.sp_activity_base_line.*
import java.util.Calendar

class BaseLineActivity : BaseMvpActivity<BaseLineSaveContract>(),SaveResultView {

    /**
     * Read from the launching intent on first use, because the intent is not yet available when
     * the activity is constructed; it is null if the extra is absent and is passed to the
     * presenter unchanged.
     */
    private val chId by lazy { intent.getStringExtra("chId") }

    /**
     * Reassigned with a fresh dialog on every showCountDownDialog call.
     */
    private lateinit var countDown:CountDownDialog
    /**
     * Epoch milliseconds taken when the count-down dialog opens; it stays 0 until then.
     */
    private var startAt:Long = 0
    private var endAt : Long = 0

    override fun init(savedInstanceState: Bundle?) {

        val backArrows = findViewById<View>(R.id.toolbar_left)
        backArrows.setVisibility(View.VISIBLE)
        val records = findViewById<TextView>(R.id.toolbar_right)
        records.setVisibility(View.VISIBLE)

        backArrows.setOnClickListener { onBackPressed() }
        records.setText(getString(R.string.sp_records))
        records.setOnClickListener {
            val it = Intent(this,RecordActivity::class.java)
            startActivity(it)
        }

        val title = findViewById<TextView>(R.id.toolbar_title)
        title.setText(getString(R.string.sp_base_line))

        val tv1 = findViewById<TextView>(R.id.tv_tip)
        // Html.fromHtml renders markup in the tip strings as styled text.
        tv1.setText(Html.fromHtml(resources.getString(R.string.sp_base_line_tip)))

        val tv2 = findViewById<TextView>(R.id.tv_tip1)
        tv2.setText(Html.fromHtml(resources.getString(R.string.sp_base_line_tip_1)))

        val tv3 = findViewById<TextView>(R.id.tv_tip2)
        tv3.setText(Html.fromHtml(resources.getString(R.string.sp_base_line_tip_2)))

        val tv4 = findViewById<TextView>(R.id.tv_tip3)
        tv4.setText(Html.fromHtml(resources.getString(R.string.sp_base_line_tip_3)))

        val tv5 = findViewById<TextView>(R.id.tv_tip4)
        tv5.setText(Html.fromHtml(resources.getString(R.string.sp_base_line_tip_4)))

        val tv6 = findViewById<TextView>(R.id.tv_tip5)
        tv6.setText(Html.fromHtml(resources.getString(R.string.sp_base_line_tip_5)))

        val tv7 = findViewById<TextView>(R.id.tv_tip6)
        tv7.setText(Html.fromHtml(resources.getString(R.string.sp_base_line_tip_6)))

        val tv8 = findViewById<TextView>(R.id.tv_tip7)
        tv8.setText(Html.fromHtml(resources.getString(R.string.sp_base_line_tip_7)))

        //设置播放加载路径
        val mediaController = MediaController(this);

        vv_video.setMediaController(mediaController)

        // An android.resource URI built from the package name and raw resource id plays the video
        // straight from the APK.
        val uri = "android.resource://"+ packageName + "/" + R.raw.spoon
        vv_video.setVideoURI(Uri.parse(uri))

        vv_video.start();
        vv_video.requestFocus()
        // Looping can only be set once the MediaPlayer exists, so it is set in the prepared
        // callback along with a restart.
        vv_video.setOnPreparedListener { mp ->
            //设置循环播放
            mp.start()
            mp.isLooping = true
        }

        btn_start.setOnClickListener {
            showBottomSheet()
        }

    }

    /**
     * 底部弹窗
     */
    private fun showBottomSheet(){
        val sheetDialog = BottomSheetDialog(this)
        val view = layoutInflater.inflate(R.layout.sp_bottom_sheet_base_line, null)
        val before = view.findViewById<TextView>(R.id.tv_before)
        val after = view.findViewById<TextView>(R.id.tv_after)

        // Type 1 is passed for the "before" option and 3 for "after"; the sheet is closed once the
        // reset prompt is showing.
        before.setOnClickListener {
            showResetDialog(1)
            sheetDialog.dismiss()
        }
        after.setOnClickListener {
            showResetDialog(3)
            sheetDialog.dismiss()
        }

        sheetDialog.setContentView(view)
        sheetDialog.show()
    }

    /**
     * 倒计时弹窗
     */
    internal fun showCountDownDialog(type:Int){
        countDown = CountDownDialog.newInstance(type)
        countDown.show(supportFragmentManager, "countDown")
        // Not cancelable, so the dialog ends only through its finish listener and never by back
        // press or outside tap.
        countDown.isCancelable = false
        // Playback is paused so the video does not run during the timed test.
        if (vv_video.isPlaying){
            vv_video.pause()
        }
        val startTime = Calendar.getInstance()
        this.startAt = startTime.timeInMillis
        // When the count-down finishes, the count-over dialog replaces it with the same type.
        countDown.setOnFinishListener { _, _ ->
            countDown.dismiss()
            showCountOverDialog(type)
        }
    }

    /**
     * 未读秒结束弹窗
     */
    private fun showCountOverDialog(type:Int){
        val countOver = CountOverDialog.newInstance(type)
        countOver.show(supportFragmentManager, "countOver")
        countOver.isCancelable = false
        // Confirming stamps endAt and saves; note the argument order is endAt before startAt.
        countOver.setSureListener{
            val endTime = Calendar.getInstance()
            endAt = endTime.timeInMillis
            mPresenter.saveBaseLine(chId,endAt,startAt,type)
            countOver.dismiss()
        }
        // The restart handler gets this activity, the dialog and the type, so it can start the
        // test over.
        countOver.setRestartListener(CountOverResetListener(this,countOver,type))
    }

    /**
     * 提示重测弹窗
     */
    internal fun showResetDialog(type:Int){
        val string = getString(R.string.sp_test_restart_tip)
        val resetDialog = ResetDialog(this,string)
        resetDialog.show()
        // The listener is attached after show(); it receives the activity and the type, so it can
        // go on to the count-down.
        resetDialog.setSureListener(ResetDialogCountDownListener(this,resetDialog,type));
    }

    override fun initPresenter() {
        // The activity serves both as the presenter's context and as the SaveResultView that
        // receives addSucess.
        mPresenter = BaseLineSavePresenter(this,this)
    }

    override fun setContentResId(): Int = R.layout.sp_activity_base_line

    override fun onDestroy() {
        super.onDestroy()
        vv_video.isPlaying
    }

    /**
     * Called back after a successful save; it opens the records screen.
     */
    override fun addSucess() {
        startActivity(Intent(mContext, RecordActivity::class.java))
    }

}
