/*
 * Chat input action bound to one patient. A click builds a b_2 call naming "follow_plan" and
 * "createPlan", passes patientId as a boxed Integer under "patientId", and registers a
 * CreatePlanCallback that later sends the resulting plan into the session.
 */
package app.im.action;

import com.billy.cc.core.component.b_2;
import com.lanvavik.zero.common.StringResources;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.session.actions.BaseAction;

public class FollowPlanAction extends BaseAction {
    private int patientId;

    public FollowPlanAction(int patientId) {
        super(R.mipmap.im_ic_action_doctor, StringResources.im_action_doctor);
        this.patientId = patientId;
    }

    @Override
    public void onClick() {
        b_2.c("follow_plan")
                .b("createPlan")
                .a("patientId", Integer.valueOf(patientId))
                .a()
                .b(new CreatePlanCallback(this));
    }
}
