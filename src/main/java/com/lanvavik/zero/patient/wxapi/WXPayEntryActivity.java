/*
 * Receives payment results from the WeChat SDK. The launching intent and any later intent are
 * handed to the SDK, which calls back onResp on this activity. A successful payment response is
 * broadcast locally, while a cancel or a common error shows a toast. The activity finishes after
 * every response.
 */
package com.lanvavik.zero.patient.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.widget.Toast;

import com.orhanobut.logger.Logger;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler{
	
    private IWXAPI api;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(2131427877);
    	
		api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        api.handleIntent(getIntent(), this);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		
		// Storing the new intent keeps getIntent in step when the activity is reused.
		setIntent(intent);
        api.handleIntent(intent, this);
	}

	@Override
	public void onReq(BaseReq req) {
	}

	@Override
	public void onResp(BaseResp resp) {
		Logger.d("errCode = " + resp.errCode);
		Logger.d("errStr = " + resp.errStr);
		
		// 5: pay-by-WeChat command type
		if(resp.getType() == 5) {
			switch (resp.errCode) {
			case BaseResp.ErrCode.ERR_OK:
				// The broadcast stays in-process, so receivers must register with
				// LocalBroadcastManager for this action.
				LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("action_wechat_pay_result"));
				break;
			case BaseResp.ErrCode.ERR_USER_CANCEL:
				Toast.makeText(this, 2131690710, Toast.LENGTH_SHORT).show();
				break;

			case BaseResp.ErrCode.ERR_COMM:
				Toast.makeText(this, 2131690711, Toast.LENGTH_SHORT).show();
				break;
				
			default:
				break;
			}
		}
		
		finish();
	}


}
