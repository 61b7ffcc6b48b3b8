package com.lanvavik.zero.patient.activity;

import android.content.Context;
import android.graphics.Point;

import me.dm7.barcodescanner.core.IViewFinder;
import me.dm7.barcodescanner.zxing.ZXingScannerView;

/**
 * Scanner view that swaps in the activity's own viewfinder, sized from the x value of the point
 * passed in.
 */
class ScanDoctorScannerView extends ZXingScannerView {
    final ScanDoctorActivity activity;
    final Point size;

    ScanDoctorScannerView(ScanDoctorActivity activity, Context context, Point point) {
        super(context);
        this.activity = activity;
        this.size = point;
    }

    /**
     * Replaces the library's default viewfinder; size.x is the only value passed to it.
     */
    @Override
    protected IViewFinder createViewFinderView(Context context) {
        // The super constructor asks for the viewfinder before size is set: the display width is the same x.
        return new ScanDoctorActivity.ZxingViewFinderView(context, size != null ? size.x : context.getResources().getDisplayMetrics().widthPixels);
    }
}
