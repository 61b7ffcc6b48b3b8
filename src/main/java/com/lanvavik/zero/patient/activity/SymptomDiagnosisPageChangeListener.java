/*
 * Keeps the tab strip in step with the pager: when a page becomes selected, the tab at the same
 * position is selected.
 */
package com.lanvavik.zero.patient.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

/**
 * Selects the tab of the page the user swipes to.
 */
class SymptomDiagnosisPageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    final SymptomDiagnosisActivity activity;

    SymptomDiagnosisPageChangeListener(SymptomDiagnosisActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        TabLayout.Tab tab = activity.tabCategory.getTabAt(position);
        // A null tab, meaning the position is beyond the tab count, is skipped. An already
        // selected tab is left alone so that no reselect callback fires.
        if (tab != null && !tab.isSelected()) {
            tab.select();
        }
    }
}
