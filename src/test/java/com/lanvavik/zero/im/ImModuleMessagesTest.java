/*
 * Checks that DiagnosisMsg and QuestionnaireMsg attachments map to their NimUIKit view holders
 * once the app has started, and that messages carrying them come through NimServer intact. The
 * patient is signed in and the main screen opened so NIM logs in. A doctor account is then
 * registered and sends a questionnaire and a follow-up plan. Each received attachment must rebuild
 * what was sent: field for field for the questionnaire, and for the plan with followUpAt kept and
 * remarks still null.
 */
package com.lanvavik.zero.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.lanvavik.zero.common.entity.follow.FollowPlanEntity;
import com.lanvavik.zero.common.util.GsonUtil;
import com.lanvavik.zero.im.entity.DiagnosisTableItem;
import com.lanvavik.zero.im.message.DiagnosisMsg;
import com.lanvavik.zero.im.message.MsgViewHolderDiagnosis;
import com.lanvavik.zero.im.message.MsgViewHolderQuestionnaire;
import com.lanvavik.zero.im.message.QuestionnaireMsg;
import com.lanvavik.zero.patient.Screens;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import stubs.backend.BackendRule;
import stubs.backend.Store;
import stubs.nim.NimServer;

/** PatientApplication's start calls module_im/register, so a doctor's questionnaire reaches the patient whole. */
@RunWith(RobolectricTestRunner.class)
public class ImModuleMessagesTest {
    @Rule public final BackendRule backend = new BackendRule();

    @After
    public void forgetNim() {
        NimServer.reset();
    }

    @Test
    public void theStartRegistersTheCustomMessages() {
        assertEquals(MsgViewHolderDiagnosis.class, NimUIKit.getViewHolder(new DiagnosisMsg()));
        assertEquals(MsgViewHolderQuestionnaire.class, NimUIKit.getViewHolder(new QuestionnaireMsg()));

        Store.Account patient = ImTests.patient(backend.store());
        // main() logs the patient in to NIM. Without it, the doctor's messages would have no
        // logged-in receiver.
        ImTests.main();
        NimServer.registerAccount("doctor2001", "d", "王明");
        DiagnosisTableItem table = new DiagnosisTableItem();
        table.questionnaireId = 2;
        table.submitId = 7;
        table.name = "非运动症状问卷";
        table.description = "请在复诊前填写";
        QuestionnaireMsg sent = new QuestionnaireMsg();
        sent.setData(table);
        NimServer.send("doctor2001", MessageBuilder.createCustomMessage(patient.nimAccId, SessionTypeEnum.P2P, sent));

        List<IMMessage> got = NIMClient.getService(MsgService.class).queryMessageList("doctor2001");
        assertTrue(Screens.idleUntil(() -> NIMClient.getService(MsgService.class).getTotalUnreadCount() == 1, 2000));
        QuestionnaireMsg received = (QuestionnaireMsg) got.get(0).getAttachment();
        // A different object shows the attachment was rebuilt on arrival rather than passed along
        // by reference. The JSON comparison then covers every field.
        assertTrue(received != sent);
        assertEquals(GsonUtil.toJson(table), GsonUtil.toJson(received.getData()));

        // a follow-up plan sent without remarks ("remark":null) is rebuilt by the registered parser too
        FollowPlanEntity plan = new FollowPlanEntity();
        // Only type and time are set, so remarks stays null in the sent plan.
        plan.followUpType = 1;
        plan.followUpAt = 1700000000000L;
        DiagnosisMsg follow = new DiagnosisMsg();
        follow.setData(plan);
        NimServer.send("doctor2001", MessageBuilder.createCustomMessage(patient.nimAccId, SessionTypeEnum.P2P, follow));
        // Index 1 is the second message with doctor2001, the plan that followed the questionnaire.
        DiagnosisMsg receivedPlan = (DiagnosisMsg) NIMClient.getService(MsgService.class).queryMessageList("doctor2001").get(1).getAttachment();
        assertEquals(1700000000000L, (long) receivedPlan.getData().followUpAt);
        assertEquals(null, receivedPlan.getData().remarks);
    }
}
