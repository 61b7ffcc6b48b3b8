/*
 * Answers calls to a component by their action name. Each branch either opens a list activity that
 * answers later, or does its work and sends a success result right away. "doctor" and "patient"
 * create an IMFragment with mode 0 or 1, return it under "im_fragment" and keep it in a field.
 * "doctor_im_setting", "doctor_send_im" and "im_refresh" then act on that kept fragment, so one of
 * those two actions has to run first or the field is null. "register" installs the custom
 * attachment parser and the view holders for the two custom message types. "sendFollowPlan" wraps
 * a plan parsed from JSON in a DiagnosisMsg and sends it as a P2P message.
 */
package app.im.module;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.billy.cc.core.component.IComponent;
import com.google.gson.Gson;
import com.lanvavik.zero.common.entity.follow.FollowPlanEntity;
import com.lanvavik.zero.common.entity.im.IMContactEntity;
import com.lanvavik.zero.common.util.GsonUtil;
import com.lanvavik.zero.im.diagnosis.IMFragment;
import com.lanvavik.zero.im.diagnosis.setting.table.DiagnosisTableListActivity;
import com.lanvavik.zero.im.message.CustomAttachParse;
import com.lanvavik.zero.im.message.DiagnosisMsg;
import com.lanvavik.zero.im.message.MsgViewHolderDiagnosis;
import com.lanvavik.zero.im.message.MsgViewHolderQuestionnaire;
import com.lanvavik.zero.im.message.QuestionnaireMsg;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

public class ImModuleComponent implements IComponent {

    /**
     * Only "doctor" or "patient" sets this field, and each call replaces the fragment with a new
     * one. The three actions that act on the fragment use whichever one was created last.
     */
    IMFragment imFragment;

    @Override
    public boolean onCall(CC cc) {
        switch (cc.getActionName()) {
            case "selectDiagnosisTable":
                // The result is sent later by the opened activity, hence the call stays open (true)
                Context context = cc.getContext();
                Intent intent = new Intent(context, DiagnosisTableListActivity.class);
                // The activity gets the call id under "ccId" so that it can send the result for
                // this call later.
                intent.putExtra("ccId", cc.getCallId());
                // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a
                // context that is not an Activity, for example the Application.
                if (!(context instanceof Activity)) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                context.startActivity(intent);
                return true;
            case "doctor":
                imFragment = IMFragment.newInstance(0);
                CC.sendCCResult(cc.getCallId(), CCResult.success().addData("im_fragment", imFragment));
                break;
            case "patient":
                imFragment = IMFragment.newInstance(1);
                CC.sendCCResult(cc.getCallId(), CCResult.success().addData("im_fragment", imFragment));
                break;
            case "register":
                NIMClient.getService(MsgService.class).registerCustomAttachmentParser(
                        new CustomAttachParse());
                NimUIKit.registerMsgItemViewHolder(DiagnosisMsg.class,
                        MsgViewHolderDiagnosis.class);
                NimUIKit.registerMsgItemViewHolder(QuestionnaireMsg.class,
                        MsgViewHolderQuestionnaire.class);
                CC.sendCCResult(cc.getCallId(), CCResult.success());
                break;
            case "doctor_im_setting":
                // The caller gets success before "open" is read or the fragment is updated. What
                // happens after that does not change the reply.
                CC.sendCCResult(cc.getCallId(), CCResult.success());
                Integer open = (Integer) cc.getParamItem("open");
                imFragment.onStateChanged(open);
                break;
            case "doctor_send_im":
                // Here too the success result goes out first. The "entity" string is then parsed
                // into an IMContactEntity, and that object is passed to the fragment as if the
                // contact had been clicked.
                CC.sendCCResult(cc.getCallId(), CCResult.success());
                String json = (String) cc.getParamItem("entity");
                IMContactEntity entity = new Gson().fromJson(json, IMContactEntity.class);
                imFragment.onContactClick(entity);
                break;
            case "im_refresh":
                imFragment.onNewMessage();
                // Unlike the two cases above, this one replies only after the fragment has handled
                // the new message.
                CC.sendCCResult(cc.getCallId(), CCResult.success());
                break;
            case "sendFollowPlan":
                String planJson = (String) cc.getParamItem("plan");
                String to = (String) cc.getParamItem("accid");
                // "plan" holds the follow plan as JSON, and "accid" is the account the message is
                // addressed to.
                FollowPlanEntity plan = GsonUtil.fromJson(planJson, FollowPlanEntity.class);
                DiagnosisMsg msg = new DiagnosisMsg();
                msg.setData(plan);
                // Building the message with SessionTypeEnum.P2P sends it to the single account
                // given in "to", with the DiagnosisMsg as its custom attachment.
                IMMessage message = MessageBuilder.createCustomMessage(to, SessionTypeEnum.P2P, msg);
                NIMClient.getService(MsgService.class).sendMessage(message, false);
                CC.sendCCResult(cc.getCallId(), CCResult.success());
                break;
        }
        // Every case except "selectDiagnosisTable" ends here with false, which tells the framework
        // that no result will come later. An action name that matches no case sends no result at
        // all.
        return false;
    }

    @Override
    public String getName() {
        // Callers address this component by this name, so changing it breaks every call that names
        // "module_im".
        return "module_im";
    }
}
