package com.lanvavik.zero.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.billy.cc.core.component.CC;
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
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import stubs.backend.BackendRule;
import stubs.backend.Store;
import stubs.nim.NimServer;

/** Jobs 49 and 56: module_im/register makes the custom messages travel; module_im/sendFollowPlan sends a plan. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ImModuleMessagesTest {
    @Rule public final BackendRule backend = new BackendRule();

    private final List<IMMessage> patientGot = new ArrayList<>();

    private String doctorSignedIn(Application app) {
        Store s = backend.store();
        Store.Account patient = ImTests.account(s, "赵患者");
        String patientAccid = "patient" + patient.id;
        NimServer.registerAccount(patientAccid, "p", patient.name);
        NimServer.listen("msg", patientAccid, (Observer<List<IMMessage>>) patientGot::addAll);
        ImTests.signIn(app, ImTests.account(s, "王明"), "doctor");
        return patientAccid;
    }

    @Test
    public void registeredAttachmentsRoundTripToThePeer() {
        Application app = ImTests.fresh();
        String patientAccid = doctorSignedIn(app);
        assertTrue(CC.obtainBuilder("module_im").setActionName("register").build().call().isSuccess());
        assertEquals(MsgViewHolderDiagnosis.class, NimUIKit.getViewHolder(new DiagnosisMsg()));
        assertEquals(MsgViewHolderQuestionnaire.class, NimUIKit.getViewHolder(new QuestionnaireMsg()));

        DiagnosisTableItem table = new DiagnosisTableItem();
        table.questionnaireId = 2;
        table.submitId = 7;
        table.name = "非运动症状问卷";
        table.description = "请在复诊前填写";
        QuestionnaireMsg sent = new QuestionnaireMsg();
        sent.setData(table);
        NIMClient.getService(MsgService.class).sendMessage(
                MessageBuilder.createCustomMessage(patientAccid, SessionTypeEnum.P2P, sent), false);

        assertTrue(Screens.idleUntil(() -> !patientGot.isEmpty(), 2000));
        QuestionnaireMsg got = (QuestionnaireMsg) patientGot.get(0).getAttachment();
        assertTrue(got != sent);
        assertEquals(GsonUtil.toJson(table), GsonUtil.toJson(got.getData()));
    }

    @Test
    public void sendFollowPlanSendsThePlanAsACustomMessage() {
        Application app = ImTests.fresh();
        String patientAccid = doctorSignedIn(app);
        CC.obtainBuilder("module_im").setActionName("register").build().call();
        FollowPlanEntity plan = new FollowPlanEntity();
        plan.followUpType = 2;
        plan.followUpAt = 1767225600000L;
        plan.remarks = "复诊前一周记录服药时间";

        assertTrue(CC.obtainBuilder("module_im").setActionName("sendFollowPlan")
                .addParam("plan", GsonUtil.toJson(plan)).addParam("accid", patientAccid)
                .build().call().isSuccess());

        assertTrue(Screens.idleUntil(() -> !patientGot.isEmpty(), 2000));
        FollowPlanEntity got = ((DiagnosisMsg) patientGot.get(0).getAttachment()).getData();
        assertEquals(2, got.followUpType);
        assertEquals(1767225600000L, (long) got.followUpAt);
        assertEquals("复诊前一周记录服药时间", got.remarks);
    }
}
