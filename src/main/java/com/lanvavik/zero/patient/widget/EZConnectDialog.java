/*
 * Shows a dialog with an animated GIF above a tip text and one OK button. The type passed in picks
 * either the spoon or the smes image and tip. The constructor creates the image view. onCreate
 * binds the container and button, starts loading the GIF into that image view, and then builds the
 * content. The OK click goes to a listener set from outside.
 */
package com.lanvavik.zero.patient.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lanvavik.zero.common.glide.GlideApp;
import com.lanvavik.zero.common.util.DensityUtil;
import com.lanvavik.zero.common.widget.GYDialog;
import com.netease.nim.uikit.R;

public class EZConnectDialog extends GYDialog{
    @BindView(R.id.ll_container)
    LinearLayout llContainer;
    @BindView(R.id.btn_ok)
    Button btnOk;
    /**
     * This view is built in code rather than bound, so it exists before onCreate starts the GIF
     * load into it.
     */
    ImageView ivGif;
    /**
     * 2 selects the spoon image and tip; every other value selects the smes ones.
     */
    int type;
    private EZConnectDialog.OnOkClickListener onOkClickListener;

    public EZConnectDialog(Context context, int type) {
        super(context, R.layout.dialog_container);
        this.type = type;
        // Only the image view is made here; the bound views stay null until onCreate binds them.
        initViews();
    }

    private void initViews() {
        ivGif = new ImageView(getContext());
    }

    /**
     * This method reads the bound views, so it can only run after ButterKnife.bind in onCreate.
     */
    private void initLayout() {
        btnOk.setText(R.string.ez_connect_ok);
        llContainer.setOrientation(LinearLayout.VERTICAL);
        llContainer.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.transparent));

        // The image gets a fixed 480 by 110 dp, converted to pixels for the current screen
        // density.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                DensityUtil.dp2px(getContext(), 480),
                DensityUtil.dp2px(getContext(), 110));
        params.gravity = Gravity.CENTER;

        TextView tvConnect = new TextView(getContext());
        LinearLayout.LayoutParams tvParames = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, 10, 10, 10);
        tvConnect.setLayoutParams(tvParames);
        tvConnect.setGravity(Gravity.CENTER);
        ivGif.setLayoutParams(params);

        // The image is added before the text, so in the vertical container the GIF sits above the
        // tip.
        llContainer.addView(ivGif);
        if (type == 2) {
            tvConnect.setText(getContext().getString(R.string.ez_connect_tip_spoon));
        } else {
            tvConnect.setText(getContext().getString(R.string.ez_connect_tip_smes));
        }
        llContainer.addView(tvConnect);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        if (type == 2) {
            // DiskCacheStrategy.RESOURCE keeps the decoded resource in Glide's disk cache, not the
            // source data.
            GlideApp.with(getContext()).asGif().load(Integer.valueOf(R.mipmap.ez_connect_spoon)).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(ivGif);
        } else {
            GlideApp.with(getContext()).asGif().load(Integer.valueOf(R.mipmap.ez_connect_smes)).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(ivGif);
        }
        // The Glide load is asynchronous, so ivGif can be attached to the layout after the request
        // has started.
        initLayout();
    }

    @OnClick(R.id.btn_ok)
    void onOkButtonClick() {
        if (onOkClickListener != null) {
            onOkClickListener.onOkClick(this);
        }
    }

    public interface OnOkClickListener {
        /**
         * When the ok button was clicked
         */
        void onOkClick(Dialog dialog);
    }

    /**
     * The field is read at click time, so this may be called before or after the dialog is shown.
     */
    public void setOnOkClickListener(OnOkClickListener onOkClickListener) {
        this.onOkClickListener = onOkClickListener;
    }
}
