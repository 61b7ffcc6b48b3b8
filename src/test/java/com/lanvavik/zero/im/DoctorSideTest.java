/*
 * Exercises the doctor's IM tab and the screens it opens. Before each test, a doctor and a patient
 * account are created, the doctor is signed in, and the two are linked. Tests get the tab through
 * ImTests.doctorTab and then drive it with CC module_im actions or with clicks. They check results
 * on screen, in the next started intent, or in messages the patient's NIM account receives.
 * Settings and templates are checked on a second activity built from the same intent, so the
 * values seen must have been loaded again rather than carried over. NimServer is reset after each
 * test.
 */
package com.lanvavik.zero.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import app.im.module.ViewId;

import com.billy.cc.core.component.CC;
import com.google.gson.Gson;
import com.lanvavik.zero.common.entity.im.IMContactEntity;
import com.lanvavik.zero.common.widget.SwitchView;
import com.lanvavik.zero.im.chat.IMMessageActivity;
import com.lanvavik.zero.im.diagnosis.setting.DiagnosisSettingActivity;
import com.lanvavik.zero.im.entity.DiagnosisTableItem;
import com.lanvavik.zero.im.message.QuestionnaireMsg;
import com.lanvavik.zero.im.msgTemp.MsgTemplateActivity;
import com.lanvavik.zero.patient.Screens;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import stubs.backend.BackendRule;
import stubs.backend.ImEndpoints;
import stubs.backend.Store;
import stubs.nim.NimServer;

/** On the doctor side, through the CC actions the doctor app calls (module_im/doctor, ...) and the screens its IM tab opens. */
@RunWith(RobolectricTestRunner.class)
public class DoctorSideTest {
    @Rule public final BackendRule backend = new BackendRule();

    Application app;
    Store.Account doctor;
    /**
     * The patient's NIM account as link returns it. Messages are sent from it and listened for on
     * it.
     */
    String patientAccid;

    @Before
    public void doctorSignedIn() {
        app = RuntimeEnvironment.getApplication();
        Store s = backend.store();
        Store.Account patient = ImTests.account(s, "赵患者");
        doctor = ImTests.account(s, "王明");
        ImTests.signIn(doctor, "doctor");
        // link's first element is the patient's NIM account id. The doctor must already have his
        // NIM account from signIn.
        patientAccid = ImEndpoints.link(s, patient, doctor)[0];
    }

    @After
    public void forgetNim() {
        NimServer.reset();
    }

