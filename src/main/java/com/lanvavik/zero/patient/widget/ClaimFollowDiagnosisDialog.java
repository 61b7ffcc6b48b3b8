/*
 * A two-button dialog that shows a title, price and description inside a container and passes
 * confirm and cancel clicks to listeners. The base class is given the two-button layout. onCreate
 * binds the fields, then initLayout inflates the info layout into llContainer and builds holder.
 * The title, icon, price and description setters write through holder, so they work only after
 * onCreate has run. Confirm never dismisses the dialog itself; the OK listener receives the dialog
 * and decides. Cancel dismisses first and then notifies.
 */
package com.lanvavik.zero.patient.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.DrawableRes;
import android.support.annotation.StringRes;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanvavik.zero.common.widget.GYDialog;
import com.netease.nim.uikit.R;

public class ClaimFollowDiagnosisDialog extends GYDialog {

    @BindView(R.id.ll_container)
    LinearLayout llContainer;
    @BindView(R.id.btn_next)
    Button btnOk;
    @BindView(R.id.btn_back)
    Button ivCancel;

    /**
     * Created in initLayout and null until then, so calling a setter before onCreate throws
     * NullPointerException.
     */
    ViewHolder holder;

    private OnOkClickListener onOkClickListener;
    /**
     * The override of setOnCancelListener stores the listener only in this field, and only
     * onCancelClick reads it.
     */
    private DialogInterface.OnCancelListener onCancelListener;

    public ClaimFollowDiagnosisDialog(Context context) {
        super(context, R.layout.dialog_container_two_button);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come before initLayout, which uses btnOk, llContainer and ivCancel.
        ButterKnife.bind(this);

        initLayout();

        setCanBackPress(true);
    }

    private void initLayout() {
        // The label comes from a bare numeric resource id; setText throws
        // Resources.NotFoundException if no string resource has that id.
        btnOk.setText(2131689871);
        btnOk.setBackgroundResource(R.drawable.yellow_round_bottom_selector);
        llContainer.setOrientation(LinearLayout.VERTICAL);
        ivCancel.setText(R.string.cancel);

        // With attachToRoot true, inflate adds the layout to llContainer and returns llContainer
        // itself, so the holder searches for its views inside the whole container.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_claim_info, llContainer, true);
        holder = new ViewHolder(view);
    }

    @OnClick(R.id.btn_next)
    void onOkButtonClick() {
        // With no listener set, the button does nothing and the dialog stays open.
        if (onOkClickListener != null) {
            onOkClickListener.onOkClick(this);
        }
    }

    @OnClick(R.id.btn_back)
    void onCancelClick() {
        // Dismisses before notifying, so the listener always sees a dialog that is already
        // dismissed.
        dismiss();
        if (onCancelListener != null) {
            onCancelListener.onCancel(this);
        }
    }

    public interface OnOkClickListener {
        void onOkClick(Dialog dialog);
    }

    static class ViewHolder {

        @BindView(R.id.tv_title)
        TextView ivIcon;

        @BindView(R.id.tv_price)
        TextView tvPrice;

        @BindView(R.id.tv_desc)
        TextView tvDesc;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }

    @Override
    public void setTitle(@StringRes int resId) {
        // Writes to ivIcon, which holds the tv_title view, so this sets the title text.
        holder.ivIcon.setText(resId);
    }

    public void setIcon(@DrawableRes int resId) {
        // Places the drawable to the left of the title text; the zeros leave the top, right and
        // bottom empty.
        holder.ivIcon.setCompoundDrawablesWithIntrinsicBounds(resId, 0, 0, 0);
    }

    public void setPrice(String price) {
        // Example: "99" becomes "￥99年". A null price is shown as "￥null年", because string
        // concatenation turns null into "null".
        holder.tvPrice.setText(("￥" + price + "年"));
    }

    public void setDescription(String price) {
        // The string with this numeric id is used as a format, with price as its only argument,
        // through Context.getString(int, Object...).
        holder.tvDesc.setText(getContext().getString(2131690225, price));
    }

    public void setOnOkClickListener(OnOkClickListener onOkClickListener) {
        this.onOkClickListener = onOkClickListener;
    }

    @Override
    public void setOnCancelListener(DialogInterface.OnCancelListener onCancelListener) {
        this.onCancelListener = onCancelListener;
    }

}
