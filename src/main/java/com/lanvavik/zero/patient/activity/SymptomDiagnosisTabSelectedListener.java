/*
 * Keeps the pager in step with the tab strip: picking a tab moves the pager to the same position.
 * It pairs with the page change listener, which syncs in the other direction.
 */
package com.lanvavik.zero.patient.activity;

import android.support.design.widget.TabLayout;

/**
 * Shows the page of the tab the user picks.
 */
class SymptomDiagnosisTabSelectedListener implements TabLayout.OnTabSelectedListener {
    final SymptomDiagnosisActivity activity;

    SymptomDiagnosisTabSelectedListener(SymptomDiagnosisActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        activity.viewPager.setCurrentItem(tab.getPosition());
    }

    /**
     * Unselect and reselect need no work, because selecting the other tab already moved the pager.
     */
    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
