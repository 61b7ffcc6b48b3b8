/*
 * Shares the current health video to WeChat: shareFriend targets a chat session and shareMoment
 * the timeline, and both build the same web-page message from activity.video, send it through
 * activity.api and report it via shareRecord (1 for chat, 2 for timeline). Each returns quietly
 * when api or video is null and toasts no_install_wechat when WeChat is not installed.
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

class VideoShareListener implements WXShareDialog.OnShareListener {
    final HealthVideoActivity activity;

    VideoShareListener(HealthVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void shareFriend() {
        if (activity.api == null || activity.video == null) {
            return;
        }
        if (!activity.api.isWXAppInstalled()) {
            Toast.makeText(activity.getActivity(), R.string.no_install_wechat, Toast.LENGTH_SHORT).show();
            return;
        }

        WXWebpageObject webPage = new WXWebpageObject();
        // The suffix is appended as a query parameter, so a url such as v?id=5 becomes
        // v?id=5&share.
        webPage.webpageUrl = activity.video.url + "&share";

        WXMediaMessage msg = new WXMediaMessage(webPage);
        msg.title = activity.video.title;
        msg.description = activity.video.content;
        // The thumbnail is always the bundled lecture_cover image, not a frame of the video.
        Bitmap thumb = BitmapFactory.decodeResource(activity.getResources(), com.lanvavik.zero.patient.R.mipmap.lecture_cover);
        msg.thumbData = ImageUtils.bitmapToByteArray(thumb, false);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = activity.buildTransaction("ModuleApp");
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneSession;
        activity.api.sendReq(req);

        // The share is recorded as soon as the request is handed to WeChat, before any result of
        // the user's share comes back.
        activity.shareRecord(1);
    }

    @Override
    public void shareMoment() {
        if (activity.api == null || activity.video == null) {
            return;
        }
        if (!activity.api.isWXAppInstalled()) {
            Toast.makeText(activity.getActivity(), R.string.no_install_wechat, Toast.LENGTH_SHORT).show();
            return;
        }

        WXWebpageObject webPage = new WXWebpageObject();
        webPage.webpageUrl = activity.video.url + "&share";

        WXMediaMessage msg = new WXMediaMessage(webPage);
        msg.title = activity.video.title;
        msg.description = activity.video.content;
        Bitmap thumb = BitmapFactory.decodeResource(activity.getResources(), com.lanvavik.zero.patient.R.mipmap.lecture_cover);
        msg.thumbData = ImageUtils.bitmapToByteArray(thumb, false);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = activity.buildTransaction("ModuleApp");
        req.message = msg;
        // Apart from this scene and the shareRecord code, shareMoment matches shareFriend line for
        // line.
        req.scene = SendMessageToWX.Req.WXSceneTimeline;
        activity.api.sendReq(req);

        activity.shareRecord(2);
    }
}
