/*
 * Shows a dialog for picking a reminder time on three wheels (AM/PM, hour 1 to 12 and minute 0 to
 * 59) under a title, with back and next buttons whose text and visibility callers can change.
 * onCreate binds the views and runs initLayout, which fills the arrays, builds a yellow-text
 * adapter for each wheel and attaches listeners that enlarge the selected item's text. Every wheel
 * starts at index 0, so the dialog opens on AM, 1, 0. Next passes the 12-hour selection to the
 * listener without converting it; back notifies the listener and then closes the dialog.
 */
package com.lanvavik.zero.patient.widget;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.StringRes;
import android.support.v4.content.ContextCompat;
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
 * 服药提醒弹窗
 * 最大值24,最小值18
 */
public class DrugRemindDialog extends GYDialog {

  @BindString(R.string.am)
  String am;
  @BindString(R.string.pm)
  String pm;
  @BindView(R.id.ll_container)
  LinearLayout llContainer;
  @BindView(R.id.btn_next)
  Button btnNext;
  @BindView(R.id.btn_back)
  Button btnBack;
  private String[] arrAmPm, arrHour, arrMin;
  private WheelView wvAmPm, wvHour, wvMinute;
  private CalendarTextAdapter hourAdapter, mAmPmAdapter, minAdapter;
  /**
   * Sizes in scaled pixels passed to setTextSize, for the selected item and for all other items.
   */
  private int maxTextSize = 24;
  private int minTextSize = 18;
  private OnTimePickListener onTimePickListener;

  public DrugRemindDialog(Context context) {
    super(context, R.layout.dialog_container_two_button);
  }

