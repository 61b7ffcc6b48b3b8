/*
 * On a region tap in the city selector, it records the region index and shows that region's cities
 * in the right-hand list.
 */
package com.lanvavik.zero.patient.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.lanvavik.zero.patient.adapter.DoctorSelectorAdapter;
import com.lanvavik.zero.patient.adapter.OnItemClickListener2;

class RegionItemClickListener implements OnItemClickListener2 {
  final CitySelectorActivity activity;

  final DoctorSelectorAdapter cityAdapter;

  RegionItemClickListener (CitySelectorActivity activity, DoctorSelectorAdapter cityAdapter) {
    this.activity = activity;
    this.cityAdapter = cityAdapter;
  }

      @Override
      public void onItemClick(View view, int position) {
        // CityItemClickListener reads this index later to find the region whose city list holds
        // the tapped city.
        activity.indexRegionItem = position;

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity.getActivity(), LinearLayoutManager.VERTICAL, false);
        // The adapter gets the tapped region's city list before it is attached below.
        cityAdapter.setData(activity.regionsEntityList.get(position).cityList, 2);

        // A new vertical layout manager is created on every tap and replaces the previous one.
        activity.rvRight.setLayoutManager(linearLayoutManager);
        activity.rvRight.setAdapter(cityAdapter);
      }
}
