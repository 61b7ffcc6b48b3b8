/*
 * A full-screen, focusable popup that shows the patient privacy text, read from an HTML asset and
 * rendered into a TextView. Both close controls dismiss it. The agree button hands control to an
 * OnAgreeListener if one is set; otherwise it starts CertificationActivity and closes the popup.
 */
package com.lanvavik.zero.patient.widget;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanvavik.zero.patient.biz.certification.CertificationActivity;
import com.netease.nim.uikit.R;

import java.io.IOException;
import java.io.InputStream;

public class CertificationPopup extends PopupWindow {

    private Context mContext;
    public OnAgreeListener mAgreeListener;
    @BindView(R.id.tv_content)
    TextView tvContent;

    public CertificationPopup(Context context) {
        super(LayoutInflater.from(context).inflate(R.layout.layout_certification_pop, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        mContext = context;
        initView();
    }

    private void initView() {
        ButterKnife.bind(this, getContentView());
        // Starts empty, so a failed asset read leaves the text view blank.
        String content = "";
        try {
            InputStream inputStream = mContext.getAssets().open("patient_privacy.html");
            // The whole file is read in one call, into a buffer sized by available(), and the
            // bytes are decoded as UTF-8.
            int length = inputStream.available();
            byte[] bytes = new byte[length];
            inputStream.read(bytes);
            content = new String(bytes, "utf8");
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Html.fromHtml turns the markup into styled text, so the tags themselves are not
        // displayed.
        tvContent.setText(Html.fromHtml(content));
    }

    @OnClick({R.id.iv_close_top, R.id.btn_dismiss, R.id.btn_agree})
    void onClick(View view) {
        if (view.getId() == R.id.iv_close_top) {
            dismiss();
        } else if (view.getId() == R.id.btn_dismiss) {
            dismiss();
        } else if (view.getId() == R.id.btn_agree) {
            // When a listener is set, the popup stays open and the listener decides what happens
            // next, including whether to dismiss it.
            if (mAgreeListener != null) {
                mAgreeListener.agreeSuccess();
            } else {
                Intent intent = new Intent(mContext, CertificationActivity.class);
                // NEW_TASK lets the activity start even when the stored context is not an
                // Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(intent);
                dismiss();
            }
        }
    }

    public void setAgreeListener(OnAgreeListener listener) {
        mAgreeListener = listener;
    }

    public interface OnAgreeListener {
        void agreeSuccess();
    }
}
