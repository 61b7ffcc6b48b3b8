/*
 * Runs a camera barcode scanner and turns the decoded text into navigation. init places a scanner
 * view sized to the display into the content frame and registers this activity as the result
 * handler. onStart requests the camera permission and onStop stops the camera, so these two
 * bracket camera use. Results reach handleResult either from the live camera or from a gallery
 * photo that scanningImage decodes as a QR code. handleResult tests the text against an ordered
 * series of prefixes and query parameters, then opens spoon activation, a doctor profile or the
 * device manager, or makes a b_2 call, finishing the activity when a branch fires.
 */
package com.lanvavik.zero.patient.activity;

import android.Manifest;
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

import com.billy.cc.core.component.b_2;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.ChecksumException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.lanvavik.zero.common.util.PrefsUtil;
import com.lanvavik.zero.patient.biz.device.DeviceManagerActivity;
import com.netease.nim.uikit.R;
import com.orhanobut.logger.Logger;

import java.util.Hashtable;

import me.dm7.barcodescanner.core.ViewFinderView;
import me.dm7.barcodescanner.zxing.ZXingScannerView;

public class ScannerActivity extends BaseToolbarActivity implements ZXingScannerView.ResultHandler {

  public static final int SCANNER_TYPE_NORMAL = 1;
  public static final int SCANNER_TYPE_BIND_SPOON_V1 = 2;
  /**
   * The value comes from the launching intent. Only SCANNER_TYPE_BIND_SPOON_V1 changes behaviour,
   * by showing the manual-input toolbar button.
   */
  public int scannerType = SCANNER_TYPE_NORMAL;

  @BindView(R.id.content_frame) FrameLayout contentFrame;
  @BindView(R.id.tv_flash) TextView tvFlash;
  @BindView(R.id.tv_photo) TextView tvPhoto;

  ZXingScannerView mScannerView;

  @Override
  protected void init(Bundle savedInstanceState) {
    // 设置标题栏
    setToolbar();
    Display display = getWindow().getWindowManager().getDefaultDisplay();
    Point screenResolution = new Point();
    display.getSize(screenResolution);
    // The screen size from the two lines above is handed to the custom scanner view.
    mScannerView = new CustomZxingScannerView(this, this, screenResolution);
    contentFrame.addView(mScannerView);
    // Callers that omit the "type" extra get the normal scanner.
    scannerType = getIntent().getIntExtra("type", SCANNER_TYPE_NORMAL);
    if (scannerType == SCANNER_TYPE_BIND_SPOON_V1) {
      toolbarRight.setVisibility(View.VISIBLE);
      toolbarRight.setText(R.string.scanner_input_manual);
    }
    mScannerView.setResultHandler(this); // Register ourselves as a handler for scan results.
    mScannerView.setAspectTolerance(0.2f);
  }

