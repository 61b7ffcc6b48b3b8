/*
 * Lets the user tick days of the week and returns them to the caller. Days come in and go out as
 * one-based numbers in the "days" integer list extra. The adapter holds them in a map from
 * zero-based row position to day number, which drives each row's checkbox. Tapping a row toggles
 * its entry and redraws that row; the OK button copies the map's values into the result and
 * finishes.
 */
package com.lanvavik.zero.patient.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanvavik.zero.common.widget.RecycleViewDivider;
import com.netease.nim.uikit.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class WeekSelectorActivity extends BaseToolbarActivity {

    @BindView(R.id.rv_week) RecyclerView rvWeek;

    private WeekAdapter weekAdapter;

    @Override
    protected void init(Bundle savedInstanceState) {
        setToolbar();
        setup();
    }

    private void setup() {

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        weekAdapter = new WeekAdapter(this);

        final Intent intent = getIntent();
        if (intent.hasExtra("days")) {
            ArrayList<Integer> days = intent.getIntegerArrayListExtra("days");
            // An empty or null list leaves every row unchecked.
            if (days != null && days.size() > 0) weekAdapter.selectDays(days);
        }

        rvWeek.addItemDecoration(new RecycleViewDivider(this, 0));
        rvWeek.setLayoutManager(linearLayoutManager);
        rvWeek.setAdapter(weekAdapter);
    }

    @Override
    protected int setContentResId() {
        return R.layout.activity_week_selector;
    }

    @Override
    protected void setToolbar() {
        toolbarLeft.setVisibility(View.VISIBLE);
        toolbarTitle.setText(R.string.title_activity_week_selector);
        toolbarRight.setText(R.string.ok);
        toolbarRight.setVisibility(View.VISIBLE);
    }

    @OnClick({R.id.toolbar_left, R.id.toolbar_right})
    void onViewClickListener(View view) {
        int id = view.getId();
        if (id == R.id.toolbar_left) {
            onBackPressed();
        } else if (id == R.id.toolbar_right) {
            Intent intent = new Intent();
            // The result holds the map's values, which are the one-based day numbers; for example,
            // rows 0 and 2 ticked give 1 and 3.
            ArrayList<Integer> days = new ArrayList<>(weekAdapter.getSelectedDays().values());
            // With nothing selected no "days" extra is added, so the caller gets RESULT_OK without
            // it.
            if (days.size() > 0) intent.putExtra("days", days);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    /**
     * Shows one row per entry of the week_of_day string array and tracks which rows are ticked.
     */
    public static class WeekAdapter extends RecyclerView.Adapter<WeekAdapter.ViewHolder> {

        private Context context;

        private String[] weekDay;

        /**
         * Only the keys matter for the checkboxes; the values are what the screen returns.
         */
        Map<Integer, Integer> selectedDays = new HashMap<>();

        public WeekAdapter(Context context) {
            this.context = context;
            weekDay = context.getResources().getStringArray(R.array.week_of_day);
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_week_selector, parent, false));
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, final int position) {
            holder.tvDay.setText(weekDay[position]);

            // The checkbox is set from the map on every bind, since recycled holders keep the
            // previous row's state.
            if (selectedDays.containsKey(position)) {
                holder.cbSelect.setChecked(true);
            } else {
                holder.cbSelect.setChecked(false);
            }

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each tap flips the row's entry, for example row 2 adds 2→3 or removes it,
                    // and notifyItemChanged rebinds the row so the checkbox follows the map.
                    if (selectedDays.containsKey(position)) {
                        selectedDays.remove(position);
                        notifyItemChanged(position);
                    } else {
                        selectedDays.put(position, position+1);
                        notifyItemChanged(position);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return weekDay.length;
        }

        public Map<Integer, Integer> getSelectedDays() {
            return selectedDays;
        }

        // Keys are zero-based positions, values the one-based day numbers
        public void selectDays(ArrayList<Integer> days) {
            // Each day d goes to key d-1, so [1, 3] gives {0→1, 2→3}. A repeated day overwrites
            // the same key. A day outside 1 to the array length has no row, so it shows nowhere,
            // yet it is still returned on OK.
            for (int i=0; i<days.size(); i++) {
                selectedDays.put(days.get(i)-1, days.get(i));
            }
        }

        static class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.tv_day) TextView tvDay;
            @BindView(R.id.cb_select) CheckBox cbSelect;

            ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
