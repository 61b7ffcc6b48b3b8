/*
 * Carries out the template screen's network calls through the IM Retrofit service. Each request is
 * subscribed on the IO scheduler and observed on the Android main thread, so the subscribers that
 * update the view run on the UI thread.
 */
package com.lanvavik.zero.im.msgTemp;

import app.im.api.RetrofitServices;

import com.lanvavik.zero.common.base.BasePresenter;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MsgTemplatePresenter extends BasePresenter<MsgTemplateView> implements MsgTemplateContract {

    protected MsgTemplatePresenter(MsgTemplateView view) {
        super(view);
    }

    @Override
    public void loadTemplates() {
        RetrofitServices.getImService().getTemplates()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MsgTemplateListSubscriber(this, mContext));
    }

    @Override
    public void deleteTemplate(Long id, int position) {
        // The position is not sent to the server. It rides in the subscriber so the view can
        // remove the right row afterwards.
        RetrofitServices.getImService().deleteTemplate(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MsgTemplateDeleteSubscriber(this, mContext, position));
    }
}
