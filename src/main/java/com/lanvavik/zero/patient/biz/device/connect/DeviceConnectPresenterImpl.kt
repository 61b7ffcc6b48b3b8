/*
 * Takes the phone onto a device's access point and then talks to the device over a socket. start()
 * stores the WifiMgr and registers a receiver. connectWithPassword() scans for spoonAp and joins
 * it up to three times, keeping the source network name and password. When the receiver sees the
 * stored spoon SSID connected at step 2, it sets connectAp and calls connectSpoon(), whose
 * listener posts progress, failure and the device's numeric reply to the UI thread. start() must
 * come first, and setStep(2) and connectWithPassword() must both precede the matching broadcast.
 * stop() removes the receiver and destroy() closes the socket.
 */
package com.lanvavik.zero.patient.biz.device.connect

import android.content.Context
import android.content.IntentFilter
import android.net.wifi.WifiManager
import android.os.Handler
import android.widget.Toast
import com.lanvavik.zero.common.base.BasePresenter
import com.lanvavik.zero.common.rx.RxTransformers
import com.lanvavik.zero.common.util.ByteUtil
import com.lanvavik.zero.common.util.PrefsUtil
import com.lanvavik.zero.common.util.wifi.WifiConfig
import com.lanvavik.zero.common.util.wifi.WifiMgr
import com.lanvavik.zero.common.widget.Loading
import com.lanvavik.zero.common.widget.progress.ProgressSubscriber
import com.lanvavik.zero.patient.R
import com.lanvavik.zero.patient.receiver.WifiBroadcastReceiver
import com.orhanobut.logger.Logger
import rx.Observable
import java.util.concurrent.TimeUnit

