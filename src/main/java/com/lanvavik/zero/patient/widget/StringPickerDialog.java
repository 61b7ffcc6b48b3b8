/*
 * Shows a titled wheel picker over a caller-supplied list of strings and reports the chosen string
 * to OnStringPickerListener when the right button is tapped. The constructor only stores the list
 * and title; onCreate binds the container and buttons, then initViews builds the title, the wheel
 * and its adapter. Whenever the wheel changes or stops scrolling, setTextViewSize enlarges the
 * label of the current item and shrinks the rest. getSelectedString reads the wheel, so it works
 * only after onCreate.
 */
package com.lanvavik.zero.patient.widget;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanvavik.zero.common.widget.GYDialog;
import com.lanvavik.zero.common.widget.wheel.OnWheelChangedListener;
import com.lanvavik.zero.common.widget.wheel.OnWheelScrollListener;
import com.lanvavik.zero.common.widget.wheel.WheelView;
import com.lanvavik.zero.common.widget.wheel.adapters.AbstractWheelTextAdapter;
import com.netease.nim.uikit.R;

import java.util.ArrayList;
import java.util.List;

public class StringPickerDialog extends GYDialog {

    @BindView(R.id.ll_container)
    LinearLayout llContainer;
    @BindView(R.id.btn_next)
    Button btnOk;
    @BindView(R.id.btn_back)
    Button btnCancel;

    private List<String> arrString;
    private String title;
    private WheelView wvPicker;
    private StringTextAdapter ageAdapter;

    /**
     * Text sizes for the selected label and the other wheel labels; they are passed to the adapter
     * and reused by setTextViewSize.
     */
    private int maxTextSize = 24;
    private int minTextSize = 18;

    private OnStringPickerListener onStringPickerListener;

    public StringPickerDialog(Context context, List<String> arrString, String title) {
        super(context, R.layout.dialog_container_two_button);
        this.arrString = arrString;
        this.title = title;
    }

    /**
     * Runs from onCreate after binding, because it writes to btnOk, btnCancel and llContainer.
     */
    private void initViews() {
        btnOk.setText(R.string.sure);
        btnCancel.setText(R.string.cancel);
        llContainer.setOrientation(LinearLayout.VERTICAL);
        llContainer.setGravity(Gravity.CENTER_HORIZONTAL);

        TextView tvTitle = new TextView(getContext());
        tvTitle.setText(title);
        int padding = 15;
        tvTitle.setPadding(padding, padding, padding, padding);
        tvTitle.setTextSize(18f);
        tvTitle.setGravity(Gravity.CENTER);
        tvTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.blue_grey_deep));
        llContainer.addView(tvTitle);

        LinearLayout llContent = new LinearLayout(getContext());
        llContent.setOrientation(LinearLayout.HORIZONTAL);
        // In the horizontal llContent the weight of 1 applies to width, so the wheel takes the
        // row's spare width, and its gravity centers it vertically.
        LinearLayout.LayoutParams tvTitleParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, 1);
        tvTitleParams.gravity = Gravity.CENTER_VERTICAL;
        wvPicker = new WheelView(getContext());
        wvPicker.setLayoutParams(tvTitleParams);
        llContent.addView(wvPicker);
        llContainer.addView(llContent);

        // Each row is 52 tall and five rows are visible; the wheel starts on the first string.
        ageAdapter = new StringTextAdapter(getContext(), arrString, 52, maxTextSize, minTextSize);
        wvPicker.setVisibleItems(5);
        wvPicker.setViewAdapter(ageAdapter);
        wvPicker.setCurrentItem(0);

        // This listener and the scroll-finished one below both recompute label sizes from the
        // current item, so sizes stay right while the wheel moves and after it stops.
        wvPicker.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                String currentValue = (String) ageAdapter.getItemText(wheel.getCurrentItem());
                setTextViewSize(currentValue, ageAdapter);
            }
        });
        wvPicker.addScrollingListener(new OnWheelScrollListener() {
            @Override
            public void onScrollingStarted(WheelView wheel) {

            }

            @Override
            public void onScrollingFinished(WheelView wheel) {
                String currentValue = (String) ageAdapter.getItemText(wheel.getCurrentItem());
                setTextViewSize(currentValue, ageAdapter);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initViews();
    }

    /**
     * Serves the list to the wheel, one row per string, using the item_birth_year row layout with
     * its text in R.id.value.
     */
    private class StringTextAdapter extends AbstractWheelTextAdapter {
        List<String> list;

        protected StringTextAdapter(Context context, List<String> list, int itemHeight, int maxTextSize, int minTextSize) {
            super(context, R.layout.item_birth_year, 0, itemHeight, maxTextSize, minTextSize);
            this.list = list;
            setItemTextResource(R.id.value);
        }

        @Override
        public View getItem(int index, View cachedView, ViewGroup parent) {
            return super.getItem(index, cachedView, parent);
        }

        @Override
        public int getItemsCount() {
            return list.size();
        }

        @Override
        protected CharSequence getItemText(int index) {
            return list.get(index);
        }
    }

    @OnClick(R.id.btn_back)
    void onCancelClick() {
        dismiss();
    }

    @OnClick(R.id.btn_next)
    void onOkButtonClick() {
        // The listener gets the value before the dialog is dismissed.
        if (onStringPickerListener != null) {
            onStringPickerListener.onPicker(getSelectedString());
        }
        dismiss();
    }

    /**
     * Marks the current item by its text, not its position: each adapter text view whose text
     * equals curriteItemText gets maxTextSize, and the others get minTextSize. With list [A, B, C]
     * and B current, the B row shows at 24 and the A and C rows at 18. If the list holds the same
     * string twice, every visible row with that text is enlarged.
     */
    public void setTextViewSize(String curriteItemText, StringTextAdapter adapter) {
        ArrayList<View> arrayList = adapter.getTestViews();
        int size = arrayList.size();
        String currentText;
        for (int i = 0; i < size; i++) {
            TextView textvew = (TextView) arrayList.get(i);
            currentText = textvew.getText().toString();
            if (curriteItemText.equals(currentText)) {
                textvew.setTextSize(maxTextSize);
            } else {
                textvew.setTextSize(minTextSize);
            }
        }
    }

    public String getSelectedString() {
        // The wheel's current index picks the entry; with an empty list no index is valid, so
        // List.get throws.
        return arrString.get(wvPicker.getCurrentItem());
    }

    public void setStringPickerListener(OnStringPickerListener listener) {
        this.onStringPickerListener = listener;
    }

    public interface OnStringPickerListener {
        void onPicker(String value);
    }
}