    @Test
    public void ccActionsDriveTheDoctorsTab() {
        Fragment tab = ImTests.doctorTab();
        RecyclerView list = tab.getView().findViewById(ViewId.list);
        // The linked patient is the only contact, so one row is expected once the list loads.
        assertTrue(Screens.idleUntil(() -> list.getChildCount() == 1, 5000));

        // a patient writes: im_refresh reloads the list with the unread count
        NimServer.send(patientAccid, MessageBuilder.createTextMessage("doctor" + doctor.id, SessionTypeEnum.P2P, "医生您好"));
        CC.obtainBuilder("module_im").setActionName("im_refresh").build().call();
        // The refresh keeps a single row rather than adding one, and that row's badge counts the
        // one unread message.
        assertTrue(Screens.idleUntil(() -> list.getChildCount() == 1
                && "1".contentEquals(((TextView) list.getChildAt(0).findViewById(ViewId.tv_badge)).getText()), 5000));

        CC.obtainBuilder("module_im").setActionName("doctor_im_setting").addParam("open", 0).build().call();
        // Checked without waiting, so the tip's visibility must change during the call itself.
        assertEquals(View.VISIBLE, tab.getView().findViewById(ViewId.tv_tip).getVisibility());

        IMContactEntity contact = new IMContactEntity();
        contact.accid = patientAccid;
        contact.name = "赵患者";
        // The contact travels as Gson JSON under entity. The tab answers by starting
        // IMMessageActivity with the accid as the account extra.
        CC.obtainBuilder("module_im").setActionName("doctor_send_im").addParam("entity", new Gson().toJson(contact)).build().call();
        Intent chat = Shadows.shadowOf(tab.getActivity()).getNextStartedActivity();
        assertEquals(IMMessageActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(patientAccid, chat.getStringExtra("account"));
    }

    @Test
    public void consultationSettingsSaveAndLoad() {
        Fragment tab = ImTests.doctorTab();
        tab.getView().findViewById(ViewId.tv_setting).performClick();
        Intent open = Screens.nextStarted(tab.getActivity(), 2000);
        assertEquals(DiagnosisSettingActivity.class.getName(), open.getComponent().getClassName());
        Activity settings = Screens.open(open);
        SwitchView sw = settings.findViewById(ViewId.switchView);
        TextView days = settings.findViewById(ViewId.tv_days);
        // Before any change, the screen loads 7 days with the switch on.
        assertTrue(Screens.idleUntil(() -> "7天".contentEquals(days.getText()), 5000));
        assertTrue(sw.isOpened());

        sw.performClick();
        assertTrue(Screens.idleUntil(() -> !sw.isOpened(), 5000));
        days.performClick();
        Intent pick = Screens.nextStarted(settings, 2000);
        Activity daySelect = Screens.open(pick);
        ((android.widget.CheckBox) daySelect.findViewById(ViewId.cb_custom)).setChecked(true);
        ((EditText) daySelect.findViewById(ViewId.et_day)).setText("14");
        daySelect.findViewById(ViewId.toolbar_right).performClick();
        // Robolectric doesn't pass results between activities, so the picker's result intent is
        // handed to settings by hand.
        Shadows.shadowOf(settings).receiveResult(pick, Activity.RESULT_OK, Shadows.shadowOf(daySelect).getResultIntent());
        assertTrue(Screens.idleUntil(() -> "14天".contentEquals(days.getText()), 5000));

        // A second activity from the same intent must show 14 days, the switch off and the
        // diagnosis layout hidden. That proves both changes were saved rather than kept in the
        // first screen.
        Activity again = Screens.open(open);
        TextView days2 = again.findViewById(ViewId.tv_days);
        assertTrue(Screens.idleUntil(() -> "14天".contentEquals(days2.getText()), 5000));
        assertTrue(!((SwitchView) again.findViewById(ViewId.switchView)).isOpened());
        assertEquals(View.GONE, again.findViewById(ViewId.layout_diagnosis).getVisibility());
        // the picker opens on the saved custom day, and confirming at once returns it
        days2.performClick();
        Activity daySelect2 = Screens.open(Screens.nextStarted(again, 2000));
        daySelect2.findViewById(ViewId.toolbar_right).performClick();
        Screens.idleUntil(daySelect2::isFinishing, 2000);
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(daySelect2).getResultCode());
        // The default is 0, so a missing day extra can't pass the check.
        assertEquals(14, Shadows.shadowOf(daySelect2).getResultIntent().getIntExtra("day", 0));
    }

