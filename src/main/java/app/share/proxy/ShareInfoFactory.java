/*
 * Static helpers that build a ShareInfoProxy from plain strings and an activity. createShareInfo
 * sets the fields by hand and also stores shareData as extra data. createBasicShareInfo sets the
 * channel through its setter and carries no extra data. createShareInfoWithExtra builds on
 * createBasicShareInfo and then adds a source name. Each helper first asks its Robust patch hook
 * and returns the patched result when there is one.
 */
package app.share.proxy;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.base.share.proxy.ShareInfoProxy;

public class ShareInfoFactory {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 创建分享信息
     * <p>
     *
     * @param activity    当前活动
     * @param title       标题
     * @param text        描述
     * @param subtitle    副标题
     * @param url         url
     * @param shareSource 分享的source
     * @param channel     渠道
     * @param shareData   分享数据
     */
    public static ShareInfoProxy createShareInfo(final BaseActivity activity, String title,
                                                 String text, String subtitle, String url, String shareSource, String channel, String shareData) {
        // Static methods pass null as the target and true as the static flag to the patch hook. A
        // supported patch returns its own ShareInfoProxy instead of the one built below.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{activity, title, text, subtitle, url, shareSource, channel, shareData}, null, changeQuickRedirect, true, 27627, new Class[]{BaseActivity.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class}, ShareInfoProxy.class);
        if (result.isSupported) {
            return (ShareInfoProxy) result.result;
        }
        ShareInfoProxy share = new ShareInfoProxy();
        share.setShareTitle(title, false);
        share.setShareText(text);
        share.setShareSubtitle(subtitle);
        share.setShareUrl(url);
        share.setActivity(activity);
        share.shareSource = shareSource;
        // The channel is assigned straight to the field here, while createBasicShareInfo uses
        // setShareChannel.
        share.shareChannel = channel;
        /*写入分享数据*/
        if (!PatchProxy.proxy(new Object[]{shareData}, share, ShareInfoProxy.changeQuickRedirect, false, 38686, new Class[]{String.class}, Void.TYPE).isSupported) {
            share.extraData = shareData;
        }
        return share;
    }

    /**
     * 创建分享信息，并设置source名称
     *
     * @param activity        当前Activity
     * @param title           分享主标题
     * @param text            分享扩展文字
     * @param subtitle        子标题
     * @param url             分享的Url
     * @param channel         渠道
     * @param shareSourceName 分享的source名称
     * @param shareSource     分享的source
     * @return 分享信息对象
     */
    public static ShareInfoProxy createShareInfoWithExtra(BaseActivity activity, String title, String text,
                                                          String subtitle, String url, String channel, String shareSourceName, String shareSource) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{activity, title, text, subtitle, url, channel, shareSourceName, shareSource}, null, changeQuickRedirect, true, 27633, new Class[]{BaseActivity.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class}, ShareInfoProxy.class);
        if (result.isSupported) {
            return (ShareInfoProxy) result.result;
        }

        // Note the argument order: this method takes shareSourceName before shareSource, but
        // createBasicShareInfo takes only shareSource, placed last.
        ShareInfoProxy share = createBasicShareInfo(activity, title, text, subtitle, url, channel, shareSource);
        // The source name is the only addition over the basic share info. No extra share data is
        // set on this path.
        share.setShareSourceName(shareSourceName);
        return share;
    }

    /**
     * 创建分享信息
     * <p>
     *
     * @param activity     当前Activity
     * @param title        分享主标题
     * @param text         分享扩展文字
     * @param subtitle     子标题
     * @param url          分享的Url
     * @param channel      分享渠道
     * @param shareSource  分享的source
     * @return 分享信息对象
     */
    public static ShareInfoProxy createBasicShareInfo(BaseActivity activity, String title, String text,
                                                      String subtitle, String url, String channel, String shareSource) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{activity, title, text, subtitle, url, channel, shareSource}, null, changeQuickRedirect, true, 27632, new Class[]{BaseActivity.class, String.class, String.class, String.class, String.class, String.class, String.class}, ShareInfoProxy.class);
        if (result.isSupported) {
            return (ShareInfoProxy) result.result;
        }
        ShareInfoProxy share = new ShareInfoProxy();
        share.setShareTitle(title, false);
        share.setShareText(text);
        share.setShareSubtitle(subtitle);
        share.setShareUrl(url);
        share.setActivity(activity);
        share.setShareChannel(channel);
        share.shareSource = shareSource;
        return share;
    }
}
