/*
 * Chat input action for canned replies. Each click fetches the user's message templates on an IO
 * thread, and MsgTemplateSubscriber shows their contents in the input panel on the main thread.
 * The same load sets the panel's footer listener to open MsgTemplateActivity. When that activity
 * returns OK, the templates are fetched again so the panel reflects the changes. setInputPanel
 * must be called before the first click, because the load reads inputPanel directly.
 */
package app.im.action;

import android.app.Activity;
import android.content.Intent;

import app.im.api.RetrofitServices;

import com.lanvavik.zero.im.msgTemp.MsgTemplateActivity;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nim.uikit.business.session.module.input.InputPanel;
import com.orhanobut.logger.Logger;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MsgTemplateAction extends BaseAction {
    InputPanel inputPanel;
    private List<String> data;
    private int request_code = 2;

    public MsgTemplateAction() {
        super(
                R.mipmap.im_ic_action_msg,
                R.string.im_action_msg
        );
    }

    @Override
    public void onClick() {
        loadMsgTemplates();
    }

    private void loadMsgTemplates(){
        RetrofitServices.getImService()
                .getMsgTemplates()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MsgTemplateSubscriber(this, getActivity()));
        inputPanel.setFooterListener(() -> {
            Intent intent = new Intent(getActivity(), MsgTemplateActivity.class);
            // The local code 2 is passed through makeRequestCode so the result can be routed back
            // to this action's onActivityResult.
            getActivity().startActivityForResult(intent, makeRequestCode(request_code));
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            Logger.d("msg model changed");
            loadMsgTemplates();
        }
    }

    public void setInputPanel(InputPanel inputPanel) {
        this.inputPanel = inputPanel;
    }
}
