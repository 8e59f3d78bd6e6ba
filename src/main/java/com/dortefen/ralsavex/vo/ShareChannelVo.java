/*
 * Builds and describes the entries of a share panel. Each entry pairs a SharePlatform with a
 * display name and either a local drawable icon or a remote icon URL with a label.
 * getAllAvailableShareChannel assembles the ordered list from the detail data and the share mode
 * flags. The remaining accessors only read and write fields.
 */
package com.dortefen.ralsavex.vo;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.vo.info.EagleDetailCustomShareInfo;
import com.dortefen.ralsavex.vo.info.InfoDetailExtraVo;
import com.ralsavex.base.share.model.SharePlatform;

import app.util.TextSpanUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 分享渠道实体
 */
public class ShareChannelVo {
    public static ChangeQuickRedirect changeQuickRedirect;
    private String name;
    /**
     * Drawable resource ID; it stays 0 for entries built with the icon URL constructor.
     */
    private int icon;
    private String iconUrl;
    private String shareLabel;
    private SharePlatform platform;

    /**
     * Used for built-in channels that show a local drawable; iconUrl and shareLabel stay null.
     */
    public ShareChannelVo(SharePlatform platform, String name, int icon) {
        this.platform = platform;
        this.name = name;
        this.icon = icon;
    }

    /**
     * Used for a custom channel whose icon is loaded from a URL; icon stays 0.
     */
    public ShareChannelVo(SharePlatform platform, String name, String iconUrl,String shareLabel) {
        this.platform = platform;
        this.name = name;
        this.iconUrl = iconUrl;
        this.shareLabel = shareLabel;
    }

    /**
     * Returns a fresh list of 7 to 10 entries: five social platforms, an optional custom entry,
     * one poster or save-picture entry, optional video and list entries, and copy link last.
     * Example: a null detail with video share on and poster and list off gives WEIXIN,
     * WEIXIN_ZONE, QQ, Q_ZONE, SINA_WEIBO, SAVE_PIC with R.drawable.bj8, SAVE_VIDEO, COPY.
     */
    public static List<ShareChannelVo> getAllAvailableShareChannel(final InfoDetailExtraVo mInfoDetailExtraVo,
                                                                    boolean isVideoShare,
                                                                    boolean isShareListPoster,
                                                                    boolean isListShare, String src) {
        // The booleans are boxed as Bytes 1 or 0 for the patch hook, and a supported patch
        // supplies the whole list.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{mInfoDetailExtraVo, new Byte(isVideoShare ? (byte) 1 : (byte) 0), new Byte(isShareListPoster ? (byte) 1 : (byte) 0), new Byte(isListShare ? (byte) 1 : (byte) 0), src}, null, changeQuickRedirect, true, 32862, new Class[]{InfoDetailExtraVo.class, Boolean.TYPE, Boolean.TYPE, Boolean.TYPE, String.class}, List.class);
        if (proxyResult.isSupported) {
            return (List<ShareChannelVo>) proxyResult.result;
        }
        List<ShareChannelVo> shareList = new ArrayList<>();
        // With a non-empty image URL, SINA_WEIBO goes first; otherwise it moves to the end of the
        // five social entries.
        if (mInfoDetailExtraVo != null && !TextSpanUtils.isNullOrEmptyString(mInfoDetailExtraVo.getImgUrl())) {
            shareList.add(new ShareChannelVo(SharePlatform.SINA_WEIBO, "微博", R.drawable.bn8));
            shareList.add(new ShareChannelVo(SharePlatform.WEIXIN, "微信好友", R.drawable.bn_));
            shareList.add(new ShareChannelVo(SharePlatform.WEIXIN_ZONE, "朋友圈", R.drawable.bgz));
            shareList.add(new ShareChannelVo(SharePlatform.QQ, "QQ", R.drawable.bif));
            shareList.add(new ShareChannelVo(SharePlatform.Q_ZONE, "QQ空间", R.drawable.bil));
        } else {
            shareList.add(new ShareChannelVo(SharePlatform.WEIXIN, "微信好友", R.drawable.bn_));
            shareList.add(new ShareChannelVo(SharePlatform.WEIXIN_ZONE, "朋友圈", R.drawable.bgz));
            shareList.add(new ShareChannelVo(SharePlatform.QQ, "QQ", R.drawable.bif));
            shareList.add(new ShareChannelVo(SharePlatform.Q_ZONE, "QQ空间", R.drawable.bil));
            shareList.add(new ShareChannelVo(SharePlatform.SINA_WEIBO, "微博", R.drawable.bn8));
        }

        int saveIcon;
        // Video or list-poster mode gives the save entry R.drawable.bj8; every other case uses
        // R.drawable.bj9.
        if (isVideoShare || isShareListPoster) {
            saveIcon = R.drawable.bj8;
        } else {
            saveIcon = R.drawable.bj9;
        }

        // The extra channel is added only when the detail carries custom share info, and it sits
        // right after the social entries.
        if (mInfoDetailExtraVo != null && mInfoDetailExtraVo.getCustomShareInfo() != null) {
            EagleDetailCustomShareInfo customShareInfo = mInfoDetailExtraVo.getCustomShareInfo();
            shareList.add(new ShareChannelVo(SharePlatform.CUSTOM_POST_SHARE, customShareInfo.iconName, customShareInfo.iconUrl, customShareInfo.iconLabel));
        }
        // Poster sharing ("海报分享") replaces save-picture only when list-poster mode is on and src
        // is not "m". A null src counts as not "m".
        if(isShareListPoster && !"m".equals(src)) {
            shareList.add(new ShareChannelVo(SharePlatform.POSTER_SHARE, "海报分享", saveIcon));
        }else{
            shareList.add(new ShareChannelVo(SharePlatform.SAVE_PIC, "保存图片", saveIcon));
        }
        if (isVideoShare) {
            shareList.add(new ShareChannelVo(SharePlatform.SAVE_VIDEO, "下载视频", R.drawable.bj9));
        }
        if (isListShare) {
            shareList.add(new ShareChannelVo(SharePlatform.LIST_SHARE, "列表分享", R.drawable.beu));
        }
        // Copy link is added in every case and is always the last entry.
        shareList.add(new ShareChannelVo(SharePlatform.COPY, "复制链接", R.drawable.bc0));

        return shareList;
    }

    public int getIcon() {
        return icon;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getName() {
        return name;
    }

    public SharePlatform getPlatform() {
        return platform;
    }

    public String getShareLabel() {
        return shareLabel;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPlatform(SharePlatform platform) {
        this.platform = platform;
    }

    public void setShareLabel(String shareLabel) {
        this.shareLabel = shareLabel;
    }
}
