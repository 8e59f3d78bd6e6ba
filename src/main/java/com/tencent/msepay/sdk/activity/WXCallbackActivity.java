/*
 * Receives callbacks from the WX app. onCreate builds an IWXAPI for MSEPayAPIImpl.appId and gives
 * it the launching intent; handleIntent then dispatches to onReq or onResp. onReq only logs the
 * request. onResp logs the response, including extMsg for mini-program launches, and then closes
 * the activity.
 */
package com.tencent.msepay.sdk.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.msepay.sdk.util.Logger2;
import com.tencent.msepay.sdk.openapi.MSEPayAPIImpl;

/**
 * 接收来自 WX App 的回调数据，记录日志后关闭
 */
public class WXCallbackActivity extends BaseActivity2 implements IWXAPIEventHandler {

    private static final String TAG = WXCallbackActivity.class.getSimpleName();

    private IWXAPI wxapi;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // Uses whatever MSEPayAPIImpl.appId holds when this activity is created.
        wxapi = WXAPIFactory.createWXAPI(this, MSEPayAPIImpl.appId, false);
        wxapi.handleIntent(getIntent(), this);
    }

    @Override
    public void onNewIntent(Intent intent) {
        wxapi.handleIntent(getIntent(), this);
    }

    @Override
    public void onReq(BaseReq req) {
        Logger2.info(TAG, WXCallbackActivity.class.getSimpleName() + " onReq, ",
                "type = " + req.getType(), ", transaction = " + req.transaction);
    }

    @Override
    public void onResp(BaseResp resp) {
        // Stays empty for every response type other than a mini-program launch.
        String extMsg = "";
        if (resp.getType() == ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM) {
            // The type check above guards this cast to the mini-program response.
            WXLaunchMiniProgram.Resp launchMiniProgramResp = (WXLaunchMiniProgram.Resp) resp;
            extMsg = launchMiniProgramResp.extMsg;
        }
        Logger2.info(TAG, WXCallbackActivity.class.getSimpleName() + " onResp, ",
                "type = " + resp.getType(),
                ", transaction = " + resp.transaction,
                ", errCode = " + resp.errCode, ", errStr = " + resp.errStr, ", extMsg = " + extMsg);
        // Closes after each response, so this screen is not left visible once the result is
        // logged.
        this.finish();
    }

}
