/*
 * Subscriber for the template request. It shows progress through ProgressSubscriber with the given
 * context. On each response it copies every template's content string, in order, into a list and
 * hands that list to the owning action's input panel.
 */
package app.im.action;

import android.content.Context;

import com.lanvavik.zero.common.http.ApiResponse;
import com.lanvavik.zero.common.widget.progress.ProgressSubscriber;
import com.lanvavik.zero.im.entity.MsgTemplate;

import java.util.ArrayList;
import java.util.List;

class MsgTemplateSubscriber extends ProgressSubscriber<ApiResponse<List<MsgTemplate>>> {
    final MsgTemplateAction msgTemplateAction;

    MsgTemplateSubscriber(MsgTemplateAction msgTemplateAction, Context context) {
        super(context);
        this.msgTemplateAction = msgTemplateAction;
    }

    @Override
    public void onNext(ApiResponse<List<MsgTemplate>> response) {
        List<String> contents = new ArrayList<>();
        // A null or empty payload still calls showMsgModelLayout, passing an empty list.
        if (response.t != null && response.t.size() > 0) {
            for (MsgTemplate template : response.t) {
                contents.add(template.content);
            }
        }
        msgTemplateAction.inputPanel.showMsgModelLayout(contents);
    }
}
