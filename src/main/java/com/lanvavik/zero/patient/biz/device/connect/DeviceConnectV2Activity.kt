/*
 * Drives the device network-setup screen as the view half of an MVP pair with
 * DeviceConnectPresenterImpl. The user is walked through three steps: enter the home Wi-Fi
 * password, join the device's own network, then go back to the home network. setView keeps the
 * presenter's step in line with the panel shown. Lifecycle callbacks forward start, stop and
 * destroy to the presenter, and the DeviceConnectView methods update the screen for Wi-Fi state,
 * success, error or failure. Clicks read the form into fields that later steps and the presenter
 * reuse.
 */
package com.lanvavik.zero.patient.biz.device.connect

import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.support.v4.app.FragmentActivity
import android.support.v4.content.ContextCompat
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import com.lanvavik.zero.common.base.BaseMvpActivity
import com.lanvavik.zero.common.base.PermissionProcessor
import com.lanvavik.zero.common.util.AppUtils
import com.lanvavik.zero.common.util.Preferences
import com.lanvavik.zero.common.util.wifi.WifiMgr
import com.lanvavik.zero.patient.R
import com.lanvavik.zero.patient.activity.DeviceConnectSucActivity
import com.lanvavik.zero.patient.widget.EZConnectDialog
import com.lanvavik.zero.patient.widget.ResetPwdDialog
import com.lanvavik.zero.patient.widget.TipsDialog

class DeviceConnectV2Activity : BaseMvpActivity<DeviceConnectPresenter>(), DeviceConnectView, View.OnClickListener {

    companion object {

        /**
         * Asks for Wi-Fi state, fine location and network state in one request, each paired by
         * index with the label in the second array, and gives a DeviceConnectLauncher for the
         * device as the callback. The context must be a FragmentActivity or the cast throws
         * ClassCastException.
         */
        fun checkPermissionsAndLaunch(context: Context, device: Int) {
            PermissionProcessor(context as FragmentActivity).requestPermissions(
                    arrayOf(Manifest.permission.ACCESS_WIFI_STATE, Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.ACCESS_NETWORK_STATE),
                    arrayOf("wifi", "定位", "网络"),
                    DeviceConnectLauncher(context, device)
            )
        }
    }

    /**
     * password and mSSID are first assigned in the btn_next branch of onClick; setView steps 2 and
     * 3 and the btn_connect_net branch read them, so they rely on that branch having run first.
     */
    lateinit var password: String
    lateinit var mWifiMgr: WifiMgr
    lateinit var mSSID: String
    lateinit var permission: PermissionProcessor
    /**
     * ssId stays empty until checkWifiState sees Wi-Fi enabled and keeps its last value if Wi-Fi
     * is later turned off. sourceSSID copies it when Next is pressed, so later steps keep the
     * network the user started from.
     */
    private var ssId = ""
    var sourceSSID = ""
    /**
     * Category 2 is the default, also used when the intent has no "device" extra. 2 and 4 choose
     * the texts in init, and 2 versus any other value chooses the stored SSID key and the step-3
     * icon.
     */
    var category = 2

