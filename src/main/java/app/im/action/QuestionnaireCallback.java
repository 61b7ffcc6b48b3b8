/*
 * Handles the reply to DiagnosisTableAction's selectDiagnosisTable call. It reads the "table"
 * value from the result, parses it as JSON into a DiagnosisTableItem, wraps that in a
 * QuestionnaireMsg, and sends it as a custom message to the action's account and session type.
 */
package app.im.action;

import com.billy.cc.core.component.b_2;
import com.billy.cc.core.component.e_2;
import com.billy.cc.core.component.n;
import com.lanvavik.zero.common.util.GsonUtil;
import com.lanvavik.zero.im.entity.DiagnosisTableItem;
import com.lanvavik.zero.im.message.QuestionnaireMsg;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.model.IMMessage;

class QuestionnaireCallback implements n {
    final DiagnosisTableAction diagnosisTableAction;

    QuestionnaireCallback(DiagnosisTableAction diagnosisTableAction) {
        this.diagnosisTableAction = diagnosisTableAction;
    }

    @Override
    public void a(b_2 cc, e_2 result) {
        Object tableJson = result.b("table");
        // A missing "table" value ends the call without sending anything. Otherwise the value must
        // be a String, as the cast below requires.
        if (tableJson == null) {
            return;
        }
        DiagnosisTableItem table = GsonUtil.fromJson((String) tableJson, DiagnosisTableItem.class);
        // If GsonUtil returns null for the JSON, the call ends without sending anything.
        if (table == null) {
            return;
        }
        QuestionnaireMsg data = new QuestionnaireMsg();
        data.setData(table);
        IMMessage message = MessageBuilder.createCustomMessage(diagnosisTableAction.getAccount(), diagnosisTableAction.getSessionType(), data);
        diagnosisTableAction.sendMessage(message);
    }
}
