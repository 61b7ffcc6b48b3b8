/*
 * Reads a doctor QR code either from the live camera or from a picked photo, and opens
 * DoctorProfileActivity with the doctor id found in it. init places a ScanDoctorScannerView, given
 * the display size, in the content frame; onStart asks for camera permission and onStop stops the
 * camera. Camera hits and the decoded photo both end in handleResult, which parses the code's
 * query string and either starts the profile screen and finishes, or shows a toast.
 * ZxingViewFinderView draws a line of text centered below the scanning frame.
 */
package com.lanvavik.zero.patient.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Display;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.ChecksumException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.imnjh.imagepicker.n;
import com.netease.nim.uikit.R;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.Hashtable;

import me.dm7.barcodescanner.core.ViewFinderView;
import me.dm7.barcodescanner.zxing.ZXingScannerView;

/**
 * Scans a doctor's QR code and opens the doctor's profile
 */
public class ScanDoctorActivity extends BaseToolbarActivity implements ZXingScannerView.ResultHandler {

	@BindView(R.id.content_frame)
    FrameLayout contentFrame;
    @BindView(R.id.tv_flash) TextView tvFlash;
    @BindView(R.id.tv_photo) TextView tvPhoto;
	ZXingScannerView mScannerView;

    /**
     * Matched in onActivityResult, where the first path of EXTRA_RESULT_SELECTION is decoded.
     */
    private static final int REQUEST_CODE_PHOTO = 0X0065;

