/*
 * Shows a warning dialog whose title and optional content are TextViews built in code and added to
 * a bound container. The constructor creates both text views, so the title and content setters
 * work before the dialog is shown. onCreate binds the layout views and only then lays out the text
 * views, because that step needs the container and the button. The OK button and the cancel icon
 * each dismiss the dialog first and then call their listener if one is set.
 */
package com.lanvavik.zero.patient.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.ColorInt;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanvavik.zero.common.widget.GYDialog;
import com.netease.nim.uikit.R;

public class WarningDialog extends GYDialog {
  public interface OnOkClickListener {
    void onOkClick(final Dialog dialog);
  }

  @BindView(R.id.ll_container) LinearLayout llContainer;
  @BindView(R.id.btn_ok) Button btnOk;
  @BindView(R.id.iv_cancel) ImageView ivCancel;

  private TextView tvTitle;
  private TextView tvText;

  private OnOkClickListener onOkClickListener;
  private OnCancelListener onCancelListener;

  public WarningDialog(@NonNull Context context) {
    super(context, R.layout.dialog_container);

    initViews();
  }

  /**
   * Resets the button text to the default string, so setButtonText only takes effect when called
   * after onCreate.
   */
  private void initLayout() {
    btnOk.setText(R.string.sure);
    llContainer.setOrientation(LinearLayout.VERTICAL);
    llContainer.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.transparent));
    // One params object serves both text views: full width, weight 1, centred within the vertical
    // container.
    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
    final int gravity = Gravity.CENTER;
    params.gravity = gravity;
    // The single-float setTextSize uses scaled pixels, so 18 follows the user's font scale.
    tvTitle.setTextSize(18);
    tvTitle.setLayoutParams(params);
    tvTitle.setGravity(gravity);
    llContainer.addView(tvTitle);
    tvText.setTextSize(18);
    tvText.setLayoutParams(params);
    llContainer.addView(tvText);
    // The top padding is in raw pixels and separates the content from the title.
    tvText.setPadding(0, 10, 0, 0);
  }

  private void initViews() {
    tvTitle = new TextView(getContext());
    tvText = new TextView(getContext());
    // The content stays hidden until one of the setContentText overloads makes it visible.
    tvText.setVisibility(View.GONE);
  }

  public TextView getContentTextView() {
    return this.tvText;
  }

  @OnClick(R.id.iv_cancel) void onCancelClick() {
    dismiss();
    if (onCancelListener != null) {
      onCancelListener.onCancel(this);
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ButterKnife.bind(this);

    initLayout();
  }

  @OnClick(R.id.btn_ok) void onOkButtonClick() {
    dismiss();
    if (onOkClickListener != null) {
      onOkClickListener.onOkClick(this);
    }
  }

  /**
   * btnOk is bound in onCreate, so this setter and the String overload both need the dialog to
   * have been created.
   */
  public void setButtonText(@StringRes int stringId) {
    btnOk.setText(stringId);
  }

  @Override
  public void setCanBackPress(boolean b) {
    this.canBackPress = b;
    // Allowing back press hides the cancel icon. Passing false leaves the icon as it is.
    if (b) {
      findViewById(R.id.iv_cancel).setVisibility(View.GONE);
    }
  }

  public void setContentText(@StringRes int stringId) {
    tvText.setText(stringId);
    tvText.setVisibility(View.VISIBLE);
  }

  public void setContentTextColor(@ColorInt int color) {
    tvText.setTextColor(color);
  }

  public void setContentTextSize(float size) {
    tvText.setTextSize(size);
  }

  public void setOnOkClickListener(OnOkClickListener listener) {
    onOkClickListener = listener;
  }

  public void setTitleText(@StringRes int stringId) {
    tvTitle.setText(stringId);
  }

  public void setTitleTextColor(@ColorInt int color) {
    tvTitle.setTextColor(color);
  }

  public void setTitleTextSize(float size) {
    tvTitle.setTextSize(size);
  }

  public void setButtonText(String text) {
    btnOk.setText(text);
  }

  public void setTitleText(String text) {
    tvTitle.setText(text);
  }

  public void setContentText(String text) {
    tvText.setText(text);
    tvText.setVisibility(View.VISIBLE);
  }
}
