/*
 * Handles a location fix for DoctorSelectorActivity. On a missing fix or a server error it posts
 * EmptyViewRunnable to the UI thread. Otherwise it matches the reported city against the
 * activity's region list, stores the name and the matching entity, filters doctors by that city
 * and posts CityTitleRunnable to update the title.
 */
package com.lanvavik.zero.patient.activity;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.lanvavik.zero.patient.api.entity.RegionsEntity;
import com.orhanobut.logger.Logger;

class DoctorSelectorLocationListener implements BDLocationListener {

    final DoctorSelectorActivity activity;

    DoctorSelectorLocationListener(DoctorSelectorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceiveLocation(BDLocation location) {
        if (location == null || location.getLocType() == BDLocation.TypeServerError) {
            activity.getActivity().runOnUiThread(new EmptyViewRunnable(this));
        } else {
            boolean find = false;
            String city = location.getCity();
            Logger.d("location:" + city);
            // A single trailing 市 character is dropped before the name is stored and compared.
            if (city.endsWith("市")) {
                city = city.substring(0, city.length() - 1);
                Logger.i("city:" + city);
            }
            activity.mCity = city;
            for (RegionsEntity entity : activity.regionsEntityList) {
                // break leaves only the inner loop, so a match in a later region overwrites an
                // earlier one.
                for (RegionsEntity.CityEntity city1 : entity.cityList) {
                    if (city1.name.equals(city)) {
                        activity.mCityEntity = city1;
                        find = true;
                        break;
                    }
                }
            }
            // With no match the entity is reset to null, while mCity still holds the reported
            // name.
            if (!find) {
                activity.mCityEntity = null;
            }
            // Filtering is called on the callback's own thread; only the title update is posted to
            // the UI thread.
            activity.filterDoctorByCity(city, null);
            activity.getActivity().runOnUiThread(new CityTitleRunnable(this, city));
        }
    }
}