    override fun init(savedInstanceState: Bundle?) {
        permission = PermissionProcessor(this)
        category = intent.getIntExtra("device", 2)
        findViewById<TextView>(R.id.toolbar_title).text = getString(R.string.device_net_config_title)
        findViewById<ImageView>(R.id.toolbar_left).visibility = View.VISIBLE
        findViewById<ImageView>(R.id.toolbar_right_icon).setImageResource(R.mipmap.icon_wifi)
        findViewById<ImageView>(R.id.toolbar_right_icon).visibility = View.VISIBLE
        findViewById<ImageView>(R.id.toolbar_left).setOnClickListener(BackClickListener(this))
        findViewById<ImageView>(R.id.toolbar_right_icon).setOnClickListener(WifiSettingsClickListener(this))
        findViewById<LinearLayout>(R.id.tv_connect_fail).visibility = View.GONE
        val mColor = Color.parseColor("#FF9c00")
        lateinit var builder: SpannableStringBuilder
        // Category 4 swaps in the watch step texts. Category 2 keeps the layout's step texts and
        // colours characters 49 to 77 of its tip orange.
        when (category) {
            4 -> {
                builder = SpannableStringBuilder(getString(R.string.btn_connect_tip_spo2))
                findViewById<TextView>(R.id.tv_step2).text = getString(R.string.text_set_watch_content)
                findViewById<TextView>(R.id.tv_step3).text = getString(R.string.text_turn_on_watch_content)
            }
            2 -> {
                builder = SpannableStringBuilder(getString(R.string.btn_connect_tip))
                builder.setSpan(ForegroundColorSpan(mColor), 49, 78, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            }
        }
        findViewById<TextView>(R.id.tv_use_tip).text = builder
        mWifiMgr = WifiMgr(this)
        findViewById<Button>(R.id.btn_next).setOnClickListener(this)
        findViewById<Button>(R.id.btn_connect_spoon).setOnClickListener(this)
        findViewById<Button>(R.id.btn_connect_net).setOnClickListener(this)
        findViewById<CheckBox>(R.id.cb_eye).setOnCheckedChangeListener(PasswordVisibilityListener(this))
        // Only category 2 opens the help dialog on entry.
        if (category == 2) {
            showHelpDialog()
        }
    }

    /**
     * With Wi-Fi off the tip shows the switch-on prompt in grey. Otherwise it shows the connected
     * network name in yellow and stores it in ssId, falling back to empty when the manager returns
     * null.
     */
    override fun checkWifiState() {
        if (!mWifiMgr.isWifiEnabled()) {
            findViewById<TextView>(R.id.tv_wifi_tip).setText(R.string.btn_wifi_switch)
            findViewById<TextView>(R.id.tv_wifi_tip).setTextColor(ContextCompat.getColor(this, R.color.blue_grey_light))
        } else {
            ssId = mWifiMgr.getConnectedSSID() ?: ""
            findViewById<TextView>(R.id.tv_wifi_tip).text = ssId
            findViewById<TextView>(R.id.tv_wifi_tip).setTextColor(ContextCompat.getColor(this, R.color.yellow_light))
        }
    }

    override fun setContentResId(): Int {
        return R.layout.activity_device_connect_v2
    }

    override fun initPresenter() {
        mPresenter = DeviceConnectPresenterImpl(this, this)
    }

    /**
     * Runs each time the screen becomes visible, giving the presenter the WifiMgr built in init
     * and the category; onStop and onDestroy mirror it.
     */
    override fun onStart() {
        super.onStart()
        mPresenter.start(mWifiMgr, category)
    }

    override fun onStop() {
        super.onStop()
        mPresenter.stop()
    }

    override fun onDestroy() {
        super.onDestroy()
        mPresenter.destroy()
    }

    override fun onClick(v: View?) {
        val operation = v?.id
        when (operation) {
            R.id.btn_next -> {
                password = findViewById<EditText>(R.id.et_password).text.toString().trim()
                mSSID = if (category == 2) {
                    Preferences.getString(this, "key_spoon_ssid")
                } else {
                    Preferences.getString(this, "key_smes_ssid")
                }
                sourceSSID = ssId
                when {
                    // Next is rejected with an invalid-SSID toast when no network name is known,
                    // when Wi-Fi is off, or when the phone is already on the device network. For
                    // example, if the current network equals the stored key_spoon_ssid, the user
                    // stays on step 1.
                    TextUtils.isEmpty(sourceSSID) || !mWifiMgr.isWifiEnabled() || sourceSSID == mSSID -> {
                        Toast.makeText(this, R.string.text_invalid_ssid, Toast.LENGTH_SHORT).show()
                        return
                    }
                    else -> {
                        // Location services must be on before moving on. Otherwise a tips dialog
                        // asks the user to turn on GPS, its right button goes through
                        // LocationSettingsOkListener, and the step does not change.
                        if (!AppUtils.isLocationEnabled(mContext)) {
                            val dialog = TipsDialog(mContext)
                            dialog.show()
                            dialog.setTitle(getString(R.string.tips))
                            dialog.setMessage("为了顺利配网,请打开GPS")
                            dialog.setRightButtonText(getString(R.string.to_setting))
                            dialog.setLeftButtonText(getString(R.string.btn_cancel))
                            dialog.setOnOkClickListener(LocationSettingsOkListener(this))
                            return
                        }
                        // The screen moves to step 2 before the coarse-location request, so the
                        // step-2 panel is shown whatever the permission outcome;
                        // ConnectDialogAcceptListener receives that outcome.
                        setView(2)
                        permission.requestPermission(Manifest.permission.ACCESS_COARSE_LOCATION, "定位",
                                ConnectDialogAcceptListener(this))
                    }
                }
            }
            // The step-2 retry repeats the coarse-location request but hands the result to
            // ConnectDialogRetryListener.
            R.id.btn_connect_spoon -> {
                permission.requestPermission(Manifest.permission.ACCESS_COARSE_LOCATION, "定位",
                        ConnectDialogRetryListener(this))
            }
            R.id.btn_connect_net -> {
                // Passes the network captured on Next and the entered password to the presenter;
                // after an error or failure the relabelled button runs this same path again.
                mPresenter.connectSpoon(sourceSSID, password)
            }
        }

    }

    /**
     * Tells the presenter the new step first, then shows exactly one of the three step panels; a
     * step other than 1, 2 or 3 only updates the presenter.
     */
    override fun setView(step: Int) {
        mPresenter.setStep(step)
        when (step) {
            1 -> {
                findViewById<ImageView>(R.id.iv_step).setImageResource(R.mipmap.step_one)
                findViewById<LinearLayout>(R.id.ll_network_pwd).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.ll_connect_spoon).visibility = View.GONE
                findViewById<LinearLayout>(R.id.ll_connect_net).visibility = View.GONE
            }
            2 -> {
                findViewById<ImageView>(R.id.iv_step).setImageResource(R.mipmap.step_two)
                findViewById<LinearLayout>(R.id.ll_network_pwd).visibility = View.GONE
                findViewById<LinearLayout>(R.id.ll_connect_spoon).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.ll_connect_net).visibility = View.GONE
                findViewById<TextView>(R.id.tv_content).visibility = View.GONE
                findViewById<TextView>(R.id.tv_wifi_tip).visibility = View.GONE
                findViewById<TextView>(R.id.tv_conn_tips).visibility = View.VISIBLE
                // Step 2 names the device network from mSSID and the network to reopen from
                // sourceSSID.
                findViewById<TextView>(R.id.tv_conn_tips).text = getString(R.string.text_connect_device) + mSSID
                findViewById<TextView>(R.id.tv_conn_spoon_tips).text = getString(R.string.text_open_used_net, sourceSSID)
            }
            3 -> {
                findViewById<ImageView>(R.id.iv_step).setImageResource(R.mipmap.step_last)
                // Step 3 shows the spoon icon for category 2 and icon_spo2 for any other category,
                // then tells the user to return to sourceSSID.
                if (category == 2) {
                    findViewById<ImageView>(R.id.iv_icon).setImageResource(R.mipmap.icon_spoon)
                } else {
                    findViewById<ImageView>(R.id.iv_icon).setImageResource(R.mipmap.icon_spo2)
                }
                findViewById<LinearLayout>(R.id.ll_network_pwd).visibility = View.GONE
                findViewById<LinearLayout>(R.id.ll_connect_spoon).visibility = View.GONE
                findViewById<LinearLayout>(R.id.ll_connect_net).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_content).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_wifi_tip).visibility = View.GONE
                findViewById<TextView>(R.id.tv_conn_tips).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_content).text = getString(R.string.text_connect_used_net) + mSSID
                findViewById<TextView>(R.id.tv_conn_tips).text = getString(R.string.text_return_device, sourceSSID)
            }
        }
    }

    /**
     * 连接成功展示页面
     */
    override fun connectSuccess() {
        // Passes category as "type" and the home network name as "id" to the success screen.
        // Finishing this activity keeps back navigation from returning to setup.
        val intent = Intent(this, DeviceConnectSucActivity::class.java)
        intent.putExtra("type", category)
        intent.putExtra("id", sourceSSID)
        startActivity(intent)
        finish()
    }

    /**
     * 连接失败展示页面
     */
    override fun connectError() {
        // Shows the failure banner and relabels the connect button as reconnect.
        findViewById<LinearLayout>(R.id.tv_connect_fail).visibility = View.VISIBLE
        findViewById<Button>(R.id.btn_connect_net).text = getString(R.string.btn_reconnect)
    }

    private fun showHelpDialog() {
        // The help dialog is built for the current category, and DismissOkListener handles its OK
        // button.
        val dialog = EZConnectDialog(mContext, category)
        dialog.show()
        dialog.setOnOkClickListener(DismissOkListener)
    }

    private fun showRestPwdDialog() {
        val dialog = ResetPwdDialog(mContext)
        dialog.setLeftButtonText(getString(R.string.btn_cancel))
        dialog.setRightButtonText(getString(R.string.real_name_confirm))
        dialog.setConNetTips(sourceSSID)
        dialog.show()
        // The OK listener is set after show and receives both this activity and the dialog
        // instance.
        dialog.setOKListener(ResetPwdClickListener(this, dialog))
    }

    override fun connectFail() {
        findViewById<LinearLayout>(R.id.tv_connect_fail).visibility = View.VISIBLE
        findViewById<Button>(R.id.btn_connect_net).text = getString(R.string.btn_reconnect)
        // Shows the same banner and button change as connectError, and also offers the
        // reset-password dialog for sourceSSID.
        showRestPwdDialog()
    }
}
