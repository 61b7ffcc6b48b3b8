// Stand-in for the old WeChat SDK's WXAPIFactory: the WeChat app is not installed on this device, so the API it
// makes reports that, sends nothing (sendReq false: no sign-in, no share, nothing paid) and finds no WeChat answer
// in any intent.
package com.tencent.mm.sdk.openapi;

import android.content.Context;
import android.content.Intent;

import com.tencent.mm.sdk.modelbase.BaseReq;

public class WXAPIFactory {

    public static IWXAPI createWXAPI(Context context, String appId) {
        // Ignores context and appId, which the SDK's factory keeps for the API it returns.
        return new IWXAPI() {
            @Override
            public boolean isWXAppInstalled() {
                return false;
            }

            @Override
            public boolean sendReq(BaseReq req) {
                return false;
            }

            @Override
            public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
                return false;
            }
        };
    }
}
