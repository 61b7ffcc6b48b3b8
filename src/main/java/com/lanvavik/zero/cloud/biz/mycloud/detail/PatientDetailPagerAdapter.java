/*
 * Serves pager pages straight from the activity's fragmentList, so the page count follows that
 * list. The pager sees additions only after notifyDataSetChanged is called.
 */
package com.lanvavik.zero.cloud.biz.mycloud.detail;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

class PatientDetailPagerAdapter extends FragmentPagerAdapter {

    final CloudPatientDetailActivity activity;

    PatientDetailPagerAdapter(CloudPatientDetailActivity activity, FragmentManager fm) {
        super(fm);
        this.activity = activity;
    }

    @Override
    public int getCount() {
        // Returns 0 before the patient loads, since the list is still empty then.
        return activity.fragmentList.size();
    }

    @Override
    public Fragment getItem(int position) {
        // The position must be below getCount, or the list lookup throws.
        return activity.fragmentList.get(position);
    }

}
