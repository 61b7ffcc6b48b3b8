/*
 * Inflates the rating layout into the two-button container's ll_container in onCreate. Only the OK
 * button reads the star bar.
 */
package com.lanvavik.zero.patient.widget;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import com.lanvavik.zero.common.widget.GYDialog;
import com.lanvavik.zero.patient.R;

/**
 * Two-button dialog with a star bar for rating a service. OK closes it and passes the stars to the
 * listener; cancel only closes it.
 */
public class RatingDialog extends GYDialog {

    RatingBar ratingBar;
    private OnRatingListener onRatingListener;

    public RatingDialog(Context context) {
        super(context, R.layout.dialog_container_two_button);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout llContainer = (LinearLayout) findViewById(R.id.ll_container);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_rating_doctor_service, llContainer, true);
        ratingBar = (RatingBar) view.findViewById(R.id.rating);
        findViewById(R.id.btn_next).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes before the listener runs, so the listener gets the rating
                // after the dialog is gone; with no listener, OK only closes it.
                dismiss();
                if (onRatingListener != null) {
                    // The RatingBar value is a float and can be fractional, depending on the bar's
                    // step setting.
                    onRatingListener.onRating(ratingBar.getRating());
                }
            }
        });
        findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public void setOnRatingListener(OnRatingListener onRatingListener) {
        this.onRatingListener = onRatingListener;
    }

    public interface OnRatingListener {
        void onRating(float rating);
    }
}
