/*
 * Starts the questionnaire web page without extras and plays both sides of its JavaScript bridge
 * under Robolectric. A native call made before the page has loaded is held back. Once the web view
 * client reports the page finished, the call is sent as one javascript: URL, and its callback runs
 * when the page side answers through the BridgeNative object with the matching JAVA_CB_ id. The
 * test also checks that the toolbar's back image shows and closes the activity.
 */
package com.lanvavik.zero.webview

import android.content.Intent
import android.os.Looper
import android.view.View
import com.lanvavik.zero.im.diagnosis.questionnaire.QuestionnaireWebViewActivity
import com.lanvavik.zero.webview.bridge.BridgeWebView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Nothing in the app starts QuestionnaireWebViewActivity, so it is started as its code
 * expects (no extras). Its page is a fixed outside address, which Robolectric's WebView never fetches;
 * the page's side of the bridge is played through the BridgeNative interface the web view gives it.
 */
@RunWith(RobolectricTestRunner::class)
class QuestionnaireWebViewTest {
    @Test
    fun aCallWaitsForThePageAndItsReplyIsAnswered() {
        val intent = Intent(RuntimeEnvironment.getApplication(), QuestionnaireWebViewActivity::class.java)
        val a = Robolectric.buildActivity(QuestionnaireWebViewActivity::class.java, intent).setup().get()
        val web = a.findViewById<BridgeWebView>(ViewIds.webview)
        val page = shadowOf(web)
        assertEquals("https://baidu.com", page.lastLoadedUrl)

        var answer: String? = null
        web.callHandler("answers", "{\"id\":1}") { answer = it }
        assertEquals("https://baidu.com", page.lastLoadedUrl)
        page.webViewClient.onPageFinished(web, "https://baidu.com")
        val sent = page.lastLoadedUrl
        assertTrue(sent.startsWith("javascript:WebViewJavascriptBridge._handleMessageFromNative("))
        // The callback id is taken from the sent URL, so the page-side reply can name it as
        // responseId.
        val id = Regex("JAVA_CB_[0-9_]+").find(sent)!!.value

        val native = page.getJavascriptInterface("BridgeNative")
        // isAccessible lets the reflective call reach send whatever the visibility of the
        // interface object's class.
        val send = native.javaClass.getMethod("send", String::class.java).apply { isAccessible = true }
        // A page call to a handler the activity does not register is skipped, unanswered.
        send.invoke(native, "[{\"handlerName\":\"submit\",\"callbackId\":\"cb_1\",\"data\":\"x\"}]")
        send.invoke(native, "[{\"responseId\":\"$id\",\"responseData\":\"done\"}]")
        // Idling the main looper lets any posted delivery run before the checks. The unchanged
        // last URL then shows that neither message made the native side load more script.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("done", answer)
        assertEquals(sent, page.lastLoadedUrl)

        // the back button shows its image
        val back = a.findViewById<android.widget.ImageView>(ViewIds.toolbar_left)
        assertTrue(back.isShown && back.drawable != null)
        back.performClick()
        assertTrue(a.isFinishing)
    }
}
