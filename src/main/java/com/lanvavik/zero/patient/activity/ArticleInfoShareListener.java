/*
 * Shares the current article to WeChat from the share dialog. Each callback checks that the WeChat
 * API handle and the article exist and that WeChat is installed. It then builds a web-page message
 * from the activity's url, the article's title and content, and a compressed default thumbnail,
 * and sends it. The two methods differ only in the target scene: a chat session or the timeline.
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

class ArticleInfoShareListener implements WXShareDialog.OnShareListener {
    private final ArticleInfoActivity activity;

    ArticleInfoShareListener(ArticleInfoActivity activity) {
        this.activity = activity;
    }

    /**
     * 发送给好友
     */
    @Override
    public void shareFriend() {
        // A missing API handle or article ends the share silently, and only a missing WeChat app
        // gets a toast.
        if (activity.api == null) {
            return;
        }
        if (activity.article == null) {
            return;
        }
        if (!activity.api.isWXAppInstalled()) {
            Toast.makeText(activity.getActivity(), R.string.no_install_wechat, Toast.LENGTH_SHORT).show();

            return;
        }
        WXWebpageObject wxWebpageObject = new WXWebpageObject();
        // The shared link is the activity's url with "&share" appended, e.g. "...?id=5" becomes
        // "...?id=5&share".
        wxWebpageObject.webpageUrl = activity.url + "&share";
        WXMediaMessage wXMediaMessage = new WXMediaMessage(wxWebpageObject);
        wXMediaMessage.title = activity.article.articleTitle;
        wXMediaMessage.description = activity.article.articleContent;
        // The thumbnail is always the bundled default_100 drawable rather than an image from the
        // article, turned into bytes by ImageUtils.compressBitmap before being attached.
        Bitmap bitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.default_100);
        byte[] bytes = ImageUtils.compressBitmap(bitmap, false);
        wXMediaMessage.thumbData = bytes;
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = activity.buildTransaction("ModuleApp");
        req.message = wXMediaMessage;
        // WXSceneSession sends to a single chat, and shareMoment uses WXSceneTimeline instead.
        req.scene = SendMessageToWX.Req.WXSceneSession;
        activity.api.sendReq(req);
    }

    /**
     * 分享到朋友圈
     */
    @Override
    public void shareMoment() {
        // Same checks and message as shareFriend, so a change to the payload has to be made in
        // both methods.
        if (activity.api == null) {
            return;
        }
        if (activity.article == null) {
            return;
        }
        if (!activity.api.isWXAppInstalled()) {
            Toast.makeText(activity.getActivity(), R.string.no_install_wechat, Toast.LENGTH_SHORT).show();

            return;
        }
        WXWebpageObject wxWebpageObject = new WXWebpageObject();
        wxWebpageObject.webpageUrl = activity.url + "&share";
        WXMediaMessage wXMediaMessage = new WXMediaMessage(wxWebpageObject);
        wXMediaMessage.title = activity.article.articleTitle;
        wXMediaMessage.description = activity.article.articleContent;
        Bitmap bitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.default_100);
        byte[] bytes = ImageUtils.compressBitmap(bitmap, false);
        wXMediaMessage.thumbData = bytes;
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = activity.buildTransaction("ModuleApp");
        req.message = wXMediaMessage;
        req.scene = SendMessageToWX.Req.WXSceneTimeline;
        activity.api.sendReq(req);
    }
}
