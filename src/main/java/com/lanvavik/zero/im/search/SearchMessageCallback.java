/*
 * Turns the IM SDK's message search result into contact rows for the search screen. Each matching
 * message becomes one IMContactEntity, so a session with several hits appears several times. Both
 * the all tab and the messages tab then receive the rows together with the raw messages.
 */
package com.lanvavik.zero.im.search;

import com.lanvavik.zero.common.entity.im.IMContactEntity;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

class SearchMessageCallback implements RequestCallback<List<IMMessage>> {
    final IMSearchPresenter presenter;

    SearchMessageCallback(IMSearchPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(List<IMMessage> param) {
        // A null or empty result sends null, not an empty list, to both views. For example, five
        // hits become five rows, of which the all tab shows three.
        if (param != null && param.size() > 0) {
            Logger.d("have :" + param.size() + "items");
            List<IMContactEntity> mData = new ArrayList<>();
            for (IMMessage tempMsg : param) {
                IMContactEntity tempEntity = new IMContactEntity();
                tempEntity.accid = tempMsg.getSessionId();
                tempEntity.name = tempMsg.getFromNick();
                tempEntity.lastMsg = tempMsg.getContent();
                tempEntity.lastMsgTime = tempMsg.getTime();
                // The avatar is filled only when the user service returns info for the session id;
                // otherwise headUrl stays unset.
                UserInfo userInfo = NIMClient.getService(UserService.class).getUserInfo(tempEntity.accid);
                if (userInfo != null) {
                    tempEntity.headUrl = userInfo.getAvatar();
                }
                mData.add(tempEntity);
            }
            ((IMSearchContract.IView) presenter.mView).showMessage(mData, param);
            ((IMSearchContract.IView) presenter.mView).showMessageMore(mData, param);
        } else {
            ((IMSearchContract.IView)presenter.mView).showMessage(null, null);
            ((IMSearchContract.IView)presenter.mView).showMessageMore(null, null);
        }
    }

    /**
     * Failures are only logged, so the message tabs keep their previous results.
     */
    @Override
    public void onFailed(int errorCode) {
        Logger.d("failed code :" + errorCode);
    }

    @Override
    public void onException(Throwable throwable) {
        Logger.d(throwable.getMessage().toString());
    }
}
