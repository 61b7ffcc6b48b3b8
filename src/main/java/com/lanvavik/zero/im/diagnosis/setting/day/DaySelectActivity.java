/*
 * Lets the user choose a number of days, either from a fixed list of presets or by typing a custom
 * value, and returns it to the caller as the "day" extra with RESULT_OK. init reads the incoming
 * "day" and either checks the matching preset or fills and checks the custom field. Tapping a
 * preset unchecks the custom option, and checking the custom option clears the preset, so at most
 * one source is active. The confirm branch of onClick reads whichever source is active, and the
 * back branch closes the screen without a result.
 */
package com.lanvavik.zero.im.diagnosis.setting.day;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import app.im.module.LayoutResources;
import app.im.module.StringRes2;
import app.im.module.ViewId;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanvavik.zero.common.base.BaseActivity;
import com.lanvavik.zero.common.util.StringUtil;
import com.lanvavik.zero.common.widget.RecycleViewDivider;
import com.netease.nim.uikit.R;

import java.util.Arrays;
import java.util.List;

public class DaySelectActivity extends BaseActivity {
    @BindView(ViewId.list)
    RecyclerView list;
    @BindView(ViewId.toolbar_title)
    TextView toolbarTitle;
    @BindView(ViewId.toolbar_right)
    TextView toolbarRight;
    @BindView(ViewId.et_day)
    EditText etDay;
    @BindView(ViewId.cb_custom)
    CheckBox cbCustom;

    SelectDayAdapter mAdapter;

    @Override
    protected int setContentResId() {
        return LayoutResources.im_activty_day_select;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        toolbarTitle.setText(StringRes2.im_select_day);
        toolbarRight.setText(StringRes2.confirm);

        // A missing extra gives 0, which checks no preset and leaves the custom field empty.
        int day = getIntent().getIntExtra("day", 0);
        List<Integer> days = Arrays.asList(7, 15, 30, 45, 60, 90, 180);
        // Stays -1 when no preset matches: day 30 gives index 2, so the third row is checked,
        // while day 20 gives -1, so 20 goes into the custom field instead.
        int index = -1;
        for (int i = 0; i < days.size(); i++) {
            if (days.get(i) == day) {
                index = i;
                break;
            }
        }
        if (index == -1 && day > 0) {
            etDay.setText(String.valueOf(day));
            cbCustom.setEnabled(true);
            // Checking here fires onCustomCheckedChanged before the adapter is created below,
            // which is why that method tests mAdapter for null.
            cbCustom.setChecked(true);
        }

        mAdapter = new SelectDayAdapter();
        list.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        list.addItemDecoration(new RecycleViewDivider(mContext, 0));
        list.setAdapter(mAdapter);
        // An index of -1 leaves every row unchecked.
        mAdapter.setDataAndCheck(days, index);

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            mAdapter.setCheckedPosition(position);
            // Unchecking after the new position is set fires onCustomCheckedChanged with false,
            // which only disables the input and keeps this selection.
            cbCustom.setChecked(false);
        });
    }

    @OnClick({ViewId.toolbar_left, ViewId.toolbar_right})
    void onClick(View view) {
        if (view.getId() == ViewId.toolbar_left) {
            finish();
        } else if (view.getId() == ViewId.toolbar_right) {
            int day;
            // The custom option takes precedence over any preset; an empty field shows a prompt
            // and keeps the screen open instead of returning.
            if (cbCustom.isChecked()) {
                String input = etDay.getText().toString();
                if (StringUtil.isEmpty(input)) {
                    Toast.makeText(mContext, StringRes2.im_input_custom_day, Toast.LENGTH_SHORT).show();
                    return;
                }
                day = Integer.valueOf(input);
            } else if (mAdapter.checkPosition == -1) {
                Toast.makeText(mContext, StringRes2.im_input_select_day, Toast.LENGTH_SHORT).show();
                return;
            } else {
                day = mAdapter.getItem(mAdapter.checkPosition);
            }

            Intent data = new Intent();
            data.putExtra("day", day);
            setResult(RESULT_OK, data);
            finish();
        }
    }

    @OnCheckedChanged(ViewId.cb_custom)
    void onCustomCheckedChanged(CompoundButton button, boolean checked) {
        // The input is editable only while the custom option is checked, and checking it clears
        // the preset selection so confirm reads only the typed value.
        etDay.setEnabled(checked);
        if (checked && mAdapter != null) {
            mAdapter.setCheckedPosition(-1);
        }
    }

    /**
     * Single-choice list of day presets whose checkPosition is the checked row, or -1 for none.
     */
    private static class SelectDayAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {
        private int checkPosition = -1;

        public SelectDayAdapter() {
            super(LayoutResources.im_adapter_day);
        }

        @Override
        protected void convert(BaseViewHolder helper, Integer item) {
            // A row's checkbox is checked only when its adapter position equals checkPosition.
            helper.setText(ViewId.tv_day, mContext.getString(StringRes2.im_days, item))
                    .setChecked(ViewId.checkbox, helper.getAdapterPosition() == checkPosition);
        }

        public void setCheckedPosition(int checkPosition) {
            this.checkPosition = checkPosition;
            // Redraws every row so that the previously checked row is unchecked.
            notifyDataSetChanged();
        }

        public void setDataAndCheck(@Nullable List<Integer> data, int checkPosition) {
            // The position is stored before the data is set, so the first binding of the rows
            // already uses it.
            this.checkPosition = checkPosition;
            super.setNewData(data);
        }
    }
}
