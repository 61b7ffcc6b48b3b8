/*
 * Turns network errors from an RxJava subscription into feedback for the user. onError logs the
 * throwable and then picks a toast by exception type: no network, connection failure, timeout, an
 * HTTP error, or the throwable's own message. For 4xx HTTP errors, the toastTip field decides
 * between showing a toast and calling the onError0 hook with the status, request URL and message.
 * After any of these branches, onAllError is called. onCompleted does nothing, so subclasses
 * override these hooks.
 */
package com.lanvavik.zero.common.widget.progress;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.lanvavik.zero.common.StringResources;
import com.lanvavik.zero.common.net.url.ApiPaths;
import com.lanvavik.zero.common.http.ErrorBody;
import com.lanvavik.zero.common.util.GsonUtil;
import com.lanvavik.zero.common.util.StringUtil;

import java.net.ConnectException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import okhttp3.HttpUrl;

import retrofit2.HttpException;

import rx.Subscriber;

public abstract class HttpErrorSubscriber<T> extends Subscriber<T> {
  private static final String TAG = HttpErrorSubscriber.class.toString();

  protected Context context;
  protected int toastTip;// 0: toast, otherwise: not toast

  public HttpErrorSubscriber(Context context, int toastTip) {
    this.context = context;
    this.toastTip = toastTip;
  }

  /**
   * toastTip stays at its default of 0 here, so every 4xx error is shown as a toast and onError0
   * is never called.
   */
  public HttpErrorSubscriber(Context context) {
    this.context = context;
  }

  private void onNoNetwork() {
    Toast.makeText(context, context.getString(StringResources.error_no_network), Toast.LENGTH_SHORT).show();
  }

  @Override public void onCompleted() {
  }

  @Override public void onError(Throwable e) {
    Log.e(TAG, "------网络请求出错------", e);
    // ConnectException is a subclass of SocketException, so it must be tested before the
    // SocketException branch to reach the no-network toast.
    if (e instanceof UnknownHostException || e instanceof ConnectException) {
      onNoNetwork();
    } else if (e instanceof SocketException) {
      Toast.makeText(context, context.getString(StringResources.error_server_connect_fail),
          Toast.LENGTH_SHORT).show();
    } else if (e instanceof SocketTimeoutException) {
      Toast.makeText(context, context.getString(StringResources.error_server_connect_timeout),
          Toast.LENGTH_SHORT).show();
    } else if (e instanceof HttpException) {
      HttpException exception = (HttpException) e;
      int status = exception.code();
      // Only 4xx statuses get per-request handling; a 500 or any other status falls through to the
      // generic server-error toast.
      if (status >= 400 && status < 500) {
        HttpUrl url = exception.response()
            .raw()
            .request().url();
        try {
          // V3接口特殊处理
          if (ApiPaths.V3_PATTERN.matcher(url.url().toString()).find()) {
            ErrorBody net = GsonUtil.fromJson(exception.message(), ErrorBody.class);

            //处理错误
            if (toastTip == 0) {
              Toast.makeText(context, net.message, Toast.LENGTH_SHORT).show();
            } else {
              onError0(status, url.toString(), net.message);
            }
          } else {
            // Example: a 404 with an empty message on a non-V3 URL shows the no-network string
            // when toastTip is 0.
            String message = StringUtil.isEmpty(exception.message()) ? context.getString(StringResources.error_no_network) : exception.message();
            // 外部自行处理
            if (toastTip == 0) {
              Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
            } else {
              onError0(status, url.toString(), message);
            }
          }
        } catch (Exception t) {
          t.printStackTrace();
          Toast.makeText(context, StringResources.error_server_error, Toast.LENGTH_SHORT).show();
        }
      } else {
        Toast.makeText(context, context.getString(StringResources.error_server_error), Toast.LENGTH_SHORT)
          .show();
      }
    } else {
      Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show();
    }

    // Runs after whichever branch handled e, so subclasses see every error through this hook.
    onAllError(e);
  }

  /**
   * 错误信息回调
   */
  protected void onError0(int status, String url, String msg) {}

  /**
   * 任意网络错误信息回调
   */
  protected void onAllError(Throwable e) {

  }
}
