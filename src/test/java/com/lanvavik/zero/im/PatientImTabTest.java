package com.lanvavik.zero.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.EditText;

import app.im.module.ViewId;

import com.lanvavik.zero.im.chat.IMMessageActivity;
import com.lanvavik.zero.im.search.IMSearchActivity;
import com.lanvavik.zero.patient.Screens;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

import stubs.backend.BackendRule;
import stubs.backend.Store;
import stubs.nim.NimServer;

/** Jobs 50-52: the patient's IM tab lists the family doctor they bound, a chat sends a text the doctor receives, search finds both. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PatientImTabTest {
    @Rule public final BackendRule backend = new BackendRule();

    private void bind(String phone, String doctorId) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(backend.url() + "v2/setFamilyDoctor").openConnection();
            c.setDoOutput(true);
            c.getOutputStream().write(("accountNumber=" + phone + "&doctorId=" + doctorId).getBytes(StandardCharsets.UTF_8));
            assertEquals(200, c.getResponseCode());
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void patientChatsWithTheirDoctorAndSearchesIt() {
        Application app = ImTests.fresh();
        Store s = backend.store();
        Store.Account patient = ImTests.account(s, "赵患者");
        ImTests.signIn(app, patient, "patient");
        // the patient binds doctor 2001 (王明) as family doctor on the doctors' pages
        bind(patient.phone, "2001");
        String doctorAccid = "doctor2001";
        List<IMMessage> doctorGot = new ArrayList<>();
        NimServer.listen("msg", doctorAccid, (com.netease.nimlib.sdk.Observer<List<IMMessage>>) doctorGot::addAll);

        Fragment tab = ImTests.imTab("patient");
        RecyclerView list = tab.getView().findViewById(ViewId.list);
        assertTrue(Screens.idleUntil(() -> list.getAdapter().getItemCount() == 1 && list.getChildCount() == 1, 5000));

        list.getChildAt(0).performClick();
        Intent chat = Screens.nextStarted(tab.getActivity(), 2000);
        assertEquals(IMMessageActivity.class.getName(), chat.getComponent().getClassName());
        Activity chatScreen = Screens.open(chat);
        EditText input = ImTests.views(chatScreen.getWindow().getDecorView(), EditText.class).get(0);
        input.setText("最近手抖加重了");
        for (Button b : ImTests.views(chatScreen.getWindow().getDecorView(), Button.class)) {
            if ("发送".contentEquals(b.getText())) {
                b.performClick();
            }
        }
        assertTrue(Screens.idleUntil(() -> !doctorGot.isEmpty(), 2000));
        assertEquals("最近手抖加重了", doctorGot.get(0).getContent());

        tab.getView().findViewById(ViewId.search_bar).performClick();
        Intent search = Screens.nextStarted(tab.getActivity(), 2000);
        assertEquals(IMSearchActivity.class.getName(), search.getComponent().getClassName());
        Activity searchScreen = Screens.open(search);
        RecyclerView contacts = searchScreen.findViewById(ViewId.rv_search_suggest);
        RecyclerView messages = searchScreen.findViewById(ViewId.rv_search_history);
        ((EditText) searchScreen.findViewById(ViewId.toolbar_search)).setText("王");
        assertTrue(Screens.idleUntil(() -> contacts.getAdapter().getItemCount() == 1, 6000));
        ((EditText) searchScreen.findViewById(ViewId.toolbar_search)).setText("手抖");
        assertTrue(Screens.idleUntil(() -> messages.getAdapter().getItemCount() == 1 && messages.getChildCount() == 1, 6000));
        // a found message opens its chat
        messages.getChildAt(0).performClick();
        Intent back = Screens.nextStarted(searchScreen, 2000);
        assertEquals(IMMessageActivity.class.getName(), back.getComponent().getClassName());
        assertEquals(doctorAccid, back.getStringExtra("account"));
    }
}
