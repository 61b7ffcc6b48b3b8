/*
 * Handles a tap on a city row in the city picker: it finds the tapped city inside the selected
 * region, stores its id in preferences and returns it to the caller as the activity result.
 */
package com.lanvavik.zero.patient.activity;

import android.content.Intent;
import android.view.View;

import com.lanvavik.zero.common.util.PrefsUtil;
import com.lanvavik.zero.patient.adapter.OnItemClickListener2;
import com.lanvavik.zero.patient.api.entity.RegionsEntity;

class CitySelectorItemClickListener implements OnItemClickListener2 {
  final CitySelectorActivity activity;

  CitySelectorItemClickListener(CitySelectorActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemClick(View view, int position) {
    // -1 means no region has been chosen yet, so the first region is used; position 2 then picks
    // that region's third city.
    if (activity.indexRegionItem == -1) {
      activity.indexRegionItem = 0;
    }
    RegionsEntity.CityEntity city = activity.regionsEntityList.get(activity.indexRegionItem).cityList.get(position);
    PrefsUtil.put(activity.getActivity(), "key_doctor_regions", city.id);
    Intent intent = new Intent();
    intent.putExtra("city", city);
    intent.putExtra("city_id", city.id);
    intent.putExtra("city_name", city.name);
    intent.putExtra("index_region", activity.indexRegionItem);
    intent.putExtra("index_city", position);
    // -1 is Activity.RESULT_OK; the caller reads the extras set above.
    activity.setResult(-1, intent);
    activity.finish();
  }
}
