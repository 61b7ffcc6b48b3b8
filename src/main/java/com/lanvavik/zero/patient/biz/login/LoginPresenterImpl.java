/*
 * Runs the login network chains and turns their results into stored session state and navigation.
 * Password, code and WeChat logins each store a token under key_user_system_token and then request
 * getUserInfo, while autoLogin requests it directly. All of their subscribers converge on
 * handleLoginSuccess with a way code. That method writes preferences, builds a User, and either
 * saves it and routes onward or leaves saving to the view's first-login dialog, which calls
 * saveUserInfo back.
 */
package com.lanvavik.zero.patient.biz.login;

import android.content.Context;

import com.trello.rxlifecycle.android.ActivityEvent;

import com.lanvavik.zero.common.base.BasePresenter;
import com.lanvavik.zero.common.rx.RxTransformers;
import com.lanvavik.zero.common.util.PrefsUtil;
import com.lanvavik.zero.patient.api.entity.User;
import com.lanvavik.zero.patient.api.entity.UserEntity;
import com.lanvavik.zero.patient.service2.ApiServices;
import com.netease.nim.uikit.R;
import com.orhanobut.logger.Logger;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LoginPresenterImpl extends BasePresenter<LoginView>
        implements LoginPresenter {

    protected LoginPresenterImpl(LoginView view, Context context) {
        super(view, context);
    }

    /**
     * The subscribers pass these same values as literals, and autoLogin passes 0.
     */
    private static final int NORMAL_LOGIN = 11;
    private static final int CODE_LOGIN = 12;
    private static final int WECHAT_LOGIN = 13;

    /**
     * Emits frequency down to 0, one second apart and starting immediately, then completes. For
     * example, 120 gives take(121), so indices 0..120 are mapped to 120..0 and the last tick
     * arrives after 120 seconds. The button is disabled on subscribe and enabled again by
     * CountdownObserver on completion.
     */
    private void startCountdown(int frequency) {
        final int freq = frequency;
        Observable
                .interval(0, 1, TimeUnit.SECONDS)
                .take(freq + 1)
                .map(aLong -> freq - aLong)
                .compose(RxTransformers.getIoTransformer())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .doOnSubscribe(() -> ((LoginView) mView).setCodeBtn(false))
                .subscribe(new CountdownObserver(this));
    }

    public void loginByCode(String phone, String areaCode, String code) {
        // Capacity 5 matches the five entries put below.
        Map<String, Object> map = new HashMap<>(5);
        map.put("cc", areaCode);
        map.put("mobile", phone);
        map.put("checkCode", code);
        map.put("role", "ROLE_PATIENT");
        map.put("signInChannel", 1);
        ApiServices.getPatientService().loginWithCode(map)
                .subscribeOn(Schedulers.io())
                .flatMap(apiResponse -> {
                    PrefsUtil.put(mContext, "key_user_system_token", apiResponse.t.token);
                    return ApiServices.getPatientService().getUserInfo();
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CodeLoginSubscriber(this, mContext, mContext.getString(R.string.logging)));
    }

    public void loginByPassword(String phone, String password) {
        Map<String, Object> param = new HashMap<>();
        param.put("cc", "+86");
        param.put("mobile", phone);
        param.put("password", password);
        param.put("role", "ROLE_PATIENT");
        param.put("signInChannel", 1);
        ApiServices.getPatientService().loginWithPassword(param)
                .subscribeOn(Schedulers.io())
                .flatMap(response -> {
                    PrefsUtil.put(mContext, "key_user_system_token", response.t.token);
                    return ApiServices.getPatientService().getUserInfo();
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PasswordLoginSubscriber(this, mContext, mContext.getString(R.string.logging)));
    }

    /**
     * Sends the code only when verifyMobile answers with code 200. Any other code ends the chain
     * empty: nothing is sent, no countdown starts and no toast appears. The same param map is
     * reused for sendCheckCode.
     */
    public void sendCode(String phone, String cc) {
        Map<String, Object> param = new HashMap<>();
        param.put("cc", cc);
        param.put("mobile", phone);
        param.put("role", "ROLE_PATIENT");
        param.put("categoryType", 14);
        param.put("category", 21);
        ApiServices.getPatientService()
                .verifyMobile(param)
                .filter(response -> response.code == 200)
                .flatMap(apiResponse -> ApiServices.getPatientService().sendCheckCode(param))
                .compose(RxTransformers.getIoTransformer())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .doOnNext(response -> {
                    Logger.d("---------doOnNext");
                    startCountdown(120);
                })
                .subscribe(new CodeSentSubscriber(this, mContext));
    }

    /**
     * Completes a first login after the consent popup. The User is saved in the store for the
     * given id, then the user is routed by whether a doctor is set, the same as the end of
     * handleLoginSuccess.
     */
    protected void saveUserInfo(String id, User myUser, UserEntity.DoctorEntity doctor) {
        getLiteOrm(id).save(myUser);
        if (doctor != null) {
            mView.enterHome();
        } else {
            mView.selectDoctor();
        }
    }

    public void autoLogin() {
        ApiServices.getPatientService().getUserInfo()
                .compose(RxTransformers.getIoTransformer())
                .subscribe(new AutoLoginSubscriber(this, mContext));
    }

    /**
     * Posts the way code as loggerType and the user id as operator; handleLoginSuccess continues
     * without waiting for this request.
     */
    private void saveLoginLog(UserEntity data, int way) {

        Map<String, Object> params = new HashMap<>();
        params.put("loggerType", way);
        params.put("loggerInfo", "login");
        params.put("operator", data.id);
        params.put("operatorType", "1");
        params.put("sysType", "2");
        ApiServices.getAdminService()
                .addLoginLog(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LoginLogSubscriber(this));
    }

    final void handleLoginSuccess(UserEntity data, int way) {
        if (way != 0){
            saveLoginLog(data, way);
        }
        // The stored assess answer map is dropped on every login, including autoLogin.
        PrefsUtil.remove(mContext, "key_assess_answer_map");
        PrefsUtil.put(mContext, "key_user_id", String.valueOf(data.id));
        PrefsUtil.put(mContext, "key_user_account", data.mobile);
        PrefsUtil.put(mContext, "key_nim_accid", data.nimAccId);
        PrefsUtil.put(mContext, "key_nim_token", data.nimToken);
        //认证状态
        PrefsUtil.put(mContext, "certification", data.authStatus);
        // Numeric profile fields such as id, age and sex are stored in the User as strings via
        // String.valueOf.
        User myUser = new User();
        myUser.userid = String.valueOf(data.id);
        myUser.patientNumber = data.mobile;
        myUser.uage = String.valueOf(data.age);
        myUser.usex = String.valueOf(data.sex);
        myUser.patientName = data.name;
        myUser.city = data.city;
        myUser.provinces = data.province;
        myUser.weight = data.weight;
        myUser.height = data.height;
        myUser.diseasedAt = data.diseasedAt;
        myUser.birthedAt = data.birthedAt;
        myUser.accid = data.nimAccId;
        myUser.token = data.nimToken;
        myUser.idCardNo = data.idCardNo;
        myUser.authStatus = data.authStatus;
        myUser.imgUrl = data.headUrl;
        UserEntity.DoctorEntity doctor = data.doctor;
        // Without a doctor these fields keep their User defaults, and the user is later sent to
        // doctor selection.
        if (doctor != null) {
            myUser.doctorId = String.valueOf(doctor.doctorId);
            myUser.regionId = String.valueOf(doctor.regionId);
            myUser.regionName = doctor.regionName;
            myUser.hospitalId = String.valueOf(doctor.hospitalId);
            myUser.hospitalName = doctor.hospitalName;
            myUser.departmentId = String.valueOf(doctor.departmentId);
            myUser.positionName = doctor.positionName;
            myUser.positionId = String.valueOf(doctor.positionId);
            myUser.departmentName = doctor.departmentName;
            myUser.departmentId = String.valueOf(doctor.departmentId);
            myUser.doctorName = doctor.name;
            myUser.hphone = doctor.mobile;
            myUser.doctorImg = doctor.headUrl;
        }

        // Both lookup and save use a store keyed by the mobile number, with the mobile number as
        // the record id; a miss is treated as a first login.
        User userCache = getLiteOrm(data.mobile).queryById(data.mobile, User.class);
        //首次登陆，弹认证协议对话框
        if (userCache == null) {
            mView.showFirstLoginTips(data.mobile, myUser, doctor);
            return;
        }
        getLiteOrm(data.mobile).save(myUser);
        //判断是否选择了签约医生
        if (doctor != null) {
            mView.enterHome();
        } else {
            mView.selectDoctor();
        }
    }

    /**
     * Exchanges the WeChat auth code for a union id, logs in with it as thirdUnionId on
     * signInChannel 4, then fetches the profile for WeChatLoginSubscriber.
     */
    public void loginByWeChat(String code) {
        ApiServices.getPatientService().getUnionId(code)
                .subscribeOn(Schedulers.newThread())
                .map(unionIdApiResponse -> {
                    // accessToken and openId are stored only for code 200, but unionId is passed
                    // on whatever the code.
                    if (unionIdApiResponse.code == 200) {
                        PrefsUtil.put(mContext, "accessToken", unionIdApiResponse.t.accessToken);
                        PrefsUtil.put(mContext, "openId", unionIdApiResponse.t.openId);
                    }
                    return unionIdApiResponse.t.unionId;
                })
                .flatMap(s -> {
                    Map<String, Object> map = new HashMap<>();
                    map.put("signInChannel", 4);
                    map.put("thirdUnionId", s);
                    map.put("role", "ROLE_PATIENT");
                    return ApiServices.getPatientService().loginWithThirdParty(map);
                })
                .filter(apiResponse -> {
                    // Stores the token and user id from every login response, then lets only code
                    // 200 continue to getUserInfo; any other code ends the chain with no onNext.
                    PrefsUtil.put(mContext, "key_user_system_token", apiResponse.t.token);
                    PrefsUtil.put(mContext, "key_user_id", String.valueOf(apiResponse.t.id));
                    return apiResponse.code == 200;
                })
                .flatMap(apiResponse -> ApiServices.getPatientService().getUserInfo())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new WeChatLoginSubscriber(this, mContext, mContext.getString(R.string.logging), 1));
    }
}
