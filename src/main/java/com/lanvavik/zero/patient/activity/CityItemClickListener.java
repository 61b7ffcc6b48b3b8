/*
 * Handles a tap on a city in the doctor selector: it commits the region and city choice, resets
 * the hospital and department filters, saves the city id, hides the selector and searches doctors
 * for that city.
 */
package com.lanvavik.zero.patient.activity;

import android.support.v4.content.ContextCompat;
import android.view.View;

import com.lanvavik.zero.common.util.PrefsUtil;
import com.lanvavik.zero.patient.adapter.OnItemClickListener2;
import com.lanvavik.zero.patient.api.entity.RegionsEntity;
import com.netease.nim.uikit.R;

class CityItemClickListener implements OnItemClickListener2 {
  final DoctorSelectorActivity activity;

  CityItemClickListener (DoctorSelectorActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemClick(View view, int i) {
    activity.selectCityItem = i;
    // The region marked earlier through indexRegionItem becomes the committed region choice.
    activity.selectRegionItem = activity.indexRegionItem;

    activity.tvFilter.setTextColor(ContextCompat.getColor(activity.getActivity(), R.color.blue_grey));
    activity.tvHospital.setText(activity.getString(R.string.all_hospital));
    activity.tvDepartment.setText(activity.getString(R.string.all_department));

    // -1 means no hospital is chosen, because a new city voids any earlier hospital.
    activity.selectHospitalItem = -1;

    // With no region marked, region 0 is used, so city index i is looked up in the first region's
    // list.
    if (activity.selectRegionItem == -1) activity.selectRegionItem = 0;

    RegionsEntity.CityEntity cityItem = activity.regionsEntityList.get(activity.selectRegionItem).cityList.get(i);
    // The city id is saved under "key_doctor_regions" so the choice persists in preferences.
    PrefsUtil.put(activity.getActivity(), "key_doctor_regions", cityItem.id);
    activity.hide();
    activity.tvFilter.setText(cityItem.name);
    // Runs after the label is set, so the filter text already shows the city while doctors load.
    activity.findDoctorByCityId();
  }
}
