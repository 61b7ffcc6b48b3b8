/*
 * Implements the two actions of the share dialog by sending the profile doctor as a web-page card
 * through the WeChat SDK object held in the activity's api field. shareFriend and shareMoment
 * build the same message: a link made from the share URL constant plus doctorId, a title from the
 * doctor's name and position, a description from the department and clinicReferral, and the
 * launcher icon as a thumbnail. The two differ only in the target scene, a chat session or the
 * timeline. Both do nothing when api is null and show a toast when WeChat is not installed.
 */
package com.lanvavik.zero.patient.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.Toast;

import com.lanvavik.zero.common.util.ImageUtils;
import com.lanvavik.zero.common.widget.WXShareDialog;
import com.lanvavik.zero.patient.util.AppConstants;
import com.netease.nim.uikit.R;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelmsg.WXMediaMessage;
import com.tencent.mm.sdk.modelmsg.WXWebpageObject;

class DoctorProfileShareListener implements WXShareDialog.OnShareListener {
  private final DoctorProfileActivity activity;

  DoctorProfileShareListener(DoctorProfileActivity activity) {
    this.activity = activity;
  }

  @Override
  public void shareFriend() {
    //分享给朋友
    if (activity.api != null) {
      // 判断 手机是否安装微信客户端
      if (activity.api.isWXAppInstalled()) {
        //初始化 WXWebpageObject 对象
        WXWebpageObject localWXWebpageObject = new WXWebpageObject();
        // The link is the share URL constant with doctorId appended directly; no separator is
        // added here.
        localWXWebpageObject.webpageUrl = AppConstants.URL_SHARE_DOCTOR + activity.doctor.doctorId;
        //用 WXWebpageObject 对象初始化一个 WXMediaMessage 对象
        WXMediaMessage localWXMediaMessage = new WXMediaMessage(localWXWebpageObject);
        // The title reads as the my_doctor label, the doctor's name, a comma, and then the
        // position name.
        localWXMediaMessage.title = activity.getString(R.string.my_doctor) + activity.doctor.doctorName + "," + activity.doctor.positionName;
        // The description has two lines: the department after the medical label, then
        // clinicReferral after the good_at label.
        localWXMediaMessage.description = activity.getString(R.string.medical) + activity.doctor.departmentName + "\n" + activity.getString(R.string.good_at) + activity.doctor.clinicReferral;
        //设置缩略图
        Bitmap thumb = BitmapFactory.decodeResource(activity.getResources(), R.drawable.ic_launcher);
        // The launcher icon is decoded into a Bitmap and converted to bytes, because the message
        // carries its thumbnail as a byte array.
        localWXMediaMessage.thumbData = ImageUtils.bitmapToByteArray(thumb, false);
        SendMessageToWX.Req localReq = new SendMessageToWX.Req();
        // A WeChat SDK response is matched back to its request by this transaction string, which
        // buildTransaction derives from the tag "ModuleApp".
        localReq.transaction = activity.buildTransaction("ModuleApp");
        localReq.message = localWXMediaMessage;
        //发送给朋友
        localReq.scene = SendMessageToWX.Req.WXSceneSession;
        // sendReq hands the request to the installed WeChat app, which then lets the user pick the
        // recipients.
        activity.api.sendReq(localReq);
      } else {
        Toast.makeText(activity.getActivity(), R.string.no_install_wechat, Toast.LENGTH_SHORT).show();
      }
    }
  }

  @Override
  public void shareMoment() {
    //分享到朋友圈
    if (activity.api != null) {
      // 判断 手机是否安装微信客户端
      if (activity.api.isWXAppInstalled()) {
        //初始化 WXWebpageObject 对象
        WXWebpageObject localWXWebpageObject = new WXWebpageObject();
        // The message is built exactly as in shareFriend; only the scene set below is different.
        localWXWebpageObject.webpageUrl = AppConstants.URL_SHARE_DOCTOR + activity.doctor.doctorId;
        //用 WXWebpageObject 对象初始化一个 WXMediaMessage 对象
        WXMediaMessage localWXMediaMessage = new WXMediaMessage(localWXWebpageObject);
        localWXMediaMessage.title = activity.getString(R.string.my_doctor) + activity.doctor.doctorName + "," + activity.doctor.positionName;
        localWXMediaMessage.description = activity.getString(R.string.medical) + activity.doctor.departmentName + "\n" + activity.getString(R.string.good_at) + activity.doctor.clinicReferral;
        //设置缩略图
        Bitmap thumb = BitmapFactory.decodeResource(activity.getResources(), R.drawable.ic_launcher);
        localWXMediaMessage.thumbData = ImageUtils.bitmapToByteArray(thumb, false);
        SendMessageToWX.Req localReq = new SendMessageToWX.Req();
        localReq.transaction = activity.buildTransaction("ModuleApp");
        localReq.message = localWXMediaMessage;
        //发送到朋友圈
        localReq.scene = SendMessageToWX.Req.WXSceneTimeline;
        activity.api.sendReq(localReq);
      } else {
        Toast.makeText(activity.getActivity(), R.string.no_install_wechat, Toast.LENGTH_SHORT).show();
      }
    }
  }
}
