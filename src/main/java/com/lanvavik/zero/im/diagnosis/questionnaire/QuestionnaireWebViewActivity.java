/*
 * Questionnaire web page screen: after the base class runs its init, it loads one fixed address
 * into mWebView.
 */
package com.lanvavik.zero.im.diagnosis.questionnaire;

import android.os.Bundle;

import com.lanvavik.zero.webview.BaseWebViewActivity;

public class QuestionnaireWebViewActivity extends BaseWebViewActivity {

    @Override protected void init(Bundle instance) {
        super.init(instance);

        mWebView.loadUrl("https://baidu.com");
    }
}
