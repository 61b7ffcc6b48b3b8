/*
 * Shows a life-survey web page in a WebView and turns the page's result into the next app step.
 * The "type" extra picks the mode. TYPE_GUIDE reads the phone, password and patient type from the
 * launching intent and later forwards them to InfoTagActivity. TYPE_EDIT reads the account and
 * patient type from preferences and just closes when the page reports success. The toolbar's right
 * button runs the page's javaCallJs(), and the page answers through SurveyJsBridge.callback.
 * SurveyWebViewClient and SurveyChromeClient keep navigation inside the survey host and hide the
 * loading dialog once the page is done.
 */
package com.lanvavik.zero.patient.activity;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvavik.zero.common.util.PrefsUtil;
import com.lanvavik.zero.common.widget.Loading;
import com.lanvavik.zero.patient.util.AppConstants;
import com.netease.nim.uikit.R;
import com.orhanobut.logger.Logger;

public class LifeSurveyActivity extends BaseToolbarActivity {

    /**
     * Mode values for the "type" intent extra; any value other than TYPE_GUIDE takes the edit path
     * in initData.
     */
    public static final int TYPE_GUIDE = 1;
    public static final int TYPE_EDIT = 2;

    @BindView(R.id.wvSurvey)
    WebView wvSurvey;

    Loading loading;
    private int type;
    private String password;
    /**
     * Default used by the URL unless a mode branch below replaces it.
     */
    private String patientType = "1";
    private String phone;


    @SuppressLint({"JavascriptInterface", "SetJavaScriptEnabled", "AddJavascriptInterface"})
    private void initData() {
        loading = new Loading(this);
        // A launch without a "type" extra falls back to the guide flow.
        this.type = getIntent().getIntExtra("type", TYPE_GUIDE);
        if (this.type == TYPE_GUIDE) {
            toolbarLeft.setVisibility(View.GONE);
            toolbarLeftText.setVisibility(View.VISIBLE);
            toolbarLeftText.setText(R.string.back);
            toolbarRight.setVisibility(View.VISIBLE);
            toolbarRight.setText(R.string.toolbar_right_next);

            // The guide flow takes its values only from the intent, and the bridge later passes
            // them on to InfoTagActivity.
            patientType = getIntent().getStringExtra("patient_type");
            phone = getIntent().getStringExtra("phone");
            password = getIntent().getStringExtra("password");
        } else {
            toolbarLeft.setVisibility(View.VISIBLE);
            toolbarLeftText.setVisibility(View.GONE);
            toolbarRight.setVisibility(View.VISIBLE);
            toolbarRight.setText(R.string.toolbar_right_finish);

            // The edit flow uses the stored login account; the patient type falls back to "1" when
            // no preference is saved.
            phone = PrefsUtil.getString(this, "key_user_account");
            patientType = PrefsUtil.getString(this, "key_patient_type", "1");
        }
        // The page's scripts, including javaCallJs and the call back into the bridge, need
        // JavaScript turned on.
        wvSurvey.getSettings().setJavaScriptEnabled(true);
        // The dialog is dismissed by onPageFinished or when progress reaches 100, whichever comes
        // first.
        loading.show();

        // The phone is appended directly after the constant with no separator. For phone "p" and
        // patient type "2", the URL ends in "p&diseaseType=2".
        String url = AppConstants.URL_LIFE_SURVEY + phone + "&diseaseType=" + patientType;
        wvSurvey.loadUrl(url);
        Logger.d("----------URL: " + url);

        // Page script reaches SurveyJsBridge as the global object "lanvavik", so a call is written
        // lanvavik.callback(data, ret).
        wvSurvey.addJavascriptInterface(new SurveyJsBridge(), "lanvavik");
        wvSurvey.setWebViewClient(new SurveyWebViewClient());
        wvSurvey.setWebChromeClient(new SurveyChromeClient());
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // setToolbar sets the guide-style toolbar first, and initData then overrides it for the
        // edit mode, so this order matters.
        setToolbar();
        initData();
    }

    @OnClick({R.id.toolbar_left_text, R.id.toolbar_left, R.id.toolbar_right})
    void onMoveClick(View v) {
        switch (v.getId()) {
            case R.id.toolbar_left:
            case R.id.toolbar_left_text:
                // Both left controls count as back: the text label in guide mode and the icon in
                // edit mode.
                onBackPressed();
                break;

            case R.id.toolbar_right:
                // This runs the page's javaCallJs(). A result only comes back if the page then
                // calls lanvavik.callback.
                wvSurvey.loadUrl("javascript:javaCallJs()");
                break;

            default:
                break;
        }
    }

    @Override
    protected int setContentResId() {
        return R.layout.activity_lifesurvey;
    }

    @Override
    protected void setToolbar() {
        setSupportActionBar(toolbar);
        // The title and the labels set below are the guide-mode defaults; initData changes the
        // left and right controls when type is TYPE_EDIT.
        toolbarTitle.setText(2131691415);
        toolbarLeftText.setVisibility(View.VISIBLE);
        toolbarLeftText.setText(R.string.back);
        toolbarRight.setVisibility(View.VISIBLE);
        toolbarRight.setText(R.string.toolbar_right_next);
        toolbarRight.setTextColor(ContextCompat.getColor(this, R.color.black));
    }

    public class SurveyJsBridge {
        /**
         * Called from page JavaScript through the "lanvavik" interface. When ret is true, data is
         * taken as the survey result. When false, a toast is shown and the page stays open.
         */
        @JavascriptInterface
        public void callback(String data, boolean ret) {
            Logger.d(data);
            Logger.d(String.valueOf(ret));
            if (ret) {
                // In guide mode the survey data travels on with the registration values to
                // InfoTagActivity, and this activity stays in the back stack. In edit mode the
                // activity simply closes.
                if (type == TYPE_GUIDE) {
                    Intent intent = new Intent(getActivity(), InfoTagActivity.class);
                    intent.putExtra("type", 1);
                    intent.putExtra("patient_type", patientType);
                    intent.putExtra("phone", phone);
                    intent.putExtra("password", password);
                    intent.putExtra("life_survey", data);
                    startActivity(intent);
                } else {
                    finish();
                }
            } else {
                Toast.makeText(getActivity(), 2131690752, Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * shouldOverrideUrlLoading always returns true, so the WebView never follows a link by itself.
     * Links on the survey host are reloaded in this view. Other links are handed to the system
     * through ACTION_VIEW. URLs starting with "app" are dropped.
     */
    private class SurveyWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (!url.startsWith("app")) {
                if (isSurveyHost(url)) {
                    view.loadUrl(url);
                } else {
                    try {
                        // If no installed app handles the URL, the exception is only logged and
                        // the page stays as it is.
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    } catch (ActivityNotFoundException e) {
                        Logger.d(e.getMessage());
                    }
                }
            }
            return true;
        }

        /**
         * Compares hosts case-insensitively. A URL without a host, such as a relative or "mailto:"
         * URL, gives false and is sent to ACTION_VIEW.
         */
        private boolean isSurveyHost(String url) {
            String host = Uri.parse(url).getHost();
            String surveyHost = Uri.parse(AppConstants.URL_LIFE_SURVEY).getHost();
            return host != null && host.equalsIgnoreCase(surveyHost);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            loading.dismiss();
        }
    }

    /**
     * Puts the load percentage into the loading dialog's text. For example, newProgress 40 formats
     * R.string.loading_web with 40.
     */
    private class SurveyChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            loading.setLoadingText(getString(R.string.loading_web, newProgress));
            if (newProgress == 100) {
                loading.dismiss();
            }
        }
    }
}
