/*
 * Presenter base that looks up the signed-in user: loadUser reads the account stored in
 * preferences, fetches that account's User from the database by id and caches it in mUser for
 * subclasses and their helpers.
 */
package com.lanvavik.zero.patient.base;

import android.content.Context;

import com.lanvavik.zero.common.base.BasePresenter;
import com.lanvavik.zero.common.util.PrefsUtil;
import com.lanvavik.zero.patient.api.entity.User;

public class BaseUserPresenter<T> extends BasePresenter<T> {
    public User mUser;

    protected BaseUserPresenter(T mView) {
        super(mView);
    }

    protected BaseUserPresenter(T mView, Context context) {
        super(mView, context);
    }

    protected User loadUser() {
        String account = PrefsUtil.getString(mContext, "key_user_account");
        mUser = getLiteOrm(account).queryById(account, User.class);
        return mUser;
    }
}