  /**
   * Builds the title and a row of three weighted wheels inside llContainer, then wires each
   * wheel's listeners.
   */
  private void initLayout() {
    initAmPm();
    initHour();
    initMinute();
    // The button text is set here in onCreate, so text given through the setButton methods only
    // lasts if they are called after the dialog has been created.
    btnBack.setText(R.string.back);
    btnNext.setText(R.string.toolbar_right_next);
    llContainer.setOrientation(LinearLayout.VERTICAL);
    llContainer.setGravity(Gravity.CENTER_HORIZONTAL);
    //初始化标题
    TextView tvTitle = new TextView(getContext());
    tvTitle.setText(R.string.drug_remind_dialog_title);
    tvTitle.setPadding(15, 15, 15, 15);
    tvTitle.setTextSize(18);
    tvTitle.setGravity(Gravity.CENTER);
    tvTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.blue_grey_deep));
    llContainer.addView(tvTitle);
    //初始化显示控件
    LinearLayout llsContainer = new LinearLayout(getContext());
    llsContainer.setOrientation(LinearLayout.HORIZONTAL);
    // One LayoutParams with weight 1 is shared by all three wheels, so they split the spare width
    // evenly.
    LayoutParams parentLp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT,
        1);
    parentLp.gravity = Gravity.CENTER_VERTICAL;

    wvAmPm = new WheelView(getContext());
    wvAmPm.setLayoutParams(parentLp);
    mAmPmAdapter = new CalendarTextAdapter(getContext(), arrAmPm, 0, maxTextSize, minTextSize);
    wvAmPm.setViewAdapter(mAmPmAdapter);
    llsContainer.addView(wvAmPm);
    // The AM/PM wheel shows two rows at a time, and the other wheels keep the WheelView default.
    wvAmPm.setVisibleItems(2);
    wvHour = new WheelView(getContext());
    wvHour.setLayoutParams(parentLp);
    wvHour.setCyclic(true);
    // A starting index of 0 means the hour wheel opens on "1" and the minute wheel on "0".
    hourAdapter = new CalendarTextAdapter(getContext(), arrHour, 0, maxTextSize, minTextSize);
    wvHour.setViewAdapter(hourAdapter);
    llsContainer.addView(wvHour);
    wvMinute = new WheelView(getContext());
    wvMinute.setLayoutParams(parentLp);
    minAdapter = new CalendarTextAdapter(getContext(), arrMin, 0, maxTextSize, minTextSize);
    wvMinute.setViewAdapter(minAdapter);
    wvMinute.setCyclic(true);
    llsContainer.addView(wvMinute);

    llContainer.addView(llsContainer);

    // 添加change事件
    wvAmPm.addChangingListener(new OnWheelChangedListener() {
      @Override
      public void onChanged(WheelView wheel, int oldValue, int newValue) {
        String currentText = (String) mAmPmAdapter.getItemText(wheel.getCurrentItem());
        setTextviewSize(currentText, mAmPmAdapter);
      }
    });
    // 添加change事件
    wvAmPm.addScrollingListener(new OnWheelScrollListener() {
      @Override
      public void onScrollingStarted(WheelView wheel) {
      }

      @Override
      public void onScrollingFinished(WheelView wheel) {
        String currentText = (String) mAmPmAdapter.getItemText(wheel.getCurrentItem());
        setTextviewSize(currentText, mAmPmAdapter);
      }
    });
    // 添加change事件
    wvHour.addChangingListener(new OnWheelChangedListener() {
      @Override
      public void onChanged(WheelView wheel, int oldValue, int newValue) {
        String currentText = (String) hourAdapter.getItemText(wheel.getCurrentItem());
        setTextviewSize(currentText, hourAdapter);
      }
    });
    // 添加change事件
    wvHour.addScrollingListener(new OnWheelScrollListener() {
      @Override
      public void onScrollingStarted(WheelView wheel) {
      }

      @Override
      public void onScrollingFinished(WheelView wheel) {
        String currentText = (String) hourAdapter.getItemText(wheel.getCurrentItem());
        setTextviewSize(currentText, hourAdapter);
      }
    });
    // 添加change事件
    wvMinute.addChangingListener(new OnWheelChangedListener() {
      @Override
      public void onChanged(WheelView wheel, int oldValue, int newValue) {
        String currentText = (String) minAdapter.getItemText(wheel.getCurrentItem());
        setTextviewSize(currentText, minAdapter);
      }
    });
    // 添加change事件
    wvMinute.addScrollingListener(new OnWheelScrollListener() {
      @Override
      public void onScrollingStarted(WheelView wheel) {
      }

      @Override
      public void onScrollingFinished(WheelView wheel) {
        String currentText = (String) minAdapter.getItemText(wheel.getCurrentItem());
        setTextviewSize(currentText, minAdapter);
      }
    });
  }

  public String getAmOrPm() {
    int currentIem = wvAmPm.getCurrentItem();
    return arrAmPm[currentIem];
  }

  public int getHour() {
    int currentIem = wvHour.getCurrentItem();
    // The hour is taken straight from the array, 1 to 12, with no 24-hour conversion.
    return Integer.parseInt(arrHour[currentIem]);
  }

  public int getMinute() {
    int currentIem = wvMinute.getCurrentItem();
    return Integer.parseInt(arrMin[currentIem]);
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
    // Stores arrHour[i] as i + 1, so index 0 is "1" and index 11 is "12", unlike the "12", "01" to
    // "11" order in DrugCheckInDialog.
    arrHour = new String[12];
    for (int i = 0; i < arrHour.length; i++) {
      arrHour[i] = String.valueOf(i + 1);
    }
  }

  /**
   * 设置 时间 分
   */
  public void initMinute() {
    arrMin = new String[60];
    for (int i = 0; i < arrMin.length; i++) {
      // The values are not zero-padded, so minutes appear as "0" to "59".
      arrMin[i] = String.valueOf(i);
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ButterKnife.bind(this);
    initLayout();
  }

  @OnClick(R.id.btn_next)
  void onOkButtonClick() {
    // The dialog stays open after onNext, and with no listener set the click does nothing.
    if (onTimePickListener != null) {
      String amOrPm = getAmOrPm();
      int hour = getHour();
      int min = getMinute();
      onTimePickListener.onNext(amOrPm, hour, min);
    }
  }

  @OnClick(R.id.btn_back)
  void onPrevious() {
    // The listener is told before the dialog is dismissed, and the dismiss still happens when no
    // listener is set.
    if (onTimePickListener != null) {
      onTimePickListener.onPrevious();
    }
    dismiss();
  }

  /**
   * 设置下一步按钮文案
   */
  public void setButtonNextText(String text) {
    // btnNext is only bound in onCreate, so this and the other button setters need the dialog to
    // have been created first.
    btnNext.setText(text);
  }

  /**
   * 设置显示
   */
  public void setButtonPrevious(int visible) {
    // Takes a View visibility constant such as View.GONE and passes it straight to the back
    // button.
    btnBack.setVisibility(visible);
  }

  /**
   * 设置返回按钮文案
   */
  public void setButtonPreviousText(String text) {
    btnBack.setText(text);
  }

  /**
   * 设置监听
   */
  public void setOnTimePickListener(OnTimePickListener onTimePickListener) {
    this.onTimePickListener = onTimePickListener;
  }

  public void setTextviewSize(String curriteItemText,
      AbstractWheelTextAdapter adapter) {
    // Compares item text instead of position, so every cached view whose text matches is enlarged
    // and all the others are shrunk.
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

  /**
   * 设置下一步按钮文案
   */
  public void setButtonNextText(@StringRes int text) {
    btnNext.setText(text);
  }

  /**
   * 设置返回按钮文案
   */
  public void setButtonPreviousText(@StringRes int text) {
    btnBack.setText(text);
  }

  /**
   * 设置完成监听
   */
  public interface OnTimePickListener {

    /**
     * 点击下一步
     */
    void onNext(String amOrPm, int hour, int minute);

    /**
     * 点击返回
     */
    void onPrevious();
  }

  private class CalendarTextAdapter extends AbstractWheelTextAdapter {

    Context context;
    String[] list;

    /**
     * Constructor
     */
    protected CalendarTextAdapter(Context context, String[] list, int currentItem,
        int maxsize, int minsize) {
      super(context, R.layout.item_birth_year, 0, currentItem, maxsize, minsize);
      this.list = list;
      this.context = context;
      setItemTextResource(R.id.value);
    }

    /**
     * Colours each item's text yellow after the base adapter creates or reuses the view, so reused
     * views get the colour again.
     */
    @Override
    public View getItem(int index, View cachedView, ViewGroup parent) {
      View view = super.getItem(index, cachedView, parent);
      TextView tvValue = view.findViewById(R.id.value);
      tvValue.setTextColor(ContextCompat.getColor(context, R.color.yellow));
      return view;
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
}
