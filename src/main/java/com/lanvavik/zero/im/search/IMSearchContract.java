/*
 * Contract between the search screen and its presenter. The presenter runs the name and message
 * searches, and the view receives each result twice, in a short form and in a full form.
 */
package com.lanvavik.zero.im.search;

import com.lanvavik.zero.common.base.Presenter;
import com.lanvavik.zero.common.entity.im.IMContactEntity;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.List;

public interface IMSearchContract {

    interface IView {

        void showDoctor(List<IMContactEntity> doctors);

        void showDoctorMore(List<IMContactEntity> doctors);

        /**
         * show IMMessage by keyword
         */
        void showMessage(List<IMContactEntity> messages, List<IMMessage> msgs);

        void showMessageMore(List<IMContactEntity> messages, List<IMMessage> msgs);

    }

    interface IPresenter extends Presenter {

        /**
         * limit caps how many matching messages the history search returns.
         */
        void searchMessageByKeyword(String keyword, int limit);

        void searchNameByKeyword(String keyword, List<IMContactEntity> mData);
    }
}
