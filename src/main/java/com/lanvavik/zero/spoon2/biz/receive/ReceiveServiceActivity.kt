/*
 * Screen that queries the device binding, loads a scan page in a WebView and hands the page the
 * user's session data. The user can long-press images on that page to save them locally or share
 * them to WeChat. Intent extras are read lazily on first use. A touch listener stores the last raw
 * touch point in positionF, and the long-press listener shows the popup at that point, so both
 * listeners are attached together. One PopupWindow is reused, and its items go to
 * SavePopupItemListener with the pressed image's hit result.
 */
package com.lanvavik.zero.spoon2.biz.receive

import android.os.Bundle
import android.support.v4.widget.PopupWindowCompat
import android.util.Base64
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.ArrayAdapter
import android.widget.ListView
import android.widget.PopupWindow
import android.widget.TextView
import android.widget.Toast
import com.google.gson.Gson
import com.lanvavik.zero.common.base.BaseActivity
import com.lanvavik.zero.common.rx.RxTransformers
import com.lanvavik.zero.common.util.DimenUtil
import com.lanvavik.zero.common.widget.Loading
import com.lanvavik.zero.spoon2.R
import com.lanvavik.zero.spoon2.entity.SpoonParams
import app.spoon2.network.ApiServiceProvider
import com.orhanobut.logger.Logger
import com.tencent.mm.sdk.modelmsg.SendMessageToWX
import com.tencent.mm.sdk.modelmsg.WXImageObject
import com.tencent.mm.sdk.modelmsg.WXMediaMessage
import com.tencent.mm.sdk.openapi.IWXAPI
import com.tencent.mm.sdk.openapi.WXAPIFactory
import kotlinx.android.synthetic.main.sp_activity_spoon_receive_service.*
import rx.Observable

class ReceiveServiceActivity : BaseActivity() {
    /**
     * Mutable holder for the last raw screen touch point, overwritten on every touch.
     */
    class TouchPosition(var rawX: Float, var rawY: Float)

    /**
     * Each extra is read from the intent only when first accessed, and then kept.
     */
    private val baseUrl by lazy(BaseUrlProvider(this))
    private val doctorId by lazy(DoctorIdProvider(this))
    private val phone by lazy(PhoneProvider(this))
    private val token by lazy(TokenProvider(this))
    private val patientId by lazy(PatientIdProvider(this))

    /**
     * Set in initWebView; reading it before that throws UninitializedPropertyAccessException.
     */
    internal lateinit var loading: Loading
    /**
     * Created on the first showPopWindow call and reused afterwards.
     */
    internal var popWindow: PopupWindow? = null

    internal var positionF = TouchPosition(0f, 0f)

    /**
     * Nullable, but shareImageByWX asserts it is non-null.
     */
    private val api: IWXAPI? = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID")

    override fun setContentResId(): Int {
        return R.layout.sp_activity_spoon_receive_service
    }

    /**
     * Wires the back button and the title, then starts the device query whose result
     * BindStatusCallback handles.
     */
    override fun init(savedInstanceState: Bundle?) {
        findViewById<View>(R.id.toolbar_left).setOnClickListener(BackButtonListener(this))
        findViewById<TextView>(R.id.toolbar_title).text = this.getString(R.string.sp_receiving_service)
        queryDevice()
    }

    private fun queryDevice() {
        ApiServiceProvider.getService()!!.getDeviceMime("2")
            .compose(RxTransformers.getIoTransformer())
            .subscribe(BindStatusCallback(this))
    }

    private fun handleImgLongClick() {
        // The touch listener records the position before a long press fires, so the popup opens
        // where the finger is.
        wv_web.setOnTouchListener(TouchPositionListener(this))
        wv_web.setOnLongClickListener(ImageLongClickListener(this))
    }

    /**
     * 截取字符串的base64
     */
    internal fun transformExtra2BitmapArray(result: WebView.HitTestResult): ByteArray {
        // Drops the first 22 characters of the hit result's extra and decodes the rest as Base64.
        // An extra shorter than 22 characters makes substring throw.
        val base64 = result.extra.let { it?.substring(22, it.length) }
        return Base64.decode(base64, Base64.DEFAULT)
    }

