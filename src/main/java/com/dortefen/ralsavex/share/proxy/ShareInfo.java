package com.dortefen.ralsavex.share.proxy;

/**
 * Share data of a poster share dialog: a ShareInfoProxy (title, content, link, platform, activity)
 * plus the poster's own params. shareData is the proxy's underlying share model, so a log param set
 * on the proxy is read from it. When posterShare is set, share.model.ShareManager turns the poster
 * params into the proxy's friend-sell poster data and composes the poster before sharing.
 */
public class ShareInfo extends ShareInfoProxy {

    /**
     * The share model this proxy writes into (the same object as mShareInfo).
     */
    public final com.dortefen.ralsavex.share.model.ShareInfo shareData = mShareInfo;

    /**
     * true: share a composed poster (background + QR code of the link) instead of a plain link.
     */
    public boolean posterShare;

    /**
     * Set by pages that offer this share as a WeChat mini program, with the program's type (the
     * personal page uses type 1). The link share itself does not read them.
     */
    public boolean canShareMiniProgram;
    public int miniProgramType;

    private ShareParams shareParams;

    /**
     * Poster params: the background picture, the link the QR code carries and the log param.
     */
    public static class ShareParams {
        public String logParam;
        public String posterBackground;
        public String url;
    }

    /**
     * The poster params, made on first use; callers write their fields before the share starts.
     */
    public ShareParams getShareParams() {
        if (shareParams == null) {
            shareParams = new ShareParams();
        }
        return shareParams;
    }

    /**
     * Copies the poster params into the friend-sell poster data the poster composer reads (the log
     * param as its aid), and marks this share as a friend-sell poster (combine type 2) that needs a
     * composed image. Without poster params nothing is changed.
     */
    public void applyPosterParams() {
        if (shareParams == null) {
            return;
        }
        FriendSellShareBean bean = getFriendSellShareBean();
        bean.url = shareParams.url;
        bean.posterBGUrl = shareParams.posterBackground;
        bean.aid = shareParams.logParam;
        isNeedCombine = true;
        shareCombineType = 2;
    }
}
