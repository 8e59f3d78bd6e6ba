/*
 * Describes one share-panel entry (the target SharePlatform, a display label and an AppDrawables
 * icon value) and builds the ordered entry lists for three panels: the general panel, the poster
 * panel and the personal-center panel. Each static builder first offers its call to PatchProxy
 * under its own id and returns the patched list when the call is supported. Otherwise it fills a
 * new ArrayList in a fixed order, so a caller may change the returned list without affecting later
 * calls. The boolean flags either add entries or swap an icon.
 */
package com.ralsavex.base.share.vo;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.base.share.model.SharePlatform;

import app.base.share.AppDrawables;

import java.util.ArrayList;
import java.util.List;

/**
 * 分享渠道的对象，包含自己的个性化需求，如顺序和icon等
 */

public class ShareChannelVo {
    /**
     * 分享平台
     */
    private SharePlatform platform;
    /**
     * 显示名字
     */
    private String name;
    /**
     * 显示图标
     */
    private int icon;

    /**
     * The icon is an int resource value taken from AppDrawables, and the label is the text shown
     * under it.
     */
    public ShareChannelVo(SharePlatform platform, String name, int icon) {
        this.platform = platform;
        this.name = name;
        this.icon = icon;
    }

    public SharePlatform getPlatform() {
        return platform;
    }

    public void setPlatform(SharePlatform platform) {
        this.platform = platform;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    /**
     * 获取所有可用分享渠道
     *
     * @param withVideo true：保存图片使用专用图标，并包含下载视频
     * @return 分享渠道列表
     */
    public static List<ShareChannelVo> getAllAvailableShareChannel(boolean withVideo) {
        // The boolean is passed to PatchProxy as a Byte of 1 or 0, together with Boolean.TYPE as
        // its declared parameter type.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Byte(withVideo ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 38908, new Class[]{Boolean.TYPE}, List.class);
        if (proxyResult.isSupported) {
            return (List<ShareChannelVo>) proxyResult.result;
        }
        ArrayList<ShareChannelVo> list = new ArrayList<>();
        list.add(new ShareChannelVo(SharePlatform.WEIXIN, "微信好友", AppDrawables.icon_weixin));
        list.add(new ShareChannelVo(SharePlatform.WEIXIN_ZONE, "朋友圈", AppDrawables.icon_pengyouquan));
        list.add(new ShareChannelVo(SharePlatform.QQ, "QQ", AppDrawables.icon_qq));
        list.add(new ShareChannelVo(SharePlatform.Q_ZONE, "QQ空间", AppDrawables.icon_qzone));
        list.add(new ShareChannelVo(SharePlatform.SINA_WEIBO, "微博", AppDrawables.icon_weibo));
        // With withVideo true, SAVE_PIC gets icon_save_pic and icon_download moves to the added
        // SAVE_VIDEO entry, giving 8 entries. With false, SAVE_PIC itself uses icon_download and
        // the list has 7 entries.
        int saveIcon = withVideo ? AppDrawables.icon_save_pic : AppDrawables.icon_download;
        list.add(new ShareChannelVo(SharePlatform.SAVE_PIC, "保存图片", saveIcon));
        if (withVideo) {
            list.add(new ShareChannelVo(SharePlatform.SAVE_VIDEO, "下载视频", AppDrawables.icon_download));
        }
        // COPY is added last in both cases, so the link-copy entry always ends the panel, after
        // any SAVE_VIDEO entry.
        list.add(new ShareChannelVo(SharePlatform.COPY, "复制链接", AppDrawables.icon_copy_link));
        return list;
    }

    /**
     * 获取自定义的分享渠道
     *
     * @return 分享渠道列表
     */
    public static List<ShareChannelVo> getAllAvailablePosterShareChannel() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 38910, new Class[0], List.class);
        if (proxyResult.isSupported) {
            return (List<ShareChannelVo>) proxyResult.result;
        }
        // The poster panel puts SAVE_PIC first, followed by three social targets, for 4 entries in
        // total; QQ, QQ Zone and COPY are not offered here.
        ArrayList<ShareChannelVo> list = new ArrayList<>();
        list.add(new ShareChannelVo(SharePlatform.SAVE_PIC, "保存图片", AppDrawables.icon_download));
        list.add(new ShareChannelVo(SharePlatform.WEIXIN, "微信好友", AppDrawables.icon_weixin));
        list.add(new ShareChannelVo(SharePlatform.WEIXIN_ZONE, "朋友圈", AppDrawables.icon_pengyouquan));
        list.add(new ShareChannelVo(SharePlatform.SINA_WEIBO, "微博", AppDrawables.icon_weibo));
        return list;
    }

    /**
     * 获取个人中心专用分享渠道
     *
     * @param withSavePic true:含保存到相册
     * @return 分享渠道列表
     */
    public static List<ShareChannelVo> getAllAvailablePersonalShareChannel(boolean withSavePic) {
        // This builder uses id 38909, which differs from the general builder's 38908, so a patch
        // can replace each method separately.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Byte(withSavePic ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 38909, new Class[]{Boolean.TYPE}, List.class);
        if (proxyResult.isSupported) {
            return (List<ShareChannelVo>) proxyResult.result;
        }
        ArrayList<ShareChannelVo> list = new ArrayList<>();
        // With withSavePic true, SAVE_PIC comes first under the label "保存到相册" and the list has 5
        // entries. With false, only the 4 WeChat and QQ entries remain.
        if (withSavePic) {
            list.add(new ShareChannelVo(SharePlatform.SAVE_PIC, "保存到相册", AppDrawables.icon_download));
        }
        list.add(new ShareChannelVo(SharePlatform.WEIXIN, "微信好友", AppDrawables.icon_weixin));
        list.add(new ShareChannelVo(SharePlatform.WEIXIN_ZONE, "朋友圈", AppDrawables.icon_pengyouquan));
        list.add(new ShareChannelVo(SharePlatform.QQ, "QQ", AppDrawables.icon_qq));
        list.add(new ShareChannelVo(SharePlatform.Q_ZONE, "QQ空间", AppDrawables.icon_qzone));
        return list;
    }

    /**
     * This static field is read by every PatchProxy call above. Because it is static, its position
     * after the methods does not matter.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
}
