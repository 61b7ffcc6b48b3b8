/*
 * Shares the app itself, not a specific record, to WeChat from the evaluation screen's share
 * dialog. Each callback checks the API handle and that WeChat is installed, then builds a web-page
 * message from a fixed URL, the app_sign and app_desc strings and the default_100 thumbnail. It
 * sends the message and then reports the share through shareRecord. shareFriend targets a chat
 * session and passes 1, while shareMoment targets the timeline and passes 2.
 */
package com.lanvavik.zero.patient.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.Toast;

import com.lanvavik.zero.common.util.ImageUtils;
import com.lanvavik.zero.common.widget.WXShareDialog;
import com.netease.nim.uikit.R;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelmsg.WXMediaMessage;
import com.tencent.mm.sdk.modelmsg.WXWebpageObject;

class EvaluationShareListener implements WXShareDialog.OnShareListener {
    private final EvaluationActivity activity;

    EvaluationShareListener(EvaluationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void shareFriend() {
        if (activity.api == null) {
            return;
        }
        // Without WeChat installed, a toast is shown and shareRecord is not called.
        if (!activity.api.isWXAppInstalled()) {
            Toast.makeText(activity.getActivity(), R.string.no_install_wechat, Toast.LENGTH_SHORT).show();

            return;
        }
        WXWebpageObject wxWebpageObject = new WXWebpageObject();
        // The link is a constant, not derived from the activity, so every share points to the same
        // page.
        wxWebpageObject.webpageUrl = "http://a.app.qq.com/o/simple.jsp?pkgname=com.lanvavik.zero.patient";
        WXMediaMessage wXMediaMessage = new WXMediaMessage(wxWebpageObject);
        wXMediaMessage.title = activity.getString(R.string.app_sign);
        wXMediaMessage.description = activity.getString(R.string.app_desc);
        Bitmap bitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.default_100);
        byte[] bytes = ImageUtils.compressBitmap(bitmap, false);
        wXMediaMessage.thumbData = bytes;
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = activity.buildTransaction("ModuleApp");
        req.message = wXMediaMessage;
        req.scene = SendMessageToWX.Req.WXSceneSession;
        activity.api.sendReq(req);
        // shareRecord(1) is called as soon as sendReq returns, without waiting for any reply from
        // WeChat.
        activity.shareRecord(1);
    }

    @Override
    public void shareMoment() {
        // Same flow as shareFriend apart from the scene and the record code.
        if (activity.api == null) {
            return;
        }
        if (!activity.api.isWXAppInstalled()) {
            Toast.makeText(activity.getActivity(), R.string.no_install_wechat, Toast.LENGTH_SHORT).show();

            return;
        }
        WXWebpageObject wxWebpageObject = new WXWebpageObject();
        wxWebpageObject.webpageUrl = "http://a.app.qq.com/o/simple.jsp?pkgname=com.lanvavik.zero.patient";
        WXMediaMessage wXMediaMessage = new WXMediaMessage(wxWebpageObject);
        wXMediaMessage.title = activity.getString(R.string.app_sign);
        wXMediaMessage.description = activity.getString(R.string.app_desc);
        Bitmap bitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.default_100);
        byte[] bytes = ImageUtils.compressBitmap(bitmap, false);
        wXMediaMessage.thumbData = bytes;
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = activity.buildTransaction("ModuleApp");
        req.message = wXMediaMessage;
        req.scene = SendMessageToWX.Req.WXSceneTimeline;
        activity.api.sendReq(req);
        // 2 marks a timeline share, matching the 1 used by shareFriend.
        activity.shareRecord(2);
    }
}
