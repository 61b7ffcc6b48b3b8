/*
 * Receives the reply to FollowPlanAction's createPlan call. When result.e() is true, it parses the
 * "plan" value into a FollowPlanEntity, wraps that in a DiagnosisMsg, and sends it as a custom
 * message to the action's account and session type.
 */
package app.im.action;

import com.billy.cc.core.component.b_2;
import com.billy.cc.core.component.e_2;
import com.billy.cc.core.component.n;
import com.lanvavik.zero.common.entity.follow.FollowPlanEntity;
import com.lanvavik.zero.common.util.GsonUtil;
import com.lanvavik.zero.im.message.DiagnosisMsg;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.model.IMMessage;

class CreatePlanCallback implements n {
    final FollowPlanAction followPlanAction;

    CreatePlanCallback(FollowPlanAction followPlanAction) {
        this.followPlanAction = followPlanAction;
    }

    @Override
    public void a(b_2 cc, e_2 result) {
        if (result.e()) {
            // The "plan" value is cast to String, so it must be JSON text that GsonUtil can map
            // onto FollowPlanEntity.
            FollowPlanEntity plan = GsonUtil.fromJson((String) result.b("plan"), FollowPlanEntity.class);
            DiagnosisMsg data = new DiagnosisMsg();
            data.setData(plan);
            IMMessage message = MessageBuilder.createCustomMessage(followPlanAction.getAccount(), followPlanAction.getSessionType(), data);
            followPlanAction.sendMessage(message);
        }
    }
}