    @Test
    public void templatesAreCreatedEditedAndDeleted() {
        Fragment tab = ImTests.doctorTab();
        tab.getView().findViewById(ViewId.tv_setting).performClick();
        Activity settings = Screens.open(Screens.nextStarted(tab.getActivity(), 2000));
        settings.findViewById(ViewId.layout_fast_reply).performClick();
        Intent open = Screens.nextStarted(settings, 2000);
        MsgTemplateActivity screen = (MsgTemplateActivity) Screens.open(open);
        RecyclerView list = screen.findViewById(ViewId.list);
        for (String text : new String[]{"请按时服药", "下周复诊"}) {
            screen.findViewById(ViewId.tv_add).performClick();
            EditText content = ImTests.dialogView(screen, ViewId.et_content);
            content.setText(text);
            ((View) content.getRootView().findViewById(ViewId.btn_positive)).performClick();
            // The expected count is computed for each text, so the lambda sees a fixed value: 1
            // after the first add and 2 after the second.
            int n = text.equals("请按时服药") ? 1 : 2;
            assertTrue(Screens.idleUntil(() -> list.getAdapter().getItemCount() == n, 5000));
        }
        screen.findViewById(ViewId.iv_operate).performClick();
        ImTests.tap(list, 0, ViewId.iv_edit);
        EditText content = ImTests.dialogView(screen, ViewId.et_content);
        assertEquals("请按时服药", content.getText().toString());
        content.setText("请按时服药，饭后半小时");
        content.getRootView().findViewById(ViewId.btn_positive).performClick();
        // The edit dialog's removal is awaited before the next tap. The edited text itself is
        // checked later, on the reopened list.
        assertTrue(Screens.idleUntil(() -> screen.getSupportFragmentManager().findFragmentByTag("dialog") == null, 3000));
        // Closing row 1 opens a confirming dialog. Once that is confirmed, only the edited first
        // template remains.
        ImTests.tap(list, 1, ViewId.iv_close);
        ((View) ImTests.dialogView(screen, ViewId.btn_positive)).performClick();
        assertTrue(Screens.idleUntil(() -> list.getAdapter().getItemCount() == 1, 5000));

        // reopened, the list is what the server kept
        Activity reopened = Screens.open(open);
        RecyclerView list2 = reopened.findViewById(ViewId.list);
        // A new activity loads from the server, so a count of 1 means the delete was kept.
        assertTrue(Screens.idleUntil(() -> list2.getAdapter().getItemCount() == 1, 5000));
        assertEquals("请按时服药，饭后半小时", ((TextView) list2.getChildAt(0).findViewById(ViewId.tv_content)).getText().toString());

        // the chat's quick-reply action offers the kept template
        Activity chat = openChat();
        for (ImageButton b : ImTests.views(chat.getWindow().getDecorView(), ImageButton.class)) {
            // Every image button whose content description matches is clicked, which finds the
            // chat's quick-reply action.
            if ("常用语".contentEquals(b.getContentDescription())) {
                b.performClick();
            }
        }
        // The kept template may appear in any TextView of the chat window, so the whole tree is
        // searched.
        assertTrue(Screens.idleUntil(() -> ImTests.views(chat.getWindow().getDecorView(), TextView.class).stream()
                .anyMatch(t -> "请按时服药，饭后半小时".contentEquals(t.getText())), 5000));
    }

    private Activity openChat() {
        // The patient id is 0; only the accid and name come from this test's data.
        return ImTests.doctorChat(patientAccid, 0, "赵患者");
    }

    @Test
    public void diagnosisTableActionSendsThePickedTable() {
        List<IMMessage> patientGot = new ArrayList<>();
        // The listener is attached before the chat opens, so the questionnaire message can't
        // arrive unheard.
        NimServer.listen("msg", patientAccid, (Observer<List<IMMessage>>) patientGot::addAll);
        Activity chat = openChat();

        // the chat's questionnaire action asks module_im/selectDiagnosisTable for a table
        for (ImageButton b : ImTests.views(chat.getWindow().getDecorView(), ImageButton.class)) {
            if ("问诊表".contentEquals(b.getContentDescription())) {
                b.performClick();
            }
        }
        // The picker's intent is read from the application's started activities.
        Activity picker = Screens.open(Shadows.shadowOf(app).getNextStartedActivity());
        RecyclerView list = picker.findViewById(ViewId.list);
        assertTrue(Screens.idleUntil(() -> list.getChildCount() == 3, 5000));
        for (int i = 0; i < 3; i++) {
            // each table's name shows beside its buttons
            assertTrue(list.getChildAt(i).findViewById(ViewId.tv_name).getWidth() > 0);
        }
        // Row 1 is the second table. The assertions expect its send to finish the picker at once,
        // with no waiting, and to deliver questionnaireId 2.
        ImTests.tap(list, 1, ViewId.btn_send);

        assertTrue(picker.isFinishing());
        assertTrue(Screens.idleUntil(() -> !patientGot.isEmpty(), 3000));
        DiagnosisTableItem sent = ((QuestionnaireMsg) patientGot.get(0).getAttachment()).getData();
        assertEquals(2, sent.questionnaireId);
    }
}
