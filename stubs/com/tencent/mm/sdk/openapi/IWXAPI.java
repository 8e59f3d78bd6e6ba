// Stand-in for the old WeChat SDK (com.tencent.mm.sdk, not served by any registry; the newer
// com.tencent.mm.opensdk is served and used elsewhere).
package com.tencent.mm.sdk.openapi;

import android.content.Intent;

import com.tencent.mm.sdk.modelbase.BaseReq;

public interface IWXAPI {

    boolean registerApp(String appId);

    boolean isWXAppInstalled();

    boolean sendReq(BaseReq req);

    boolean handleIntent(Intent intent, IWXAPIEventHandler handler);

    boolean openWXApp();

    boolean isWXAppSupportAPI();
}
