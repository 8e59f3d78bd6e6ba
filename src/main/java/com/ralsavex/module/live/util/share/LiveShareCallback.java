/*
 * Extends ShareLogger so that copying a link and sharing to WeChat or WeChat Moments also report a
 * ZZLiveShareUtil.ShareType through reportShareType, after the base logging has run.
 */
package com.ralsavex.module.live.util.share;

import com.ralsavex.base.share.callback.ShareLogger;
import com.ralsavex.base.share.proxy.ShareInfoProxy;

public class LiveShareCallback extends ShareLogger {
    private String busiParam;

    public void setBusiParam(String busiParam) {
        this.busiParam = busiParam;
    }

    public String getBusiParam() {
        return busiParam;
    }

    @Override
    public void logCopyLink(ShareInfoProxy shareInfo) {
        super.logCopyLink(shareInfo);
        reportShareType(ZZLiveShareUtil.ShareType.copyLink);
    }

    @Override
    public void logWeixin(ShareInfoProxy shareInfo) {
        super.logWeixin(shareInfo);
        reportShareType(ZZLiveShareUtil.ShareType.wechat);
    }

    @Override
    public void logWeixinMoments(ShareInfoProxy shareInfo) {
        super.logWeixinMoments(shareInfo);
        reportShareType(ZZLiveShareUtil.ShareType.wechatZone);
    }

    /**
     * Empty here; a subclass overrides it to act on the reported type.
     */
    public void reportShareType(ZZLiveShareUtil.ShareType shareType) {

    }


}
