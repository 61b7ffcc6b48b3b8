/*
 * Shows a dialog with three wheels (AM/PM, 12-hour clock hour, minute) that open on a default time
 * and report the chosen time to a listener. setDefaultTime must be called before the dialog is
 * created, because onCreate binds the views and then runs initLayout, which fills the string
 * arrays, turns the default time into wheel indices and builds the wheels. While a wheel moves,
 * its listeners call setTextViewSize to enlarge the selected item's text and shrink the rest. On
 * OK the selection goes to the listener twice: first as AM/PM plus a 12-hour value, then with the
 * hour converted to 24-hour form.
 */
package com.lanvavik.zero.patient.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.TextView;

import butterknife.BindString;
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

/**
 * 服药打卡
 * 显示当前时间，最大值24,最小值18
 */
public class DrugCheckInDialog extends GYDialog {

  @BindString(R.string.am)
  String am;
  @BindString(R.string.pm)
  String pm;
  @BindView(R.id.ll_container)
  LinearLayout llContainer;
  @BindView(R.id.btn_next)
  Button btnOk;
  @BindView(R.id.btn_back)
  Button btnCancel;
  private CalendarTextAdapter mAmPmAdapter, hourAdapter, minAdapter;
  private WheelView wvAmPm, wvHour, wvMinute;
  /**
   * Sizes passed to TextView.setTextSize, so they are in scaled pixels: the selected item's text
   * gets maxTextSize and every other item gets minTextSize.
   */
  private int maxTextSize = 24;
  private int minTextSize = 18;
  private String[] arrAmPm;
  private String[] arrHour;
  private String[] arrMin;
  /**
   * Default time in 24-hour "H:mm" or "HH:mm" form, stored by setDefaultTime and read only once,
   * in onCreate, by intCurrentTimeIndex.
   */
  private String currentTime;
  /**
   * Starting positions worked out by intCurrentTimeIndex; each one is given to its adapter as the
   * current item and later passed to setCurrentItem.
   */
  int wvAmPmIndex, wvHourIndex, wvMinuteIndex;
  private OnTimePickListener onTimePickListener;

  public DrugCheckInDialog(Context context) {
    super(context, R.layout.dialog_container_two_button);
  }

