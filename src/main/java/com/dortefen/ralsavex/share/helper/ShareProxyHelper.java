package com.dortefen.ralsavex.share.helper;

import com.dortefen.ralsavex.utils.UrlUtils;
import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.base.share.proxy.ShareInfoProxy;

/**
 * Builds the share data of the posters that web pages ask to share.
 */
public final class ShareProxyHelper {

    private ShareProxyHelper() {
    }

    /**
     * The poster of a successful deal: the user's avatar and nickname, the deal text (and its
     * large variant), the QR code picture and the tip under it, and the link the QR code opens,
     * which carries the page's log parameter. The page's callback is answered by the share
     * request itself, so it is not kept on the poster. sharePage names the sharing page in the
     * share logs.
     */
    public static ShareInfoProxy createDealPosterProxy(BaseActivity activity, String userIcon, String userName,
                                                       String shareContent, String shareContentBig,
                                                       String codeIcon, String codeTip, String shareUrl,
                                                       String callback, String logParam, String sharePage) {
        ShareInfoProxy proxy = new ShareInfoProxy();
        proxy.setActivity(activity);
        String url = UrlUtils.addLogParam(shareUrl, logParam);
        proxy.setShareUrl(url);
        proxy.pageType = sharePage;
        proxy.shareSource = sharePage;

        ShareInfoProxy.ShareContentBean bean = new ShareInfoProxy.ShareContentBean();
        // The six poster fields the share checks; the large text is optional, so it is empty
        // rather than missing.
        bean.headPicUrl = userIcon;
        bean.nickName = userName;
        bean.title = shareContent;
        bean.subTitle = shareContentBig == null ? "" : shareContentBig;
        bean.qrCodeUrl = codeIcon;
        bean.desc = codeTip;
        bean.linkUrl = url;
        // What the poster draws: the nickname as title, the deal text with its large part
        // highlighted, and the tip under the QR code.
        bean.text = userName;
        bean.picUrl = shareContent;
        bean.shareChannel = shareContentBig;
        bean.extraParams = codeTip;
        proxy.shareContentBean = bean;
        return proxy;
    }
}
