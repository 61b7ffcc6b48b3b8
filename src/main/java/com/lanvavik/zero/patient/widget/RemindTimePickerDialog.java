/*
 * Both wheels are cyclic and show index values, so each index is itself the hour or minute.
 * setTime can be called before or after the dialog is created. Before creation it stores presets
 * that onCreate uses instead of the current time; after creation it moves the wheels directly.
 */
package com.lanvavik.zero.patient.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.lanvavik.zero.common.widget.GYDialog;
import com.lanvavik.zero.common.widget.wheel.WheelView;
import com.lanvavik.zero.common.widget.wheel.adapters.AbstractWheelTextAdapter;
import com.netease.nim.uikit.R;

import java.util.Calendar;
import java.util.Locale;

/**
 * Picks a reminder time on two wheels, hours 00-23 and minutes 00-59 (two digits each), starting at
 * the current time. The right button hands the dialog and the chosen hour and minute to the
 * listener, which closes it; the left button tells the listener and closes.
 */
public class RemindTimePickerDialog extends GYDialog {
    private WheelView wvHour;
    private WheelView wvMinute;
    private OnTimePickListener onTimePickListener;
    /**
     * -1 means no preset; onCreate then falls back to the current time.
     */
    private int presetHour = -1;
    private int presetMinute = -1;

    public interface OnTimePickListener {
        void onPrevious();

        void onNext(Dialog dialog, String hour, String min);
    }

    public RemindTimePickerDialog(Context context) {
        super(context, R.layout.dialog_container_two_button);
    }

    public void setOnTimePickListener(OnTimePickListener onTimePickListener) {
        this.onTimePickListener = onTimePickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout llContainer = (LinearLayout) findViewById(R.id.ll_container);
        llContainer.setOrientation(LinearLayout.HORIZONTAL);
        llContainer.setGravity(Gravity.CENTER);
        Calendar now = Calendar.getInstance();
        // HOUR_OF_DAY is 0-23, matching the 24 wheel indexes.
        wvHour = wheel(llContainer, 24, presetHour >= 0 ? presetHour : now.get(Calendar.HOUR_OF_DAY));
        wvMinute = wheel(llContainer, 60, presetMinute >= 0 ? presetMinute : now.get(Calendar.MINUTE));
        Button btnBack = (Button) findViewById(R.id.btn_back);
        Button btnNext = (Button) findViewById(R.id.btn_next);
        btnBack.setOnClickListener(v -> {
            if (onTimePickListener != null) {
                onTimePickListener.onPrevious();
            }
            dismiss();
        });
        btnNext.setOnClickListener(v -> {
            if (onTimePickListener != null) {
                // Unlike the left button, this one leaves closing to the listener and closes the
                // dialog itself only when no listener is set.
                onTimePickListener.onNext(this, getHour(), getMinute());
            } else {
                dismiss();
            }
        });
    }

    private WheelView wheel(LinearLayout container, int count, int current) {
        WheelView wv = new WheelView(getContext());
        wv.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        wv.setVisibleItems(5);
        // Cyclic, so 23 scrolls on to 00 and 59 to 00.
        wv.setCyclic(true);
        wv.setViewAdapter(new TwoDigitAdapter(getContext(), count));
        wv.setCurrentItem(current);
        container.addView(wv);
        return wv;
    }

    /** The chosen hour, two digits ("08"). */
    public String getHour() {
        // Locale.US keeps the digits ASCII whatever the device language is. For example, index 8
        // gives "08".
        return String.format(Locale.US, "%02d", wvHour.getCurrentItem());
    }

    /** The chosen minute, two digits ("05"). */
    public String getMinute() {
        return String.format(Locale.US, "%02d", wvMinute.getCurrentItem());
    }

    /** Sets the wheels to a time. */
    public void setTime(int hour, int minute) {
        presetHour = hour;
        presetMinute = minute;
        if (wvHour != null) {
            wvHour.setCurrentItem(hour);
            wvMinute.setCurrentItem(minute);
        }
    }

    private static class TwoDigitAdapter extends AbstractWheelTextAdapter {
        private final int count;

        TwoDigitAdapter(Context context, int count) {
            super(context, R.layout.item_birth_year, 0, 0, 20, 16);
            setItemTextResource(R.id.value);
            this.count = count;
        }

        @Override
        public int getItemsCount() {
            return count;
        }

        @Override
        protected CharSequence getItemText(int index) {
            // Zero-pads the index to two digits, so the item text and getHour agree.
            return String.format(Locale.US, "%02d", index);
        }

        @Override
        public View getItem(int index, View cachedView, ViewGroup parent) {
            return super.getItem(index, cachedView, parent);
        }
    }
}
