/*
 * Screen for composing a patient's follow-up plan. The send button checks the date, the type and,
 * for outpatient visits, the hospital in that order, then calls savePlan. The presenter replies
 * through sendResult, which hands the plan JSON either to b_2.a keyed by the ccId extra or to the
 * module_im sendFollowPlan action with the accid extra.
 */
package com.lanvavik.zero.follow.biz.edit

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import android.widget.Toast
import app.follow.LayoutRes2
import app.follow.StringRes2
import app.follow.ViewIds
import com.alibaba.fastjson.JSONObject
import com.billy.cc.core.component.b_2
import com.billy.cc.core.component.e_2
import com.jakewharton.rxbinding.widget.RxTextView
import com.lanvavik.zero.common.base.BaseMvpActivity
import com.lanvavik.zero.common.util.DatePickers
import com.lanvavik.zero.common.util.StringUtil
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class FollowPlanEditActivity : BaseMvpActivity<FollowPlanPresenter>(), FollowPlanEditView,
    View.OnClickListener {

    /**
     * Falls back to 0 when the intent has no patientId extra.
     */
    private val mPatientId: Int by lazy {
        intent.getIntExtra("patientId", 0)
    }

    private val mAccId: String? by lazy {
        intent.getStringExtra("accid")
    }

    private val mCCId: String? by lazy {
        intent.getStringExtra("ccId")
    }

    /**
     * The same pattern both parses the picked date and truncates today, so the two values compare
     * at midnight.
     */
    private val mDateFormat: SimpleDateFormat by lazy {
        SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
    }


    override fun setContentResId(): Int {
        return LayoutRes2.f_activity_follow_plan_edit
    }

    override fun initPresenter() {
        mPresenter = FollowPlanEditPresenterImpl(this)
    }

    override fun init(savedInstanceState: Bundle?) {
        initToolbar()
        // The hospital input shows only for outpatient, which is the one type createFollowPlan
        // requires a hospital for.
        findViewById<RadioButton>(ViewIds.rb_outpatient)
            .setOnCheckedChangeListener { _, isChecked ->
                findViewById<EditText>(ViewIds.tv_select_hospital).visibility =
                    if (isChecked) View.VISIBLE else View.GONE
            }
        findViewById<TextView>(ViewIds.tv_date).setOnClickListener(this)
        findViewById<Button>(ViewIds.btn_send).setOnClickListener(this)
        RxTextView.textChangeEvents(findViewById<EditText>(ViewIds.et_remark))
            .map { findViewById<EditText>(ViewIds.et_remark).length() }
            .subscribe {
                // Shows the remark length against 100 on every text change.
                findViewById<TextView>(ViewIds.tv_count).text = "${it}/100"
            }

        RxTextView.textChangeEvents(findViewById<EditText>(ViewIds.tv_select_hospital))
            .map { findViewById<EditText>(ViewIds.tv_select_hospital).length() }
            .subscribe {
                // Text over 20 characters only shows a toast and is neither cut nor blocked from
                // being sent.
                if (it > 20) {
                    // 超出字数限制
                    Toast.makeText(mContext, "超出字数限制", Toast.LENGTH_SHORT).show()
                }
            }

        // 从医生信息中获取医院
        val result: e_2 = b_2.c("doctor").b("doctor_info").a().c()
        // The field is prefilled only when result.e() is true, and the as String? cast allows null
        // but throws on a non-String value.
        if (result.e()) {
            val hospital = result.b("hospital") as String?
            findViewById<EditText>(ViewIds.tv_select_hospital).setText(hospital)
        }
    }

    private fun initToolbar() {
        findViewById<View>(ViewIds.toolbar_left)
            .setOnClickListener { onBackPressed() }
        findViewById<TextView>(ViewIds.toolbar_title)
            .setText(StringRes2.f_follow_plan)
    }

    private fun createFollowPlan() {
        if (findViewById<TextView>(ViewIds.tv_date).text.isNullOrBlank()) {
            Toast.makeText(
                mContext,
                getString(StringRes2.f_select_follow_date),
                Toast.LENGTH_SHORT
            ).show()
            return
        }

        // parse throws ParseException unless the text matches yyyy-MM-dd.
        val timeInMillis = mDateFormat
            .parse(findViewById<TextView>(ViewIds.tv_date).text.toString()).time
        // Formatting now and parsing it back gives today at midnight, so picking today yields
        // equal values and passes, while yesterday is rejected.
        val currentTimeInMillis = mDateFormat.parse(mDateFormat.format(Date())).time
        if (timeInMillis < currentTimeInMillis) {
            Toast.makeText(
                mContext, getString(StringRes2.f_select_follow_date_wrongful),
                Toast.LENGTH_SHORT
            ).show()
            return
        }

        // Codes 1 to 3 match savePlan's follow-up types, and the return in the else branch exits
        // createFollowPlan without saving.
        val type = when (findViewById<RadioGroup>(ViewIds.group_type).checkedRadioButtonId) {
            ViewIds.rb_outpatient -> 1
            ViewIds.rb_follow_online -> 2
            ViewIds.rb_follow_phone -> 3
            else -> {
                Toast.makeText(
                    mContext,
                    getString(StringRes2.f_select_follow_type),
                    Toast.LENGTH_SHORT
                ).show()
                return
            }
        }
        val hospital = if (findViewById<RadioButton>(ViewIds.rb_outpatient).isChecked) {
            // apply is inline, so the return inside it exits createFollowPlan itself; only an
            // empty string is refused, and spaces pass.
            findViewById<EditText>(ViewIds.tv_select_hospital).text.toString().apply {
                if (isEmpty()) {
                    Toast.makeText(
                        mContext,
                        getString(StringRes2.f_please_select_hospital),
                        Toast.LENGTH_SHORT
                    ).show()
                    return
                }
            }
        } else ""

        // Non-outpatient types pass an empty hospital, which the presenter leaves out of the
        // request.
        mPresenter.savePlan(
            mPatientId,
            hospital,
            findViewById<TextView>(ViewIds.tv_date).text.toString(),
            type,
            findViewById<EditText>(ViewIds.et_remark).text.toString()
        )
    }

    override fun onBackPressed() {
        // When a ccId was passed in, b_2.a is called with it and e_2.a("cancel") before the
        // default back handling runs.
        if (StringUtil.isNotEmpty(mCCId)) {
            b_2.a(mCCId, e_2.a("cancel"))
        }
        super.onBackPressed()
    }

    override fun onClick(v: View) {
        // Views are matched against the ones found by id, so only the date text and the send
        // button react.
        if (v == findViewById<TextView>(ViewIds.tv_date)) {
            DatePickers.createPicker(mContext, findViewById<TextView>(ViewIds.tv_date), 0)
        } else if (v == findViewById<Button>(ViewIds.btn_send)) {
            createFollowPlan()
        }
    }

    override fun sendResult(json: JSONObject) {
        if (StringUtil.isNotEmpty(mCCId)) {
            // The screen closes right after handing over the JSON, without waiting for any reply.
            b_2.a(mCCId, e_2.c("plan", json.toJSONString()))
            finish()
        } else {
            // Only when result.e() is true does the screen set RESULT_OK and close; on failure it
            // stays open after the toast so sending can be retried.
            b_2.c("module_im")
                .b("sendFollowPlan")
                .a("plan", json.toJSONString())
                .a("accid", mAccId)
                .a()
                .b { _, result ->
                    if (result.e()) {
                        Toast.makeText(mContext, "发送成功", Toast.LENGTH_SHORT).show()
                        setResult(Activity.RESULT_OK)
                        finish()
                    } else {
                        Toast.makeText(mContext, "发送失败", Toast.LENGTH_SHORT).show()
                    }
                }
        }
    }
}