  private static final int REQUEST_CODE_PHOTO = 101;

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Cancelled or failed results are ignored, so the intent data is read only after a successful
    // pick.
    if (resultCode != RESULT_OK) return;
    switch (requestCode) {
      case REQUEST_CODE_PHOTO:
        // Only the first selected path is decoded. A null result from scanningImage falls into
        // handleResult's null branch.
        handleResult(scanningImage(data.getStringArrayListExtra("EXTRA_RESULT_SELECTION").get(0)));
        break;
    }
  }

  @Override
  public void handleResult(Result rawResult) {
    // A null result means nothing could be decoded, for example an empty path or a photo without a
    // readable QR code.
    if (rawResult == null) {
      Toast.makeText(this, R.string.scanner_unknown_code, Toast.LENGTH_SHORT).show();
      return;
    }
    Logger.v(rawResult.getText());
    Logger.v(rawResult.getBarcodeFormat().toString());
    // The resume runnable is scheduled 2000 ms ahead before any branch below runs, so it is posted
    // even when the text is unrecognised.
    new Handler().postDelayed(new ScannerResumeRunnable(this), 2000);
    String result = rawResult.getText();
    if (!TextUtils.isEmpty(result)) {
      // Example: "SPOON ID:AB12" opens spoon activation with spoon_id "AB12" and type 3.
      if (result.startsWith("SPOON ID:")) {
        String spoonID = result.replace("SPOON ID:", "");
        Intent intent = new Intent(this, SpoonActivationActivity.class);
        intent.putExtra("spoon_id", spoonID);
        intent.putExtra("type", 3);
        startActivity(intent);
        finish();
      } else if (result.contains("baseNumber=")) {
        // Example: "page?baseNumber=42" gives the query "baseNumber=42" and spoon id "42". If the
        // query does not start with baseNumber, nothing happens and the scanner stays open.
        String params = result.split("\\?")[1];
        if (params.startsWith("baseNumber")) {
          String spoonID = params.split("=")[1];
          Intent intent = new Intent(this, SpoonActivationActivity.class);
          intent.putExtra("spoon_id", spoonID);
          intent.putExtra("type", 3);
          startActivity(intent);
          finish();
        }
      } else if (result.contains("doctorId") && result.contains("share_doctor")) {
        // Scans the &-separated query for the first doctorId parameter. For example,
        // "p?share_doctor=1&doctorId=7" opens the profile for doctor "7". With no such parameter,
        // the screen stays as it is.
        String[] params = result.split("\\?")[1].split("&");
        String doctorId = null;
        for (String param : params) {
          if (param.startsWith("doctorId")) {
            doctorId = param.split("=")[1];
            Intent intent = new Intent(this, DoctorProfileActivity.class);
            intent.putExtra("doctor_id", doctorId);
            intent.putExtra("ry", true);
            startActivity(intent);
            finish();
            break;
          }
        }
      } else if ((result.startsWith("TC20-") || result.startsWith("TC21-")) && result.length() > 16) {
        String chId = result.substring(5, 17);
        PrefsUtil.put(this, "key_spoon_ssid", result.substring(0, 5) + chId.substring(8, 12).toUpperCase());
        Intent intent = new Intent(this, DeviceManagerActivity.class);
        intent.putExtra("chId", chId);
        intent.putExtra("category", 2);
        startActivity(intent);
        finish();
      } else if (result.startsWith("MS11-")) {
        // Example: "MS11-0123456789AB" saves the SSID "MS11-89AB" (characters 13 to 16,
        // upper-cased) and passes the first 17 characters as chId with category 4.
        PrefsUtil.put(this, "key_smes_ssid", result.substring(0, 5) + result.substring(13, 17).toUpperCase());
        Intent intent = new Intent(this, DeviceManagerActivity.class);
        intent.putExtra("chId", result.substring(0, 17));
        intent.putExtra("category", 4);
        startActivity(intent);
        finish();
      }  else if (result.contains("doctorId") && result.contains("serviceId") && result.contains("spoon")) {
        String[] params = result.split("\\?")[1].split("&");
        String doctorId = null;
        if (params.length >= 2) {
          // doctorId is taken by position from the first query parameter, not by name, and only
          // when there are at least two parameters.
          doctorId = params[0].split("=")[1];
          b_2.c("spoon2").b("receiveService")
              .a("baseUrl", "https://h5.vendor.example/")
              .a("doctorId", doctorId)
              .a("patientId", PrefsUtil.get(this, "key_user_id"))
              .a("token", PrefsUtil.get(this, "key_user_system_token"))
              .a("phone", PrefsUtil.get(this, "key_user_account"))
              .a().c();
        }
        // The activity finishes even when too few parameters were present and no call was made.
        finish();
      } else {
        Toast.makeText(this, R.string.scanner_unknown_code, Toast.LENGTH_SHORT).show();
      }
    } else {
      Toast.makeText(this, R.string.scanner_unknown_code, Toast.LENGTH_SHORT).show();
    }
  }

  @Override
  protected void onStart() {
    super.onStart();
    // The permission is requested on every start. The outcome is left to
    // ScannerPermissionListener.
    getPermissionProcessor().requestPermission(Manifest.permission.CAMERA, "\u76f8\u673a",
        new ScannerPermissionListener(this));
  }

  @Override
  protected void onStop() {
    super.onStop();
    // Releases the camera whenever the activity leaves the foreground.
    mScannerView.stopCamera();
  }

  @OnClick({R.id.toolbar_left, R.id.tv_flash, R.id.tv_photo, R.id.toolbar_right})
  void onViewClickListener(View view) {
    switch (view.getId()) {
      case R.id.toolbar_left:
        onBackPressed();
        break;
      case R.id.toolbar_right:
        Intent intent = new Intent(getActivity(), SpoonActivationActivity.class);
        intent.putExtra("type", 4);
        startActivity(intent);
        break;
      case R.id.tv_flash:
        // Toggles the torch from its current state, so repeated taps alternate it on and off.
        if (mScannerView.getFlash()) {
          mScannerView.setFlash(false);
        } else {
          mScannerView.setFlash(true);
        }
        break;
      case R.id.tv_photo:
        // The picker result returns to onActivityResult under REQUEST_CODE_PHOTO.
        com.imnjh.imagepicker.n.a(this).b(1)
            .e(3)
            .c(1)
            .d(R.string.confirm)
            .a(true)
            .a(REQUEST_CODE_PHOTO);
        break;
    }
  }

  protected Result scanningImage(String path) {
    if (TextUtils.isEmpty(path)) {
      return null;
    }
    Hashtable<DecodeHintType, Object> hints = new Hashtable<>();
    hints.put(DecodeHintType.CHARACTER_SET, "utf-8");
    BitmapFactory.Options options = new BitmapFactory.Options();
    // With inJustDecodeBounds set, decodeFile only fills outWidth and outHeight. No pixels are
    // loaded here.
    options.inJustDecodeBounds = true;
    // Read the image bounds only
    Bitmap scanBitmap = BitmapFactory.decodeFile(path, options);
    options.inJustDecodeBounds = false;
    // Scales the photo down to about 200 px tall. For example, a 1000 px image gives 5. Images
    // under 200 px give 0, which is raised to 1, meaning no scaling.
    int sampleSize = (int) (options.outHeight / (float) 200);
    if (sampleSize <= 0) {
      sampleSize = 1;
    }
    options.inSampleSize = sampleSize;
    scanBitmap = BitmapFactory.decodeFile(path, options);
    // Copies the ARGB pixels into the form RGBLuminanceSource needs. The array holds width ×
    // height ints of the scaled bitmap.
    int[] pixels = new int[scanBitmap.getWidth() * scanBitmap.getHeight()];
    scanBitmap.getPixels(pixels, 0, scanBitmap.getWidth(),
        0, 0, scanBitmap.getWidth(), scanBitmap.getHeight());
    RGBLuminanceSource source = new RGBLuminanceSource(scanBitmap.getWidth(), scanBitmap.getHeight(), pixels);
    BinaryBitmap bitmap1 = new BinaryBitmap(new HybridBinarizer(source));
    // Only QR codes are recognised in photos, because a QRCodeReader is used here.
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
  protected int setContentResId() {
    return R.layout.activity_scanner;
  }

  /**
   * A scanner view-finder that also draws a centred trademark line below the framing rectangle in
   * 16 sp white anti-aliased text.
   */
  static class ZxingViewFinderView extends ViewFinderView {
    public static final int TRADE_MARK_TEXT_SIZE_SP = 16;
    public final Paint PAINT = new Paint();
    int x;
    public String tradeMarkText;

    public ZxingViewFinderView(Context context, int x) {
      super(context);
      this.x = x;
      initPaint(context);
    }

    private void initPaint(Context context) {
      tradeMarkText = context.getString(R.string.scanner_trade_mark);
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

    public ZxingViewFinderView(Context context, AttributeSet attrs) {
      super(context, attrs);
      initPaint(context);
    }

    private void drawTradeMark(Canvas canvas) {
      Rect framingRect = getFramingRect();
      float tradeMarkTop;
      float tradeMarkLeft;
      if (framingRect != null) {
        // The baseline sits one text height plus 20 px below the frame. When there is no frame
        // yet, it sits 10 px from the top.
        tradeMarkTop = framingRect.bottom + PAINT.getTextSize() + 20;
      } else {
        tradeMarkTop = 10;
      }
      float tradeMarkWidth = PAINT.measureText(tradeMarkText);
      // Centres the text on x / 2 (integer division). Example: x = 1080 and a 300 px text width
      // give a left edge of 540 − 150 = 390.
      tradeMarkLeft = x / 2 - tradeMarkWidth / 2F;
      canvas.drawText(tradeMarkText, tradeMarkLeft, tradeMarkTop, PAINT);
    }
  }
}
