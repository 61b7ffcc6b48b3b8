/*
 * Screen for one device's binding, started from either a Device extra or a bare chId extra.
 * refreshView shows the bound or unbound layout. The user can bind by scanning, unbind after
 * confirming, or go on to connect. The chId, bind and category fields are shared by intent
 * handling, clicks and presenter callbacks, and category selects texts, images and which
 * preference key is written.
 */
package com.lanvavik.zero.patient.biz.device

import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.CardView
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.lanvavik.zero.common.base.BaseMvpActivity
import com.lanvavik.zero.common.entity.Device
import com.lanvavik.zero.common.util.DateUtil
import com.lanvavik.zero.common.util.PrefsUtil
import com.lanvavik.zero.patient.R
import com.lanvavik.zero.patient.activity.ScannerActivity
import com.lanvavik.zero.patient.api.entity.DeviceBindInfo
import com.lanvavik.zero.patient.biz.device.connect.DeviceConnectV2Activity
import com.lanvavik.zero.patient.widget.TipsDialog

/**
 * 功能：设备管理
 */
class DeviceManagerActivity : BaseMvpActivity<DeviceManagerPresenter>(), DeviceManagerView,
        View.OnClickListener {
    /**
     * Set only from the "device" extra; when present, its chId and coverUrl take precedence in
     * init and refreshView.
     */
    private var mDevice: Device? = null
    var chId: String? = null
    /**
     * Holds the last state passed to refreshView and decides whether btn_bind opens the unbind
     * dialog or the scanner.
     */
    var bind: Boolean = false
    /**
     * Defaults to 2 when the extra is missing; only 2 and 4 get their own title.
     */
    var category = 2

    // Exposes the protected presenter to the dialog listener
    internal val devicePresenter: DeviceManagerPresenter get() = mPresenter

    override fun setContentResId(): Int = R.layout.activity_device_manager

    override fun init(savedInstanceState: Bundle?) {
        mDevice = getIntent()?.getParcelableExtra("device")

        category = getIntent().getIntExtra("category", 2)

        when (category) {
            2 -> {
                findViewById<TextView>(R.id.toolbar_title).setText(getString(R.string.title_tc_device_manager))
            }
            4 -> {
                findViewById<TextView>(R.id.toolbar_title).setText(getString(R.string.title_mes_device_manager))
            }
        }
        findViewById<ImageView>(R.id.toolbar_left).setVisibility(View.VISIBLE)
        findViewById<ImageView>(R.id.toolbar_left).setOnClickListener(this)
        findViewById<Button>(R.id.btn_bind).setOnClickListener(this)
        findViewById<Button>(R.id.btn_connect).setOnClickListener(this)
        // With a Device, its cover is shown, and server info is fetched only when bindStatus is 1.
        if (mDevice != null) {
            chId = mDevice!!.chId
            Glide.with(this)
                    .load(mDevice!!.coverUrl)
                    .into(findViewById<ImageView>(R.id.iv_image))
            if (mDevice!!.bindStatus.toInt() == 1) {
                mPresenter.loadDeviceInfo(mDevice!!.chId)
            }
        } else {
            // Without a Device, a chId extra is required and binding starts at once; a missing
            // extra throws.
            chId = getIntent().getStringExtra("chId")
            mPresenter.bindDevice(chId!!)
        }
    }

    override fun initPresenter() {
        mPresenter = DeviceManagerPresenter(this, this)
    }

    override fun onClick(v: View?) {
        val id = v?.id
        if (id != null) {
            when (id) {
                R.id.toolbar_left -> {
                    onBackPressed()//返回
                }
                R.id.btn_bind -> {
                    if (bind) {
                        val dialog = TipsDialog(mContext).also {
                            it.show()
                            it.setRightButtonText(R.string.sure)
                            it.setLeftButtonText(R.string.cancel)
                            it.setTitle(R.string.tips)
                        }
                        // Category 4 gets its own unbind message; every other category uses the
                        // default one.
                        when (category) {
                            4 -> dialog.setMessage(R.string.unbind_tips_message_mes)
                            else -> dialog.setMessage(R.string.unbind_tips_message)
                        }
                        dialog.setMessageGravity(Gravity.CENTER)
                        dialog.setOnOkClickListener(UnbindClickListener(this))
                    } else {
                        // While unbound, scanning is the way to bind, and a chId arriving later
                        // through onNewIntent is bound immediately.
                        startActivity(Intent(mContext, ScannerActivity::class.java))
                    }
                }
                R.id.btn_connect -> {
                    DeviceConnectV2Activity.checkPermissionsAndLaunch(mContext, category)
                }
            }
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Follows the same path as the chId branch of init: the intent must carry a chId or this
        // throws.
        chId = intent!!.getStringExtra("chId")
        mPresenter.bindDevice(chId!!)
    }

    override fun refreshView(bind: Boolean, info: DeviceBindInfo?) {
        this.bind = bind
        if (bind) {//绑定
            findViewById<Button>(R.id.btn_bind).setText(
                    when (category) {
                        2 -> getString(R.string.unbind_device)
                        else -> getString(R.string.unbind_mes_device)
                    }
            )
            findViewById<Button>(R.id.btn_connect).setVisibility(View.VISIBLE)
            findViewById<CardView>(R.id.ll_device_info).setVisibility(View.VISIBLE)

            Glide.with(this)
                    .load(if (mDevice?.coverUrl != null) mDevice?.coverUrl else info?.coverUrl)
                    .into(findViewById<ImageView>(R.id.iv_image))
            findViewById<TextView>(R.id.tv_device_version).setText(info?.softwareVersion)
            findViewById<TextView>(R.id.tv_user_id).setText(info?.userId.toString())
            findViewById<TextView>(R.id.tv_device_id).setText(info?.chId)
            // The bind time row is left untouched when boundAt is null.
            info?.boundAt?.apply {
                findViewById<TextView>(R.id.tv_bind_time).setText(DateUtil.format(this))
            }
            when (category) {
                2 -> {
                    // Needs a chId of at least 12 characters; for example, chId 0123456789ABCDEF
                    // stores TC20-89AB.
                    PrefsUtil.putString(this, "key_spoon_ssid", "TC20-${info?.chId?.substring(8, 12)}")
                }
                else -> {
                    // Needs at least 17 characters; for example, 0123456789ABCDEFG stores
                    // MS11-DEFG.
                    PrefsUtil.putString(this, "key_smes_ssid", "MS11-${info?.chId?.substring(13, 17)}")
                }
            }
        } else {//未绑定
            findViewById<Button>(R.id.btn_bind).setText(getString(R.string.bind_devices))
            findViewById<Button>(R.id.btn_connect).setVisibility(View.GONE)
            findViewById<CardView>(R.id.ll_device_info).setVisibility(View.GONE)

            // Only category 2 resets the cover to a default image; other categories keep the
            // current one.
            if (category == 2) {
                Glide.with(this)
                        .load(R.mipmap.ic_spoon2_default)
                        .into(findViewById<ImageView>(R.id.iv_image))
            }
        }

    }

}
