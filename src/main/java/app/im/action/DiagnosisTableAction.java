/*
 * Chat input action whose click builds a b_2 call with "module_im" and "selectDiagnosisTable" and
 * hands it a QuestionnaireCallback bound to this action. That callback sends the returned table
 * into the session.
 */
package app.im.action;

import app.im.module.DrawableResources;
import app.im.module.StringRes2;

import com.billy.cc.core.component.b_2;
import com.netease.nim.uikit.business.session.actions.BaseAction;

public class DiagnosisTableAction extends BaseAction {
    public DiagnosisTableAction() {
        super(
                DrawableResources.im_ic_action_questionnaire,
                StringRes2.im_action_diagnosis
        );
    }

    @Override
    public void onClick() {
        b_2.c("module_im")
                .b("selectDiagnosisTable")
                .a()
                .b(new QuestionnaireCallback(this));
    }
}
