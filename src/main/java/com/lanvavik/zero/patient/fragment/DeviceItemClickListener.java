/*
 * Handles taps on the home tab's device list. The device's category and bind status decide whether
 * to open its data screen, make the chained component call, or show tips through the fragment.
 */
package com.lanvavik.zero.patient.fragment;

import android.view.View;

import com.lanvavik.zero.common.entity.Device;
import com.lanvavik.zero.patient.R;
import com.lanvavik.zero.patient.adapter.OnItemClickListener2;
import com.lanvavik.zero.patient.biz.spoondata.SpoonDataActivity;

import static com.billy.cc.core.component.b_2.c;

class DeviceItemClickListener implements OnItemClickListener2 {

    final TabHomeV3Fragment fragment;

    DeviceItemClickListener(TabHomeV3Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, int position) {
        Device device = (Device) fragment.deviceAdapter.getData().get(position);
        // Categories 1 and 2 open SpoonDataActivity for the device. Category 4 sends "smes",
        // "index" and a chName string into the chained call. In both cases only bindStatus 1 goes
        // ahead, and any other status calls showDeviceTips. Other categories do nothing.
        switch (device.category) {
            case 1:
            case 2:
                if (device.bindStatus == 1) {
                    SpoonDataActivity.Companion.start(fragment.getActivity(), device);
                } else {
                    fragment.showDeviceTips(device);
                }
                break;
            case 4:
                if (device.bindStatus == 1) {
                    c("smes").b("index").a("chName", fragment.getActivity().getString(R.string.rapid_exercise_description)).a().c();
                } else {
                    fragment.showDeviceTips(device);
                }
                break;
        }
    }
}
