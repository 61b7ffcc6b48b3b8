/*
 * Relabels HistoryDataActivity's two segment buttons and recolors its tips view when the radio
 * group's selection changes. The first option gives speed and acceleration labels on a red tips
 * background. The second gives amplitude and frequency labels with the fre_chart_grid_to color.
 */
package com.lanvavik.zero.patient.activity;

import android.support.v4.content.ContextCompat;
import android.widget.RadioGroup;

import com.netease.nim.uikit.R;

@SuppressWarnings(value = {"unchecked", "unused"})
class DayCheckedChangeListener implements RadioGroup.OnCheckedChangeListener {

    private final HistoryDataActivity activity;

    DayCheckedChangeListener(HistoryDataActivity target) {
        activity = target;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Any other checked id, including the -1 that RadioGroup passes when the selection is
        // cleared, matches no case and leaves the labels and colors as they were.
        switch (checkedId) {
            case R.id.segment_action_1:
                activity.segmentAction1.setText(R.string.speed);
                activity.segmentAction2.setText(R.string.acceleration);
                activity.tvTips.setBackgroundColor(ContextCompat.getColor(activity.getActivity(), R.color.red));
                break;
            case R.id.segment_action_2:
                activity.segmentAction1.setText(R.string.amplitude);
                activity.segmentAction2.setText(R.string.frequency);
                activity.tvTips.setBackgroundColor(ContextCompat.getColor(activity.getActivity(), R.color.fre_chart_grid_to));
                break;
        }
    }
}
