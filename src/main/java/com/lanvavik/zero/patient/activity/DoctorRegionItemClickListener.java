/*
 * Handles a tap on a region in the doctor selector. It records the tapped index on the activity,
 * loads that region's city list into the city adapter and shows that adapter in the right-hand
 * RecyclerView.
 */
package com.lanvavik.zero.patient.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.view.View;

import com.lanvavik.zero.patient.adapter.DoctorSelectorAdapter;
import com.lanvavik.zero.patient.adapter.OnItemClickListener2;

class DoctorRegionItemClickListener  implements OnItemClickListener2 {
  final DoctorSelectorActivity doctorSelectorActivity;

  final DoctorSelectorAdapter cityAdapter;

  DoctorRegionItemClickListener(DoctorSelectorActivity doctorSelectorActivity,
      DoctorSelectorAdapter cityAdapter) {
    this.doctorSelectorActivity = doctorSelectorActivity;
    this.cityAdapter = cityAdapter;
  }

  @Override
  public void onItemClick(View view, int position) {
    doctorSelectorActivity.indexRegionItem = position;
    // Each tap builds a fresh vertical, non-reversed layout manager.
    LinearLayoutManager cityLlm = new LinearLayoutManager(doctorSelectorActivity.getActivity(),
        OrientationHelper.VERTICAL, false);
    // The position must be a valid index into regionsEntityList, or get throws.
    cityAdapter.setData(doctorSelectorActivity.regionsEntityList.get(position).cityList,
        2);
    doctorSelectorActivity.rvRight.setLayoutManager(cityLlm);
    doctorSelectorActivity.rvRight.setAdapter(cityAdapter);
  }
}
