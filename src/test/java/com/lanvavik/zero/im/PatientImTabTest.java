package com.lanvavik.zero.im;

import com.lanvavik.zero.patient.activity.DoctorProfileActivity;
import android.widget.TextView;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import app.im.module.ViewId;

import com.lanvavik.zero.im.chat.IMMessageActivity;
import com.lanvavik.zero.im.search.IMSearchActivity;
import com.lanvavik.zero.patient.Screens;
import com.lanvavik.zero.patient.SignedIn;
import com.lanvavik.zero.patient.biz.main.MainActivityV2;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNotificationManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import stubs.backend.BackendRule;
import stubs.backend.Store;
import stubs.nim.NimServer;

/** The IM tab of the main screen lists the patient's family doctor (whose message's notice leads back to the main screen), a chat sends a text the doctor receives, search finds both. */
@RunWith(RobolectricTestRunner.class)
public class PatientImTabTest {
    @Rule public final BackendRule backend = new BackendRule();

    @After
    public void forgetNim() {
        // NimServer is driven through static calls, so its listeners and sent messages are cleared
        // here to keep the next test from seeing them.
        NimServer.reset();
    }

    private void bind(String doctorId) {
        // Binds the signed-in phone's account to the doctor id through the backend's own endpoint,
        // so the doctor becomes the tab's contact.
        backend.post("v2/setFamilyDoctor", "accountNumber=" + SignedIn.PHONE + "&doctorId=" + doctorId);
    }

    @Test
    public void patientChatsWithTheirDoctorAndSearchesIt() throws IOException {
        Store.Account patient = ImTests.patient(backend.store());
        bind("2001"); // 王明, as the doctors' pages bind him
        List<IMMessage> doctorGot = new ArrayList<>();
        // Collects every message delivered to the doctor's NIM account; the cast gives the method
        // reference its Observer type.
        NimServer.listen("msg", "doctor2001", (com.netease.nimlib.sdk.Observer<List<IMMessage>>) doctorGot::addAll);

        MainActivityV2 main = ImTests.main();
        // Position 2 is the messages tab; the following tab call returns whichever fragment is now
        // visible.
        Screens.tab(main, 2);
        View tab = Screens.tab(main);
        RecyclerView list = tab.findViewById(ViewId.list);
        // Both counts must be 1: the adapter holds the doctor and the row is laid out, so
        // getChildAt(0) below has a view to click.
        assertTrue(Screens.idleUntil(() -> list.getAdapter().getItemCount() == 1 && list.getChildCount() == 1, 5000));

        // the doctor writes first: the status bar notice leads to the main screen (PatientApplication's notification entrance)
        NimServer.send("doctor2001", MessageBuilder.createTextMessage(patient.nimAccId, SessionTypeEnum.P2P, "请记录本周服药时间"));
        ShadowNotificationManager notices = shadowOf((NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE));
        assertTrue(Screens.idleUntil(() -> notices.size() == 1, 2000));
        // The notification's PendingIntent is unwrapped to the Intent it was built from, so the
        // screen it opens can be checked.
        Intent entrance = shadowOf(notices.getAllNotifications().get(0).contentIntent).getSavedIntent();
        assertEquals(MainActivityV2.class.getName(), entrance.getComponent().getClassName());
        // the IM tab's badge counts the unread messages: one, then two
        View bar = main.findViewById(com.lanvavik.zero.patient.R.id.bottom_bar);
        // Read straight after the notice without further waiting: the badge must already show 1
        // once the notice is posted.
        assertTrue(Screens.texts(bar).contains("1"));
        NimServer.send("doctor2001", MessageBuilder.createTextMessage(patient.nimAccId, SessionTypeEnum.P2P, "记得带上病历"));
        assertTrue(Screens.idleUntil(() -> Screens.texts(bar).contains("2"), 2000));

        list.getChildAt(0).performClick();
        // The main screen's shadow holds the chat intent, because the row click happens in its tab
        // fragment.
        Intent chat = Screens.nextStarted(main, 2000);
        assertEquals(IMMessageActivity.class.getName(), chat.getComponent().getClassName());
        Activity chatScreen = Screens.open(chat);
        ImTests.views(chatScreen.getWindow().getDecorView(), EditText.class).get(0).setText("最近手抖加重了");
        // Clicks every button whose label equals this text; if none matches, nothing is sent and
        // the wait below fails.
        for (Button b : ImTests.views(chatScreen.getWindow().getDecorView(), Button.class)) {
            if ("发送".contentEquals(b.getText())) {
                b.performClick();
            }
        }
        assertTrue(Screens.idleUntil(() -> !doctorGot.isEmpty(), 2000));
        assertEquals("最近手抖加重了", doctorGot.get(0).getContent());
        // the doctor's avatar on his message opens his page (CC patient/url_doctor_info)
        ImTests.views(chatScreen.getWindow().getDecorView(), TextView.class).stream()
                .filter(t -> "王明".contentEquals(t.getText()) && t.hasOnClickListeners()).findFirst().get().performClick();
        // The page is started by the chat screen and must carry the bound doctor id as its
        // doctor_id extra.
        Intent profile = Screens.nextStarted(chatScreen, 2000);
        assertEquals(DoctorProfileActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals("2001", profile.getStringExtra("doctor_id"));

        tab.findViewById(ViewId.search_bar).performClick();
        Intent search = Screens.nextStarted(main, 2000);
        assertEquals(IMSearchActivity.class.getName(), search.getComponent().getClassName());
        Activity searchScreen = Screens.open(search);
        // On this screen the suggest list carries contacts and the history list carries matching
        // messages.
        RecyclerView contacts = searchScreen.findViewById(ViewId.rv_search_suggest);
        RecyclerView messages = searchScreen.findViewById(ViewId.rv_search_history);
        ((EditText) searchScreen.findViewById(ViewId.toolbar_search)).setText("王");
        // A one-character query must match the doctor's name; 6 s leaves time for the search to
        // run.
        assertTrue(Screens.idleUntil(() -> contacts.getAdapter().getItemCount() == 1, 6000));
        ((EditText) searchScreen.findViewById(ViewId.toolbar_search)).setText("手抖");
        // The message query matches the text the patient sent above, so exactly one laid-out
        // message row is expected.
        assertTrue(Screens.idleUntil(() -> messages.getAdapter().getItemCount() == 1 && messages.getChildCount() == 1, 6000));
        messages.getChildAt(0).performClick();
        Intent back = Screens.nextStarted(searchScreen, 2000);
        // Clicking the message result starts a screen for the doctor's NIM account, named in its
        // account extra.
        assertEquals("doctor2001", back.getStringExtra("account"));
    }
}
