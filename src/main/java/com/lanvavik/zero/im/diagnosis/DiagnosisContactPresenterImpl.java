/*
 * Drives the diagnosis contact screen. It fetches doctor and patient contact lists from the IM
 * service and sorts them so contacts with a last message come first, newest first. The sorted list
 * goes to a list observer on the main thread. It also checks a doctor's authorization through the
 * cloud service, logs into the NIM client or reuses an existing login before opening a chat, and
 * queries recent NIM sessions. Each result reaches the view through a subscriber or callback
 * object built with this presenter.
 */
package com.lanvavik.zero.im.diagnosis;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import app.im.api.RetrofitServices;

import com.lanvavik.zero.common.base.BasePresenter;
import com.lanvavik.zero.common.rx.RxTransformers;
import com.lanvavik.zero.common.entity.im.IMContactEntity;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.orhanobut.logger.Logger;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DiagnosisContactPresenterImpl extends BasePresenter<IMDiaView> implements IMDiaPresenter {

    Observer<List<IMMessage>> messageObserver = new NimMessageObserver(this);

    protected DiagnosisContactPresenterImpl(IMDiaView view, Context context) {
        super(view, context);
    }

    @Override
    public void checkDoctorAuth(String lanvavikId) {
        // Sends the id under the key doctorLanvavikId; DoctorAuthSubscriber receives the response
        // together with this presenter and the context.
        Map<String, Object> map = new HashMap<>();
        map.put("doctorLanvavikId", lanvavikId);
        RetrofitServices
                .getCloudService()
                .checkDoctorAuth(map)
                .compose(RxTransformers.getIoTransformer())
                .subscribe(new DoctorAuthSubscriber(this, mContext));
    }

    public void loginNim2(final String account, final String token, final IMContactEntity contact) {
        // Performs the NIM login with the given account and token; the callback is built with this
        // presenter and the contact.
        LoginInfo info = new LoginInfo(account, token);
        NimLoginCallback callback = new NimLoginCallback(this, contact);
        NIMClient.getService(AuthService.class).login(info).setCallback(callback);
    }

    @Override
    public void loadDoctorContacts() {
        // Unwraps the response body, flattens it into single contacts and collects them into one
        // sorted list, so the observer receives a single list only after the stream completes.
        RetrofitServices.getImService()
                .getDoctorContacts()
                .subscribeOn(Schedulers.io())
                .map(response -> response.t)
                .flatMap(Observable::from)
                .toSortedList((contact, contact2) -> {
                    // Contacts without a last message sink below those with one, and two contacts
                    // without one compare equal; example: A has no message and B has one, so
                    // compare(A, B) returns 1 and B is placed first.
                    if (TextUtils.isEmpty(contact.lastMsg) || TextUtils.isEmpty(contact2.lastMsg)) {
                        if (TextUtils.isEmpty(contact.lastMsg) && TextUtils.isEmpty(contact2.lastMsg)) {
                            return 0;
                        } else if (TextUtils.isEmpty(contact.lastMsg)) {
                            return 1;
                        } else {
                            return -1;
                        }
                    }
                    // When both have a message, the later lastMsgTime sorts first: times 200 and
                    // 100 give -1, so the 200 contact leads; equal times return 0 and keep their
                    // relative order.
                    if (contact.lastMsgTime == contact2.lastMsgTime) {
                        return 0;
                    }
                    return contact.lastMsgTime > contact2.lastMsgTime ? -1 : 1;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PatientListObserver(this));
    }

    @Override
    public void loadPatientContacts() {
        RetrofitServices.getImService()
                .getPatientContacts()
                .subscribeOn(Schedulers.io())
                .map(response -> response.t)
                .flatMap(Observable::from)
                .filter(contact -> !TextUtils.isEmpty(contact.name))
                .toSortedList((contact, contact2) -> {
                    if (TextUtils.isEmpty(contact.lastMsg) || TextUtils.isEmpty(contact2.lastMsg)) {
                        if (TextUtils.isEmpty(contact.lastMsg) && TextUtils.isEmpty(contact2.lastMsg)) {
                            return 0;
                        } else if (TextUtils.isEmpty(contact.lastMsg)) {
                            return 1;
                        } else {
                            return -1;
                        }
                    }
                    if (contact.lastMsgTime == contact2.lastMsgTime) {
                        return 0;
                    }
                    return contact.lastMsgTime > contact2.lastMsgTime ? -1 : 1;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DoctorListObserver(this));
    }

    @Override
    public void loginNim(String account, String token, IMContactEntity contact) {
        // Chooses by NIM client status: if it asks for a re-login, the login is retried on the
        // main looper after 5000 ms; if the status value equals the LOGINED ordinal the chat opens
        // at once; any other status is logged and a short toast asks the user to log in again.
        if (NIMClient.getStatus().shouldReLogin()) {
            Log.i("nim", "should re-login");
            Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(() ->
                loginNim2(account, token, contact), 5000);
        } else if (NIMClient.getStatus().getValue() == StatusCode.LOGINED.ordinal()) {
            Logger.d("login nim success already");
            mView.openChat(contact);
        } else {
            Logger.d("nim status:" + NIMClient.getStatus().getValue());
            Toast.makeText(mContext, "账号登陆异常，请重新登陆", Toast.LENGTH_SHORT).show();
        }
    }

    public void loadRecentSessions(List<IMContactEntity> contacts) {
        // Asks the NIM message service for recent contacts; the callback receives this presenter
        // and the caller's contact list along with the query result.
        NIMClient.getService(MsgService.class)
                .queryRecentContacts()
                .setCallback(new RecentContactCallback(this, contacts));
    }

}
