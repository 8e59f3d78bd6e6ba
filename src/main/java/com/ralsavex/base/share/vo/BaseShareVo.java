package com.ralsavex.base.share.vo;

import com.ralsavex.base.share.callback.ShareDialogDelegate;
import com.ralsavex.base.share.callback.ShareLogger;
import com.ralsavex.base.share.proxy.ShareInfoProxy;

/**
 * Data resource of the share dialog: the delegate that lays out and binds the dialog, the logger
 * told of each share action, and the share info the chosen platform receives.
 */
public class BaseShareVo {

    private ShareDialogDelegate shareDelegate;

    private ShareLogger shareLogger;

    private ShareInfoProxy shareInfo;

    public ShareDialogDelegate getShareDelegate() {
        return shareDelegate;
    }

    public BaseShareVo setShareDelegate(ShareDialogDelegate shareDelegate) {
        this.shareDelegate = shareDelegate;
        return this;
    }

    public ShareLogger getShareLogger() {
        return shareLogger;
    }

    public BaseShareVo setShareLogger(ShareLogger shareLogger) {
        this.shareLogger = shareLogger;
        return this;
    }

    public ShareInfoProxy getShareInfo() {
        return shareInfo;
    }

    public BaseShareVo setShareInfo(ShareInfoProxy shareInfo) {
        this.shareInfo = shareInfo;
        return this;
    }
}