class DeviceConnectPresenterImpl constructor(view: DeviceConnectView, context: Context) :
    BasePresenter<DeviceConnectView>(view, context),
    DeviceConnectPresenter {

    /**
     * Set by connectWithPassword and passed on as pwd when the receiver calls connectSpoon.
     */
    lateinit var mPwd: String
    /**
     * Assigned in start(); connectWithPassword uses it for scanning and joining, so calling that
     * before start() throws.
     */
    private lateinit var mWifiMgr: WifiMgr
    private lateinit var receiver: WifiBroadcastReceiver
    /**
     * Set by connectWithPassword and passed as ssId to connectSpoon from the receiver.
     */
    lateinit var sourceSSID: String
    internal val loading: Loading = Loading(mContext)
    /**
     * Set only by the receiver's posted task, just before connectSpoon; onNext cancels the
     * progress dialog only once it is true.
     */
    var connectAp = false
    /**
     * Only the value 2 makes the receiver act; it is changed through setStep alone.
     */
    var mStep: Int = 0
        private set
    internal var successCount: Int = 0
    /**
     * Empty until connectWithPassword stores the access point name; spoonApName returns it.
     */
    private var spoonAp: String = ""
    private var manager: b.p.a.b.a.b.a.c.d_2? = null
    /**
     * Assigned in connectSpoon; destroy reads it only if manager is not null, and manager is set
     * in that same method.
     */
    private lateinit var socketListener: b.p.a.b.a.b.a.a.a_2

    // Expose the protected context and view and the device's network name to the socket tasks
    internal val hostContext: Context get() = mContext
    internal val bindView: DeviceConnectView get() = mView
    internal val spoonApName: String get() = spoonAp

    /**
     * manager stays null until connectSpoon runs; a null safe call skips both calls without
     * evaluating socketListener.
     */
    override fun destroy() {
        Logger.d("closed socket..")
        manager?.disconnect()
        manager?.b(socketListener)
    }

    /**
     * Must only follow start(): receiver is lateinit and is only registered there.
     */
    override fun stop() {
        Logger.d("unregister wifi broadcast")
        mContext.unregisterReceiver(receiver)
    }

    override fun connectSpoon(ssId: String, pwd: String) {
        val mSocket = b.p.a.b.a.b.a.a_2("192.168.10.1", 2000)
        val builder = b.p.a.b.a.b.a.c_2.a_2(b.p.a.b.a.b.a.c_2.i())
        builder.a(FrameLengthParser())
        // Each call builds a new manager and replaces the field, so destroy reaches only the one
        // from the latest call.
        manager = b.p.a.b.a.b.a_2.a(mSocket)
        manager?.a(builder.a())
        socketListener = object : SocketConnectListener(this, ssId, pwd) {
            // Socket callbacks are posted to the UI thread through the activity, so mContext must
            // be a DeviceConnectV2Activity or the cast throws.
            override fun a(socket: b.p.a.b.a.b.a.a_2?, pName: String?) {
                (mContext as DeviceConnectV2Activity).runOnUiThread(ShowProgressTask(this))
                Logger.d("socket connect success")
                b.p.a.b.a.b.a_2.a(socket).a(WifiConfigRequest(this))
            }

            // Both kinds of disconnect are only logged; nothing is posted to the UI and no
            // reconnect is tried.
            override fun b(socket: b.p.a.b.a.b.a.a_2?, pName: String?, e: Exception?) {
                if (e != null)
                    Logger.d("异常断开:${e.message}")
                else
                    Logger.d("正常断开")
            }

            override fun a(socket: b.p.a.b.a.b.a.a_2?, pName: String?, e: Exception?) {
                Logger.d("socket connect fail${e?.message}")
                // "Network is unreachable" failures get no toast. A null exception or message
                // throws here.
                if (!e?.message!!.contains("Network is unreachable")) {
                    (mContext as DeviceConnectV2Activity).runOnUiThread(ShowFailToastTask(this))
                }
            }

            // A completed write is only logged.
            override fun a(socket: b.p.a.b.a.b.a.a_2?, pName: String?, d: b.p.a.a.b.a.d_2?) {
                Logger.d("write response")
            }


            /**
             * 读信息回执
             */
            override fun a(socket: b.p.a.b.a.b.a.a_2?, pName: String?, response: b.p.a.a.c.a_2?) {
                // Example: a reply whose text is 1 gives result 1, which ConnectResultTask
                // receives on the UI thread together with the socket.
                Logger.d("read response：${ByteUtil.bytesToString(response?.a())}")
                // The reply must be plain decimal digits; any other text makes parseInt throw
                // NumberFormatException.
                val result = Integer.parseInt(ByteUtil.bytesToString(response?.a()))
                (mContext as DeviceConnectV2Activity).runOnUiThread(
                    ConnectResultTask(
                        this,
                        result,
                        socket
                    )
                )
            }

        }
        // The listener is added and connect started only when c() is false; the loading dialog
        // shows either way.
        if (!manager!!.c()) {
            Logger.d("connect socket")
            manager?.a(socketListener)
            manager?.connect()
        }
        // Shown on every call, including when the listener and connect were skipped above.
        loading.show()
    }

    override fun setStep(step: Int) {
        this.mStep = step
    }

    /**
     * spoonAp is stored first, so spoonApName is valid for the socket tasks once the receiver
     * starts connectSpoon.
     */
    override fun connectWithPassword(spoonAp: String, pwd: String, source: String) {
        Logger.d("device ap:$spoonAp")
        this.spoonAp = spoonAp
        mPwd = pwd
        sourceSSID = source
        // Scans start at 0, 10 and 20 s. Each scan is followed 7 s later by a join attempt and
        // reaches onNext 2 s after that, so at about 9, 19 and 29 s. Completion is delayed the
        // same way.
        Observable
            .interval(0, 10, TimeUnit.SECONDS)
            .take(3)
            .map {
                // The result of startScan is passed on but ignored by the next map; only the delay
                // after it matters.
                mWifiMgr.startScan()
            }
            .delay(7, TimeUnit.SECONDS)
            .map {
                val configuration = mWifiMgr.getScanResults()
                // Joins spoonAp with an empty password, using the scan results available at that
                // moment.
                mWifiMgr.connectWifi(spoonAp, "", configuration)
            }
            .delay(2, TimeUnit.SECONDS)
            .compose(RxTransformers.getIoTransformer())
            .compose(this.bindUntilEvent(com.trello.rxlifecycle.android.ActivityEvent.DESTROY))
            .subscribe(object : ProgressSubscriber<Boolean>(
                mContext,
                mContext.getString(R.string.connecting_hint)
            ) {
                // A false result leaves the progress dialog up, and the next attempt or
                // onCompleted follows.
                override fun onNext(result: Boolean) {
                    Logger.d("have a result$result")
                    if (result) {
                        // Progress is cancelled only once the receiver in start() has set
                        // connectAp.
                        if (connectAp) {
                            onCancelProgress()
                        }
                    }
                }

                // Runs after all three attempts whatever their results, so the timeout toast shows
                // unless the chain was unbound on DESTROY.
                override fun onCompleted() {
                    super.onCompleted()
                    Logger.d("scan complete..")
                    Toast.makeText(
                        this@DeviceConnectPresenterImpl.mContext,
                        R.string.connect_time_out,
                        Toast.LENGTH_SHORT
                    )
                        .show()
                }

                // An error ends the whole chain, so any remaining attempts do not run.
                override fun onError(e: Throwable?) {
                    super.onError(e)
                    Toast.makeText(
                        this@DeviceConnectPresenterImpl.mContext,
                        R.string.connect_error,
                        Toast.LENGTH_SHORT
                    )
                        .show()
                }
            })
    }

    /**
     * With no manager the write is skipped, but the loading dialog still shows.
     */
    override fun sendWifiConfig(ssId: String, pwd: String) {
        // The dialog shows before the write, and this method never hides it.
        loading.show()
        manager?.a({ WifiConfig.getResponse(ssId, pwd) })
    }

    /**
     * Must run before connectWithPassword and stop, since it sets mWifiMgr and receiver.
     */
    override fun start(manager: WifiMgr, step: Int) {
        mWifiMgr = manager
        //网络监听广播
        val mSSID: String
        // Step 2 matches against the stored spoon SSID; any other step uses the stored smes SSID.
        // The value is captured once here.
        if (step == 2) {
            mSSID = PrefsUtil.getString(mContext, "key_spoon_ssid")
        } else {
            mSSID = PrefsUtil.getString(mContext, "key_smes_ssid")
        }
        receiver = object : WifiBroadcastReceiver() {
            override fun onWifiConnected() {
                // Called on every connected broadcast, whatever the step or SSID.
                mView.checkWifiState()
                // mStep is read when the broadcast arrives, so setStep(2) may come after start().
                if (mStep == 2 && (mSSID == mWifiMgr.getCurrentSsid().toString())) {
                    // Posting with delay 0 runs the socket setup after this broadcast callback
                    // returns. It needs sourceSSID and mPwd from connectWithPassword, otherwise
                    // the lateinit read throws.
                    Handler().postDelayed({
                        connectAp = true
                        connectSpoon(sourceSSID, mPwd)
                    }, 0)
                    // Runs at once, before the posted connectSpoon; each matching broadcast posts
                    // another connectSpoon.
                    mView.setView(3)
                }
            }

            // These callbacks are empty, so losing Wi-Fi resets neither connectAp nor mStep.
            override fun onWifiDisabled() {
            }

            override fun onWifiDisconnected() {
            }

            override fun onWifiEnabled() {
            }
        }
        // Listens for Wi-Fi state, scan results and network state changes.
        val filter = IntentFilter()
        filter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION)
        filter.addAction(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION)
        filter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION)
        // stop() unregisters this receiver; a second start() replaces the field, so stop() then
        // removes only the newer one.
        mContext.registerReceiver(receiver, filter)
    }


}
