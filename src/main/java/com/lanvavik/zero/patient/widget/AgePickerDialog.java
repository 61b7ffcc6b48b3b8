/*
 * Shows a two-button dialog with a scrolling wheel for picking an age from 18 to 130, and reports
 * the choice to a listener. onCreate binds the buttons and container. initViews then builds a
 * message label and the wheel, fills the age list and attaches an adapter. setAge may later
 * replace the adapter to preselect a value, so it must run after the dialog has been created. As
 * the wheel changes or stops, setTextViewSize enlarges the label matching the current item and
 * shrinks the rest; OK passes the age at the current index to the listener and closes, while back
 * only closes.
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

@SuppressWarnings("ALL")
public class AgePickerDialog extends GYDialog {

    @BindView(R.id.btn_next)
    Button        btnOk;
    @BindView(R.id.btn_back)
    Button        btnCancel;
    @BindView(R.id.ll_container)
    LinearLayout  llContainer;

    /**
     * Created in initViews, so it is null until onCreate has run; getSelectedAge and setAge both
     * dereference it.
     */
    private WheelView                   wvAge;
    /**
     * Text sizes applied to the selected label and to all other labels, and also handed to the
     * adapter.
     */
    private int                         maxTextSize  = 24;
    private int                         minTextSize  = 18;
    private static final int            MIN_AGE      = 18;
    private static final int            MAX_AGE      = 130;
    /**
     * Age values indexed by wheel position: position p holds 18 + p, giving 113 entries once
     * initAges has run once.
     */
    private ArrayList<Integer>          arrAge       = new ArrayList<>();
    private AgeTextAdapter              ageAdapter;
    private OnAgePickerListener         onAgePickerListener;

    public AgePickerDialog(Context context) {
        super(context, R.layout.dialog_container_two_button);
    }

    private void initViews() {
        btnOk.setText(R.string.sure);
        btnCancel.setText(R.string.cancel);
        llContainer.setOrientation(LinearLayout.VERTICAL);
        llContainer.setGravity(Gravity.CENTER_HORIZONTAL);

        TextView tvMessage = new TextView(getContext());
        tvMessage.setText(R.string.age_picker_dialog_message);
        tvMessage.setPadding(15, 15, 15, 15);
        tvMessage.setTextSize(18);
        tvMessage.setGravity(Gravity.CENTER);
        tvMessage.setTextColor(ContextCompat.getColor(getContext(), R.color.blue_grey_deep));
        llContainer.addView(tvMessage);

        LinearLayout llWheelLayout = new LinearLayout(getContext());
        llWheelLayout.setOrientation(LinearLayout.HORIZONTAL);

        // Weight 1 with wrap width lets the wheel take the row's spare width, while its height
        // fills the row.
        LinearLayout.LayoutParams wvParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, 1);
        wvParams.gravity = Gravity.CENTER_VERTICAL;

        wvAge = new WheelView(getContext());
        wvAge.setLayoutParams(wvParams);
        llWheelLayout.addView(wvAge);

        llContainer.addView(llWheelLayout);

        //init the wheel adapter
        initAges();
        ageAdapter = new AgeTextAdapter(getContext(), arrAge, 52, maxTextSize, minTextSize);
        wvAge.setVisibleItems(5);
        wvAge.setViewAdapter(ageAdapter);
        // Starting index 42 selects age 60, since the list begins at 18.
        wvAge.setCurrentItem(42);
        // Both the change listener and the scroll-finished listener re-run setTextViewSize, so the
        // enlarged label follows each change of the current item and is reapplied once scrolling
        // ends.
        wvAge.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                String currentText = (String) ageAdapter.getItemText(wheel.getCurrentItem());
                setTextViewSize(currentText, ageAdapter);
            }
        });
        wvAge.addScrollingListener(new OnWheelScrollListener() {
            @Override
            public void onScrollingStarted(WheelView wheel) {
            }

            @Override
            public void onScrollingFinished(WheelView wheel) {
                String currentText = (String) ageAdapter.getItemText(wheel.getCurrentItem());
                setTextViewSize(currentText, ageAdapter);
            }
        });
    }

    /**
     * Maps the wheel's current index back to an age, e.g. index 12 gives 30.
     */
    public int getSelectedAge() {
        int positionAge = wvAge.getCurrentItem();
        return arrAge.get(positionAge);
    }

    /**
     * Appends to arrAge without clearing it, so each extra call repeats the whole range.
     */
    public void initAges() {
        for (int i = MIN_AGE; i <= MAX_AGE; i++) {
            arrAge.add(i);
        }
    }

    @OnClick(R.id.btn_back)
    void onCancelClick() {
        dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must happen before initViews, which uses the bound buttons and container.
        ButterKnife.bind(this);
        initViews();
    }

    @OnClick(R.id.btn_next)
    void onOkButtonClick() {
        // The listener is told the age before the dialog dismisses; with no listener set, OK only
        // closes.
        if (onAgePickerListener != null) {
            onAgePickerListener.onPicker(getSelectedAge());
        }
        dismiss();
    }

    /**
     * Finds userAge's index by linear search, e.g. setAge(30) gives position 12; an age outside 18
     * to 130 leaves the position at 0, selecting 18. A new adapter is built so its current item
     * matches the selection.
     */
    public void setAge(int userAge) {
        int itemSelectedPosition = 0;
        for (int i = 0; i < arrAge.size(); i++) {
            if (userAge == arrAge.get(i)) {
                itemSelectedPosition = i ;
                break ;
            }
        }
        //init the wheel adapter
        ageAdapter = new AgeTextAdapter(getContext(), arrAge, itemSelectedPosition, maxTextSize, minTextSize);
        wvAge.setVisibleItems(5);
        wvAge.setViewAdapter(ageAdapter);
        wvAge.setCurrentItem(itemSelectedPosition);
    }

    public void setAgePickerListener(OnAgePickerListener onAgePickerListener) {
        this.onAgePickerListener = onAgePickerListener;
    }

    /**
     * Compares each view's text with the current item's text, e.g. "60"; the match gets
     * maxTextSize and every other view gets minTextSize.
     */
    public void setTextViewSize(String currentItemText, AgeTextAdapter adapter) {
        ArrayList<View> arrViews = adapter.getTestViews();
        int size = arrViews.size();
        String currentText;
        for (int i = 0; i < size; i++) {
            TextView tvCurrent = (TextView) arrViews.get(i);
            currentText = tvCurrent.getText().toString();
            if (currentItemText.equals(currentText)) {
                tvCurrent.setTextSize(maxTextSize);
            } else {
                tvCurrent.setTextSize(minTextSize);
            }
        }
    }

    /**
     * Wheel adapter that renders each integer of the shared age list as text in the item layout's
     * value view.
     */
    private class AgeTextAdapter extends AbstractWheelTextAdapter {
        ArrayList<Integer> list;
        protected AgeTextAdapter(Context context, ArrayList<Integer> list, int currentItem,
                                 int maxsize, int minsize) {
            super(context, R.layout.item_birth_year, 0, currentItem, maxsize, minsize);
            this.list = list;
            setItemTextResource(R.id.value);
        }

        @Override
        public View getItem(int index, View cachedView, ViewGroup parent) {
            return super.getItem(index, cachedView, parent);
        }

        @Override
        public int getItemsCount() {
            // The count follows the shared list, which holds 113 ages after one initAges call.
            return list.size();
        }

        @Override
        protected CharSequence getItemText(int index) {
            // Concatenation turns the Integer into its decimal text, the same form setTextViewSize
            // compares against.
            return "" + list.get(index) ;
        }
    }

    /**
     * Receives the chosen age when OK is pressed.
     */
    public interface OnAgePickerListener {
        void onPicker(int age);
    }
}
