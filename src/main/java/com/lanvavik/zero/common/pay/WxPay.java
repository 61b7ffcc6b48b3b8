/*
 * Builds a WeChat PayReq from a JSON order string and sends it through the WeChat API if the app
 * is installed, and otherwise shows a toast.
 */
package com.lanvavik.zero.common.pay;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.lanvavik.zero.common.StringResources;
import com.orhanobut.logger.Logger;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import org.json.JSONException;
import org.json.JSONObject;

public class WxPay implements PayChannel {

    private IWXAPI api;

    private Context context;

    public WxPay(Context context) {
        this.context = context;
        api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
    }

    /**
     * @param orderInfo 订单信息
     * @param extData   自定义反馈数据
     */
    @Override
    public void pay2(String orderInfo, String extData, PayResultCallback result) {
        PayReq req = new PayReq();
        try {
            // orderInfo must be a JSON object holding appid, noncestr, package, partnerid,
            // prepayid, timestamp and sign; a missing key or non-JSON input is caught and logged.
            JSONObject json = new JSONObject(orderInfo);
            req.appId = json.getString("appid");
            req.nonceStr = json.getString("noncestr");
            req.packageValue = json.getString("package");
            req.partnerId = json.getString("partnerid");
            req.prepayId = json.getString("prepayid");
            req.timeStamp = json.getString("timestamp");
            req.sign = json.getString("sign");

            // Null or empty extData is left off the request.
            if (!TextUtils.isEmpty(extData)) {
                req.extData = extData; // optional
            }
        } catch (JSONException e) {
            Logger.e("请传入JSON格式的字符串");
        }

        // Installation is checked before sending, so the user sees a toast instead of a request
        // that has nowhere to go.
        if (api.isWXAppInstalled()) {
            api.sendReq(req);
        } else {
            Toast.makeText(context, StringResources.no_install_wechat, Toast.LENGTH_SHORT).show();
        }
    }
}