    internal fun initWebView() {
        // baseUrl is joined with no separator, so it must carry its own trailing slash.
        val mUrl = "${baseUrl}views/scanCode.html".also {
            Logger.d("load url:$it")
        }
        wv_web.loadUrl(mUrl)
        wv_web.settings.apply {
            setBuiltInZoomControls(false)
            setSupportZoom(true)
            setDisplayZoomControls(false)
            setDomStorageEnabled(true)
            setDatabaseEnabled(true)
            setAppCacheEnabled(true)
            setAppCachePath(mContext.cacheDir.path)
            javaScriptEnabled = true
            // LOAD_NO_CACHE makes the page load from the network even though DOM storage, the
            // database and the app cache are enabled.
            cacheMode = WebSettings.LOAD_NO_CACHE
        }
        // Kept in the field so the spinner can still be reached after this method returns.
        loading = Loading(this).apply {
            show()
        }
        wv_web.webChromeClient = ProgressWebChromeClient(this)
        wv_web.webViewClient = PageFinishedWebClient(this, wv_web)
        // SpoonParams is serialized to JSON and sent to the page through callHandler under the
        // name "userData", with JsLogListener as the callback.
        Gson().toJson(SpoonParams(token, patientId, doctorId, phone)).also {
            wv_web.callHandler("userData", it, JsLogListener)
        }
        handleImgLongClick()
    }

    /**
     * 保存图片到本地
     */
    internal fun saveToLocal(result: WebView.HitTestResult) {
        // just(null) only triggers the chain; the work runs in BitmapSaveTask's map step, and
        // SaveResultSubscriber reports the outcome with a "保存中..." message.
        Observable.just(null)
            .map(BitmapSaveTask(this, result))
            .compose(RxTransformers.getIoTransformer())
            .subscribe(SaveResultSubscriber(this, this, "保存中..."))
    }

    /**
     * 分享到微信
     * @param result 图片对象
     * @param wxSession 分享场景
     */
    internal fun shareImageByWX(result: WebView.HitTestResult, wxSession: Int) {
        // Throws if api is null. When WeChat is missing, only a toast is shown and nothing is
        // sent.
        if (api!!.isWXAppInstalled) {
            val imgObj = WXImageObject().apply {
                // The image bytes come from the same Base64 extra that transformExtra2BitmapArray
                // decodes.
                imageData = transformExtra2BitmapArray(result)
            }

            val msg = WXMediaMessage(imgObj)

            val req = SendMessageToWX.Req().apply {
                // Gives "ModuleApp" followed by the current milliseconds, so requests sent at
                // different moments get different transaction ids.
                transaction = "ModuleApp".buildTransaction()
                message = msg
                // wxSession is passed through unchanged as the share scene.
                scene = wxSession
            }
            api.sendReq(req)
        } else {
            //未安装微信客户端
            Toast.makeText(this, R.string.no_install_wechat, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * 显示保存弹窗
     * @param result 图片对象
     */
    internal fun showPopWindow(result: WebView.HitTestResult) {
        // Builds a new two-item list on every call; item clicks go to SavePopupItemListener
        // together with this hit result.
        val listView = ListView(this)
        val data = listOf(
            this.getString(R.string.sp_save_to_local_storage),
            this.getString(R.string.sp_share_to_wechat)
        )
        listView.adapter = ArrayAdapter(
            this,
            android.R.layout.simple_list_item_1,
            android.R.id.text1,
            data
        )
        listView.apply {
            setBackgroundResource(R.color.background)
            onItemClickListener = SavePopupItemListener(this@ReceiveServiceActivity, result)
        }

        // The first call creates a focusable 125 by 100 dp popup, and later calls only swap in the
        // new list, keeping that size.
        if (popWindow == null) {
            popWindow = PopupWindow(
                listView,
                DimenUtil.dp2px(125f),
                DimenUtil.dp2px(100f),
                true
            )
        } else {
            popWindow!!.contentView = listView
        }

        // Anchored to the decor view and offset by the stored raw touch point, with gravity 0.
        PopupWindowCompat.showAsDropDown(
            popWindow!!,
            window.decorView,
            positionF.rawX.toInt(), positionF.rawY.toInt(),
            0
        )
    }

    /**
     * A null receiver yields only the current milliseconds; otherwise the milliseconds are
     * appended to the string.
     */
    private fun String?.buildTransaction(): String {
        return if (this == null) System.currentTimeMillis().toString()
        else "$this${System.currentTimeMillis()}"
    }

}
