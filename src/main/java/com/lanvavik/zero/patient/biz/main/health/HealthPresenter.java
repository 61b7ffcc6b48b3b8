/*
 * Drives the health tab: it reads the stored user, shows a three-page fading overlay guide over
 * two tab views, fetches three cloud records in parallel and scores how complete the patient's
 * basic profile is. loadHealthData zips the three requests through HealthTabCombiner into one
 * entity, which HealthTabSubscriber delivers to the view on the main thread. computeProgress uses
 * the mCount field as a running tally that its two private helpers increment, so each call resets
 * the field before counting.
 */
package com.lanvavik.zero.patient.biz.main.health;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.Button;

import com.lanvavik.zero.patient.R;
import com.lanvavik.zero.patient.api.cloud.CloudPatient;
import com.lanvavik.zero.patient.api.entity.User;
import com.lanvavik.zero.patient.base.BaseUserPresenter;
import com.lanvavik.zero.patient.service2.ApiServices;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class HealthPresenter extends BaseUserPresenter<HealthTabView> implements HealthTabPresenter {

    /**
     * Tally written by countIfFilled and countIfSet during computeProgress; between calls it keeps
     * the last score.
     */
    int mCount = 0;

    HealthPresenter(HealthTabView view, Context context) {
        super(view, context);
    }

    @Override
    public User getCurrentUser() {
        return loadUser();
    }

    @Override
    public void bindTabViews(View indicator, Button button) {
        // Both fades last 300 ms and stay at their end state because of setFillAfter; the same two
        // Animation objects are passed to every guide page.
        Animation enterAnimation = new AlphaAnimation(0f, 1f);
        enterAnimation.setDuration(300);
        enterAnimation.setFillAfter(true);

        Animation exitAnimation = new AlphaAnimation(1f, 0f);
        exitAnimation.setDuration(300);
        exitAnimation.setFillAfter(true);

        // Three-page guide, the first highlighting the button and the last the indicator
        b.a.a.a.a_2.a((Activity) mContext)
                .a("page")
                .a(new GuideLifecycleListener(this))
                .a(new GuidePageListener(this))
                .a(false)
                .a(b.a.a.a.b.a_2.i().a(button, b.a.a.a.b.b_2.a_2.RECTANGLE).a(R.layout.layout_guidance_1, new int[0]).a(enterAnimation).b(exitAnimation))
                .a(b.a.a.a.b.a_2.i().a(R.layout.layout_guidance_2, new int[0]).a(enterAnimation).b(exitAnimation))
                .a(b.a.a.a.b.a_2.i().a(R.layout.layout_guidance_3, new int[0]).a(indicator, b.a.a.a.b.b_2.a_2.RECTANGLE).a(enterAnimation).b(exitAnimation))
                .a();
    }

    @Override
    public void loadHealthData() {
        // Precondition: loadUser must return a user, because its fields are read below without a
        // null check.
        User user = loadUser();

        // Basic info is requested with an empty parameter map.
        HashMap<String, Object> params1 = new HashMap<>();

        // Page 1 with size 1 asks for a single scale entry; HealthTabCombiner keeps only the first
        // element in any case.
        Map<String, Object> params2 = new HashMap<>();
        params2.put("userId", user.userid);
        params2.put("accountNumber", user.patientNumber);
        params2.put("pageNo", 1);
        params2.put("pageSize", 1);

        Map<String, Object> params3 = new HashMap<>();
        // A missing ID card number is sent as "0" rather than null.
        params3.put("cardNo", user.idCardNo != null ? user.idCardNo : "0");
        params3.put("pageNo", 1);
        params3.put("pageSize", 1);

        // zip emits once it has one result from each request and combines them in
        // HealthTabCombiner; if any request fails, the subscriber's onError runs instead of
        // onNext. Network work runs on the io scheduler and results arrive on the main thread.
        Observable.zip(ApiServices.getCloudService().getBasicInfo(params1),
                ApiServices.getCloudService().getPatientScales(params2),
                ApiServices.getCloudService().getRecordBriefs(params3),
                new HealthTabCombiner(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HealthTabSubscriber(this, mContext));
    }

    @Override
    public int computeProgress(CloudPatient.BasicInfo basicInfo) {
        // The result ranges from 0 to 24, one point per field checked below; a null basicInfo
        // gives 0. For example, a profile with only name and sex set scores 2.
        mCount = 0;
        if (basicInfo != null) {
            countIfFilled(basicInfo.name);
            countIfFilled(basicInfo.cardId);
            countIfFilled(basicInfo.socialSecurityNumber);
            countIfFilled(basicInfo.birthday);
            countIfFilled(basicInfo.nation);
            countIfFilled(basicInfo.email);
            countIfFilled(basicInfo.homeProvince);
            countIfFilled(basicInfo.homeCity);
            countIfFilled(basicInfo.homeAddress);
            countIfFilled(basicInfo.ariTime);
            countIfFilled(basicInfo.firBody);
            countIfFilled(basicInfo.chiefComplaint);
            countIfFilled(basicInfo.height);
            countIfFilled(basicInfo.weight);
            countIfSet(basicInfo.marryType);
            // Sex is boxed, so it is never null and counts unless it equals -1; a value of 0 still
            // counts.
            countIfSet(Integer.valueOf(basicInfo.sex));
            countIfSet(basicInfo.career);
            countIfSet(basicInfo.econType);
            countIfSet(basicInfo.liveType);
            countIfSet(basicInfo.degree);
            countIfSet(basicInfo.bloodType);
            // yearsOfEducation is tested for presence only: null maps to -1 and is not counted,
            // while any non-null value maps to 0 and is counted.
            countIfSet(basicInfo.yearsOfEducation == null ? -1 : 0);

            // 疾病信息
            countIfSet(basicInfo.diseaseType);
            countIfSet(basicInfo.diagnoseState);
        }
        return mCount;
    }

    /**
     * Counts a string unless it is null, empty, "-" or "-1"; for example "170" counts and "-" does
     * not.
     */
    private void countIfFilled(String text) {
        if (!TextUtils.isEmpty(text) && !text.equals("-") && !text.equals("-1")) {
            mCount++;
        }
    }

    /**
     * Counts unless the value is null or -1; the comparison unboxes the Integer, so it is a
     * numeric test, not an identity check.
     */
    private void countIfSet(Integer value) {
        if (value != null && value != -1) {
            mCount++;
        }
    }
}