  /**
   * Builds the dialog body: a padded TextView above a horizontal row of three wheels, each with
   * its own adapter and a pair of listeners that resize item text.
   */
  private void initLayout() {
    // The arrays must exist before the adapters below are built, since each adapter keeps a
    // reference to its array and reads items and the count from it.
    initAmPm();
    initHour();
    initMinute();
    btnOk.setText(R.string.sure);
    btnCancel.setText(R.string.cancel);
    llContainer.setOrientation(LinearLayout.VERTICAL);
    LayoutParams parentLp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT,
        1);
    parentLp.gravity = Gravity.CENTER_VERTICAL;
    LinearLayout llsContainer = new LinearLayout(getContext());
    llsContainer.setOrientation(LinearLayout.HORIZONTAL);
    // All three wheels share this one LayoutParams with weight 1, so the spare width of the row is
    // split evenly among them.
    LayoutParams wvLp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, 1);
    wvLp.gravity = Gravity.CENTER_VERTICAL;
    // This TextView has no text set here; its 10-pixel top and bottom padding only adds space
    // above the wheel row.
    TextView tv = new TextView(getContext());
    tv.setGravity(Gravity.CENTER);
    tv.setPadding(0, 10, 0, 10);
    tv.setLayoutParams(parentLp);
    llContainer.addView(tv);

    // Must run before the adapters are created, because they take wvAmPmIndex, wvHourIndex and
    // wvMinuteIndex as their starting items.
    intCurrentTimeIndex();
    //初始化显示控件
    wvAmPm = new WheelView(getContext());
    wvAmPm.setLayoutParams(wvLp);
    mAmPmAdapter = new CalendarTextAdapter(getContext(), arrAmPm, wvAmPmIndex, maxTextSize,
        minTextSize);
    wvAmPm.setViewAdapter(mAmPmAdapter);
    llsContainer.addView(wvAmPm);

    wvHour = new WheelView(getContext());
    wvHour.setLayoutParams(wvLp);
    // The hour wheel wraps around, so scrolling past "11" comes back to "12". The AM/PM wheel is
    // not cyclic and stops at its two ends.
    wvHour.setCyclic(true);
    hourAdapter = new CalendarTextAdapter(getContext(), arrHour, wvHourIndex, maxTextSize,
        minTextSize);
    wvHour.setViewAdapter(hourAdapter);
    llsContainer.addView(wvHour);

    wvMinute = new WheelView(getContext());
    wvMinute.setLayoutParams(wvLp);
    minAdapter = new CalendarTextAdapter(getContext(), arrMin, wvMinuteIndex, maxTextSize,
        minTextSize);
    wvMinute.setViewAdapter(minAdapter);
    wvMinute.setCyclic(true);
    llsContainer.addView(wvMinute);

    llContainer.addView(llsContainer);

    // Each wheel has a change listener and a scroll-finished listener, and both resize text
    // through setTextViewSize, so the selected item is enlarged during a drag and again when the
    // wheel settles.
    wvAmPm.addChangingListener(new OnWheelChangedListener() {
      @Override
      public void onChanged(WheelView wheel, int oldValue, int newValue) {
        String currentText = (String) mAmPmAdapter.getItemText(wheel.getCurrentItem());
        setTextViewSize(currentText, mAmPmAdapter);//修改item样式
      }
    });
    wvAmPm.addScrollingListener(new OnWheelScrollListener() {
      @Override
      public void onScrollingStarted(WheelView wheel) {
      }

      @Override
      public void onScrollingFinished(WheelView wheel) {
        String currentText = (String) mAmPmAdapter.getItemText(wheel.getCurrentItem());
        setTextViewSize(currentText, mAmPmAdapter);//修改item样式
      }
    });
    wvHour.addChangingListener(new OnWheelChangedListener() {
      @Override
      public void onChanged(WheelView wheel, int oldValue, int newValue) {
        String currentText = (String) hourAdapter.getItemText(wheel.getCurrentItem());
        setTextViewSize(currentText, hourAdapter);//修改item样式
      }
    });
    wvHour.addScrollingListener(new OnWheelScrollListener() {
      @Override
      public void onScrollingStarted(WheelView wheel) {
      }

      @Override
      public void onScrollingFinished(WheelView wheel) {
        String currentText = (String) hourAdapter.getItemText(wheel.getCurrentItem());
        setTextViewSize(currentText, hourAdapter);//修改item样式
      }
    });
    wvMinute.addChangingListener(new OnWheelChangedListener() {
      @Override
      public void onChanged(WheelView wheel, int oldValue, int newValue) {
        String currentText = (String) minAdapter.getItemText(wheel.getCurrentItem());
        setTextViewSize(currentText, minAdapter);//修改item样式
      }
    });
    wvMinute.addScrollingListener(new OnWheelScrollListener() {
      @Override
      public void onScrollingStarted(WheelView wheel) {
      }

      @Override
      public void onScrollingFinished(WheelView wheel) {
        String currentText = (String) minAdapter.getItemText(wheel.getCurrentItem());
        setTextViewSize(currentText, minAdapter);//修改item样式
      }
    });
    // Moves each wheel to the index computed from currentTime, so the dialog opens on the default
    // time.
    wvAmPm.setCurrentItem(wvAmPmIndex);
    wvHour.setCurrentItem(wvHourIndex);
    wvMinute.setCurrentItem(wvMinuteIndex);
  }

  /**
   * 获取初始化默认时间
   */
  private void intCurrentTimeIndex() {
    // Throws if currentTime was never set. Throws if it has no ':' or if either part is not an
    // integer.
    String currentTime[] = this.currentTime.split(":");
    int hour = Integer.parseInt(currentTime[0]);
    int min = Integer.parseInt(currentTime[1]);
    // Example: "14:05" gives AM/PM index 1 and hour index 2 ("02"). "00:30" gives index 0 and hour
    // index 0, which arrHour shows as "12". 12 maps to PM with hour index 0, also "12".
    if (hour >= 12) {
      wvAmPmIndex = 1;
      wvHourIndex = hour - 12;
    } else {
      wvAmPmIndex = 0;
      wvHourIndex = hour;
    }
    // Minute indices match their values one for one because arrMin[i] holds i, so "05" lands on
    // index 5.
    wvMinuteIndex = min;
  }

  /**
   * 设置当前选中item的文字大小
   *
   * @param currentPosition ：滚轮
   * @param value ：滚轮的适配器
   */
  private void setCurrentTextSize(WheelView currentPosition, CalendarTextAdapter value) {
    String currentText = (String) value.getItemText(currentPosition.getCurrentItem());
    setTextViewSize(currentText, value);
  }

  public String getAmOrPm() {
    // Returns either the am or the pm resource string, and onOkButtonClick compares the result
    // against am.
    return arrAmPm[wvAmPm.getCurrentItem()];
  }

  public int getHour() {
    // Integer.parseInt drops the leading zero, so "03" becomes 3 and index 0 ("12") becomes 12.
    return Integer.parseInt(arrHour[wvHour.getCurrentItem()]);
  }

  public int getMinute() {
    return Integer.parseInt(arrMin[wvMinute.getCurrentItem()]);
  }

  /**
   * 设置 时间 上午 下午
   */
  public void initAmPm() {
    arrAmPm = new String[]{am, pm};
  }

  /**
   * 设置 时间 小时
   */
  public void initHour() {
    // Index 0 holds "12", indices 1 to 9 hold "01" to "09", and 10 and 11 hold "10" and "11", so
    // an index always equals the 24-hour hour modulo 12.
    arrHour = new String[12];
    arrHour[0] = String.valueOf(12);
    for (int day = 1; day < 10; day++) {
      arrHour[day] = "0" + day;
    }
    for (int day = 10; day < 12; day++) {
      arrHour[day] = String.valueOf(day);
    }
  }

  /**
   * 设置 时间 分
   */
  public void initMinute() {
    // Zero-pads 0 to 9 so every minute shows two digits, "00" to "59".
    arrMin = new String[60];
    for (int day = 0; day < 10; day++) {
      arrMin[day] = "0" + day;
    }
    for (int day = 10; day < 60; day++) {
      arrMin[day] = String.valueOf(day);
    }
  }

  @OnClick(R.id.btn_back)
  void onCancelClick() {
    // Closes the dialog without notifying onTimePickListener.
    dismiss();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Fills the bound fields and click handlers, including am and pm. This must come before
    // initLayout, which reads those strings and the buttons.
    ButterKnife.bind(this);
    initLayout();
  }

  @OnClick(R.id.btn_next)
  void onOkButtonClick() {
    // The OK button does not dismiss the dialog, so closing it is left to the listener.
    if (onTimePickListener != null) {
      String amOrPm = getAmOrPm();
      int hour = getHour();
      int min = getMinute();
      // onTimePick gets the raw 12-hour values, for example "PM", 2, 5.
      onTimePickListener.onTimePick(this, amOrPm, hour, min);
      // Converts to 24-hour form: AM 12 becomes 0, PM 1 to 11 get 12 added (PM 2 becomes 14), and
      // PM 12 stays 12. The check depends on am and pm being different strings.
      if (amOrPm.equals(am)) {
        if (hour == 12) {
          hour = 0;
        }
      } else {
        if (hour < 12) {
          hour = hour + 12;
        }
      }
      onTimePickListener.onTimePick2(this, hour, min);
    }
  }

  /**
   * 设置默认服药时间
   */
  public void setDefaultTime(String currentTime) {
    // Only the value stored at the time onCreate runs is used, and later calls do not move the
    // wheels.
    this.currentTime = currentTime;
  }

  /**
   * @param currentText ：当前选中text
   * @param wheelViewAdapter ：滚轮的适配器
   */
  public void setTextViewSize(String currentText, AbstractWheelTextAdapter wheelViewAdapter) {
    // Walks every item view the adapter holds and compares by text, so any view whose text equals
    // currentText is enlarged, not only the one at the selected position.
    ArrayList<View> arrayList = wheelViewAdapter.getTestViews();
    int size = arrayList.size();
    String currentText2;
    for (int i = 0; i < size; i++) {
      TextView textView = (TextView) arrayList.get(i);
      currentText2 = textView.getText().toString();
      if (currentText.equals(currentText2)) {
        textView.setTextSize(maxTextSize);
      } else {
        textView.setTextSize(minTextSize);
      }
    }
  }

  /**
   * 设置是时间选择监听
   */
  public void setTimePickListener(OnTimePickListener onTimePickListener) {
    this.onTimePickListener = onTimePickListener;
  }

  /**
   * Adapter that serves wheel items from a string array, using the item_birth_year layout and
   * writing text into its R.id.value view.
   */
  private class CalendarTextAdapter extends AbstractWheelTextAdapter {
    String[] list;

    /**
     * Constructor
     */
    protected CalendarTextAdapter(Context context, String[] list, int currentItem,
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
      return list.length;
    }

    @Override
    protected CharSequence getItemText(int index) {
      return list[index];
    }
  }

  /**
   * Empty implementations of both callbacks, so a caller can subclass this and override only the
   * one it needs.
   */
  public static class SimpleOnTimePickListenerAdapter implements OnTimePickListener {

    @Override
    public void onTimePick(@NonNull Dialog dialog, String amOrPm, int hour,
        int min) {

    }

    @Override
    public void onTimePick2(@NonNull Dialog dialog, int hour, int min) {

    }
  }

  /**
   * onTimePick is called before onTimePick2 on each OK click, and both receive this dialog.
   */
  public interface OnTimePickListener {

    /**
     * @param amOrPm 上午|下午
     * @param hour 小时
     * @param min 分钟
     */
    void onTimePick(@NonNull Dialog dialog, String amOrPm, int hour, int min);

    /**
     * @param hour 小时
     * @param min 分钟
     */
    void onTimePick2(@NonNull Dialog dialog, int hour, int min);
  }
}
