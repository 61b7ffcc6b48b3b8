/*
 * Opens the management screen for a tapped device in the device list, chosen by the device's
 * category value.
 */
package com.lanvavik.zero.patient.activity;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lanvavik.zero.common.entity.Device;
import com.lanvavik.zero.patient.biz.device.DeviceManagerActivity;

class MyDevicesItemClickListener extends OnItemClickListener {
  final MyDevicesActivity activity;

  MyDevicesItemClickListener (MyDevicesActivity activity) {
    this.activity = activity;
  }

      @Override
      public void onSimpleItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // The adapter item at position i is cast to Device; any other item type fails the cast.
        Device device = (Device) baseQuickAdapter.getItem(i);

        // Category 1 opens SpoonManagerActivity with no extras; 2 and 4 open DeviceManagerActivity
        // with the device and its category; any other category does nothing.
        switch (device.category) {
          case 1:
            Intent intent1 = new Intent(activity.getActivity(), SpoonManagerActivity.class);
            activity.startActivity(intent1);
            break;

          case 2:
            Intent intent = new Intent(activity.getActivity(), DeviceManagerActivity.class);
            intent.putExtra("device", device);
            // The category extra is the literal case value, so the manager screen gets the same
            // number that was matched.
            intent.putExtra("category", 2);
            activity.startActivity(intent);
            break;

          case 4:
            Intent intent2 = new Intent(activity.getActivity(), DeviceManagerActivity.class);
            intent2.putExtra("device", device);
            intent2.putExtra("category", 4);
            // The last case has no break, but nothing follows it, so control leaves the switch.
            activity.startActivity(intent2);
        }
      }
}
