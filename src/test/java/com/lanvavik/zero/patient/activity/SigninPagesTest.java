package com.lanvavik.zero.patient.activity;

import static com.lanvavik.zero.patient.biz.login.SigninFlow.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.lanvavik.zero.common.util.PrefsUtil;
import com.netease.nim.uikit.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 8: the server environments; job 9: the agreement and privacy pages (both opened from login). */
@RunWith(RobolectricTestRunner.class)
public class SigninPagesTest {

    @Test
    public void environmentListShowsTheAppsServersAndTogglesTheCertificateCheck() {
        RecoveryActivity recovery = Robolectric.buildActivity(RecoveryActivity.class).setup().get();
        RecyclerView list = recovery.findViewById(R.id.rv_en);
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("http://127.0.0.1:8080/",
                ((TextView) list.getChildAt(0).findViewById(R.id.tv_address)).getText().toString());
        list.getChildAt(1).findViewById(R.id.cb).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(PrefsUtil.get(recovery, "ssl_check_trusted", true));
        toast("重启APP后生效！");
    }

    /** The page the login screen's link opens, by the "type" extra it sets: 1 privacy, 2 agreement. */
    private static String page(int type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PrivacyActivity.class).putExtra("type", type);
        PrivacyActivity screen = Robolectric.buildActivity(PrivacyActivity.class, intent).setup().get();
        WebView page = (WebView) ((ViewGroup) screen.findViewById(R.id.wv_container)).getChildAt(0);
        return ((TextView) screen.findViewById(R.id.toolbar_title)).getText() + " " + shadowOf(page).getLastLoadedUrl();
    }

    @Test
    public void privacyAndAgreementPages() {
        assertEquals("隐私政策 http://agreement.example/agreement-privacy.html", page(1));
        assertEquals("用户协议 http://agreement.example/agreement.html", page(2));
    }
}
