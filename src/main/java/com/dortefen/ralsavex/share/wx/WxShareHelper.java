package com.dortefen.ralsavex.share.wx;

import com.dortefen.ralsavex.framework.view.BaseActivity;
import com.dortefen.ralsavex.share.a.ShareDataHelper;
import com.dortefen.ralsavex.share.model.SharePlatform;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;

/** WeChat share of the older share data: a chat (WXSceneSession) or the moments (WXSceneTimeline). */
public class WxShareHelper {

    public static void share(BaseActivity activity, com.dortefen.ralsavex.share.a.ShareData data, int scene) {
        ShareDataHelper.share(data, scene == SendMessageToWX.Req.WXSceneTimeline ? SharePlatform.WEIXIN_ZONE : SharePlatform.WEIXIN);
    }
}
