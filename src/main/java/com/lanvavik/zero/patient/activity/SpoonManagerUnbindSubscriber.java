/*
 * Handles the response to unbinding the spoon device for SpoonManagerActivity. On status 0 it
 * blanks the device fields of the activity's cached user, sets state to "0", saves the user
 * through liteOrm and refreshes the views; other statuses show an unbind-failed toast. The loading
 * dialog is dismissed on completion and on error, and errors also show a network toast.
 */
package com.lanvavik.zero.patient.activity;

import android.widget.Toast;

import com.lanvavik.zero.common.http.BaseResponse;
import com.lanvavik.zero.patient.api.entity.User;
import com.netease.nim.uikit.R;

import rx.Subscriber;

class SpoonManagerUnbindSubscriber extends Subscriber<BaseResponse> {
    final SpoonManagerActivity spoonManagerActivity;

    SpoonManagerUnbindSubscriber(SpoonManagerActivity spoonManagerActivity) {
        super();
        this.spoonManagerActivity = spoonManagerActivity;
    }

    @Override
    public void onCompleted() {
        spoonManagerActivity.loading.dismiss();
    }

    @Override
    public void onError(Throwable e) {
        spoonManagerActivity.loading.dismiss();
        Toast.makeText(spoonManagerActivity.getActivity(), R.string.network_error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onNext(BaseResponse res) {
        if (res.status == 0) {
            User user = spoonManagerActivity.user;
            // With no cached user, nothing is stored or redrawn even though the server reported
            // success.
            if (user != null) {
                user.cpuid = "";
                user.curver = "";
                user.curmodel = "";
                user.curhwver = "";
                user.img0ver = "";
                user.img1ver = "";
                user.state = "0";
                user.reserved = "";
                user.startTime = "";
                user.endTime = "";
                user.code = "";
                user.bindTime = "";
                // The same user object just modified is saved, so the stored copy matches what
                // updateViews shows.
                spoonManagerActivity.liteOrm.update(spoonManagerActivity.user); //解绑后清除用户信息中的设备信息
                spoonManagerActivity.updateViews();
            }
        } else {
            Toast.makeText(spoonManagerActivity.getActivity(), R.string.spoon_unbind_failed, Toast.LENGTH_SHORT).show();
        }
    }
}
