/*
 * Scanner view that gives its viewfinder a width taken from a supplied point, so the scan frame is
 * sized from that value rather than from display metrics alone.
 */
package com.lanvavik.zero.patient.activity;

import android.content.Context;
import android.graphics.Point;

import me.dm7.barcodescanner.core.IViewFinder;
import me.dm7.barcodescanner.zxing.ZXingScannerView;

class CustomZxingScannerView extends ZXingScannerView {
    final ScannerActivity scannerActivity;
    /**
     * Only its x value is read, as the width handed to the viewfinder.
     */
    final Point size;

    CustomZxingScannerView(ScannerActivity activity, Context context, Point point) {
        super(context);
        this.scannerActivity = activity;
        this.size = point;
    }

    @Override
    protected IViewFinder createViewFinderView(Context context) {
        // The super constructor calls this before size is set: the screen width comes from the context then.
        return new ScannerActivity.ZxingViewFinderView(context, this.size != null ? this.size.x : context.getResources().getDisplayMetrics().widthPixels);
    }
}