	@Override
	protected void init(Bundle savedInstanceState) {
		setToolbar();
		Display display = getWindow().getWindowManager().getDefaultDisplay();
		Point point = new Point();
		display.getSize(point);
		// Programmatically initialize the scanner view
		mScannerView = new ScanDoctorScannerView(this, this, point);
		contentFrame.addView(mScannerView);
		mScannerView.setResultHandler(this);
		mScannerView.setAspectTolerance(0.2f);
	}

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only OK results are handled; images.get(0) takes the first selected path, which
        // scanningImage turns into a Result or null.
        if (Activity.RESULT_OK == resultCode) {
            switch (requestCode) {
                case REQUEST_CODE_PHOTO:
                    ArrayList<String> images = data.getStringArrayListExtra("EXTRA_RESULT_SELECTION");
                    handleResult(scanningImage(images.get(0)));
                    break;

                default:
                    break;
            }
        }
    }

    @Override
	protected void onStart() {
		super.onStart();
        // Asked on every onStart, so coming back to the screen checks camera permission again;
        // ScanDoctorConfirmListener receives the outcome.
        getPermissionProcessor().requestPermission(Manifest.permission.CAMERA, "\u76f8\u673a",
                new ScanDoctorConfirmListener(this));
	}

	@Override
	protected void onStop() {
		super.onStop();
		// Stopping here releases the camera whenever the screen leaves view.
		mScannerView.stopCamera();
	}

    @OnClick({R.id.toolbar_left, R.id.tv_flash, R.id.tv_photo})
    void onViewClickListener(View v){
        switch (v.getId()){
            case R.id.toolbar_left:
                onBackPressed();
                break;
            case R.id.tv_flash:
                // Flips the flash to the opposite of its current state.
                if(mScannerView.getFlash()){
                    mScannerView.setFlash(false);
                }else{
                    mScannerView.setFlash(true);
                }
                break;
            case R.id.tv_photo:
                n.a(this)
                        .b(1)
                        .e(3)
                        .c(1)
                        .d(R.string.permission_storage)
                        .a(true)
                        .a(REQUEST_CODE_PHOTO);
                break;
        }
    }

    @Override
	public void handleResult(Result result) {
        // scanningImage returns null when the photo path is empty or no code is decoded; only a
        // toast is shown, and no resume is scheduled.
        if (result == null) {
            Toast.makeText(this, R.string.unable_to_scan_barcode, Toast.LENGTH_SHORT)
                    .show();
            return;
        }
		Logger.v(result.getText()); // Prints scan results
		Logger.v(result.getBarcodeFormat().toString()); // Prints the scan format (qrcode, pdf417 etc.)

		// Resume scanning after a short delay
        Handler handler = new Handler();
        // resumeCameraPreview hands results back to this activity after 2000 ms, and it is posted
        // even when the branches below finish the screen.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mScannerView.resumeCameraPreview((ZXingScannerView.ResultHandler) getActivity());
            }
        }, 2000);

        String qrcode = result.getText();
        if(!TextUtils.isEmpty(qrcode)) {
            // Share links: the part after the first ? is split on &, and the first pair starting
            // with doctorId supplies the id; for example, ?share_doctor=1&doctorId=42 opens doctor
            // 42 with the ry flag set.
            if(qrcode.contains("doctorId")
                    && qrcode.contains("share_doctor")) {
                String[] host = qrcode.split("\\?");
                String[] params = host[1].split("&");
                for (String p : params) {
                    if(p.startsWith("doctorId")) {
                        String doctorId = p.split("=")[1];

                        Intent i = new Intent(this, DoctorProfileActivity.class);
                        i.putExtra("doctor_id", doctorId);
                        i.putExtra("ry", true);
                        startActivity(i);
                        finish();
                        return;
                    }
                }
            }else if(qrcode.contains("doctorId")
                    && qrcode.contains("serviceId") && qrcode.contains("spoon")){
                // Service links take the first query pair as the doctor id whatever its key, and
                // only when there are at least two pairs; for example,
                // ?doctorId=7&serviceId=3&spoon gives 7. The screen finishes in this branch even
                // when no profile was opened.
                String[] host = qrcode.split("\\?");
                String[] params = host[1].split("&");
                if(params.length >= 2){
                    String doctorId = params[0].split("=")[1];
                    Intent i = new Intent(this, DoctorProfileActivity.class);
                    i.putExtra("doctor_id", doctorId);
                    startActivity(i);
                }
                finish();
            }else {
                // Text carrying neither set of markers is rejected with the same toast as an empty
                // scan.
                Toast.makeText(this, R.string.unable_to_scan_barcode, Toast.LENGTH_SHORT)
                        .show();
            }
        }else {
            Toast.makeText(this, R.string.unable_to_scan_barcode, Toast.LENGTH_SHORT)
                    .show();
        }
	}

    /**
     * Decodes a QR code from an image file in two passes: the first reads only the bounds, the
     * second loads a bitmap scaled down by outHeight / 200, so a 1600 px tall photo gives a sample
     * size of 8 and one under 200 px gives 1. Pixels go through an RGB luminance source and a
     * hybrid binarizer into QRCodeReader with a UTF-8 hint; on any of the three decode exceptions
     * it reports failure through handleResult(null) and returns null.
     */
    protected Result scanningImage(String path) {
        if(TextUtils.isEmpty(path)){
            return null;
        }
        Hashtable<DecodeHintType, String> hints = new Hashtable<DecodeHintType, String>();
        hints.put(DecodeHintType.CHARACTER_SET, "utf-8"); //设置二维码内容的编码

        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        Bitmap scanBitmap = BitmapFactory.decodeFile(path, options);
        options.inJustDecodeBounds = false; //获取新的大小
        int sampleSize = (int) (options.outHeight / (float) 200);
        if (sampleSize <= 0) {
            sampleSize = 1;
        }
        options.inSampleSize = sampleSize;
        scanBitmap = BitmapFactory.decodeFile(path, options);

        // One int per pixel, so a 400 by 300 bitmap needs 120000 entries.
        int[] intArray = new int[scanBitmap.getWidth() * scanBitmap.getHeight()];
        //copy pixel data from the Bitmap into the 'intArray' array
        scanBitmap.getPixels(intArray, 0, scanBitmap.getWidth(), 0, 0, scanBitmap.getWidth(),
                scanBitmap.getHeight());

        RGBLuminanceSource source = new RGBLuminanceSource(scanBitmap.getWidth(),
                scanBitmap.getHeight(), intArray);
        BinaryBitmap bitmap1 = new BinaryBitmap(new HybridBinarizer(source));
        QRCodeReader reader = new QRCodeReader();
        try {
            return reader.decode(bitmap1, hints);
        } catch (NotFoundException e) {
            handleResult(null);
        } catch (ChecksumException e) {
            handleResult(null);
        } catch (FormatException e) {
            handleResult(null);
        }
        return null;
    }

    @Override
    protected void setToolbar() {
        setSupportActionBar(toolbar);
        toolbarLeft.setVisibility(View.VISIBLE);
        toolbarTitle.setText(R.string.scanning);
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {}

    @Override
    protected int setContentResId() {
        return R.layout.activity_scan_doctor;
    }

    /**
     * Scanner frame overlay that adds one line of white, anti-aliased 16sp text below the framing
     * rectangle.
     */
    static class ZxingViewFinderView extends ViewFinderView {

        public final static int TRADE_MARK_TEXT_SIZE_SP = 16;
        public final Paint PAINT = new Paint();
        public String tradeMarkText;

        /**
         * Width used to center the text horizontally; the attribute-set constructor leaves it at
         * 0.
         */
        int x;

        public ZxingViewFinderView(Context context, int x) {
            super(context);
            this.x = x;
            initPaint(context);
        }

        public ZxingViewFinderView(Context context, AttributeSet attrs) {
            super(context, attrs);
            initPaint(context);
        }

        private void initPaint(Context context) {
            tradeMarkText = context.getString(R.string.add_to_service);
            PAINT.setColor(Color.WHITE);
            PAINT.setAntiAlias(true);
            float textPixelSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                    TRADE_MARK_TEXT_SIZE_SP, getResources().getDisplayMetrics());
            PAINT.setTextSize(textPixelSize);
        }

        @Override
        public void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            drawTradeMark(canvas);
        }

        private void drawTradeMark(Canvas canvas) {
            Rect framingRect = getFramingRect();
            float tradeMarkTop, tradeMarkLeft;
            if (framingRect != null) {
                // Baseline is one text height plus 20 px below the frame's bottom edge; without a
                // frame it falls back to 10 px from the top.
                tradeMarkTop = framingRect.bottom + PAINT.getTextSize() + 20;
            } else {
                tradeMarkTop = 10;
            }
            // x / 2 is integer division before the float subtraction; x = 1080 with text 300 px
            // wide gives a left edge of 390.
            tradeMarkLeft = x / 2 - PAINT.measureText(tradeMarkText) / 2;
            canvas.drawText(tradeMarkText, tradeMarkLeft, tradeMarkTop, PAINT);
        }
    }
}
