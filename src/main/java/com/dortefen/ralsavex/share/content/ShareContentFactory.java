/*
 * Static builders that turn page data or plain strings into a ShareInfo for a given activity. Each
 * creates a fresh ShareInfo and fills its content, description, title, url and activity. In
 * several builders the title slot carries an image URL rather than heading text. Only
 * createShareWithExtra, and createFriendInfoShare through it, set a path.
 */
package com.dortefen.ralsavex.share.content;

import com.dortefen.ralsavex.framework.swipeback.BaseActivity;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.vo.HomePageVo;
import com.dortefen.ralsavex.vo.MyFriendShareInfoVo;
import com.dortefen.ralsavex.vo.RedPackageVo;

public class ShareContentFactory {
    public static ShareInfo createShareWithExtra(BaseActivity activity, String title, String description, String thumnailUrl/*缩略图*/,
                                                 String url, String miniPath) {
        ShareInfo share = new ShareInfo();
        // 标题
        share.setContent(title, false);
        // 副标题
        share.setDescription(description);
        // 图片URL
        share.setTitle(thumnailUrl);

        share.setUrl(url);

        share.setActivity(activity);

        share.setPath(miniPath);

        return share;
    }

    /**
     * Takes the url, content text, description and activity from the red-package VO, and leaves
     * title and path unset.
     */
    public static ShareInfo createRedPackageShare(RedPackageVo packageVo) {
        ShareInfo share = new ShareInfo();
        share.setUrl(packageVo.getSharePackUrl());
        share.setContent(packageVo.getSharePackTitle(), false);
        share.setDescription(packageVo.getSharePackDetail());
        share.setActivity(packageVo.getBaseActivity());
        return share;
    }

    /**
     * Reads the same three text fields from the VO's nested share pack, so a HomePageVo whose
     * getSharePackVo() returns null throws NullPointerException here.
     */
    public static ShareInfo createHomePageShare(BaseActivity activity, HomePageVo packageVo) {
        ShareInfo share = new ShareInfo();
        share.setUrl(packageVo.getSharePackVo().getPackUrl());
        share.setContent(packageVo.getSharePackVo().getSharePackTitle(), false);
        share.setDescription(packageVo.getSharePackVo().getSharePackDetail());
        share.setActivity(activity);
        return share;
    }

    public static ShareInfo createFriendInfoShare(BaseActivity activity, MyFriendShareInfoVo packageVo, String shareUrl) {
        // The pack link becomes the url, while the shareUrl argument is passed on as the path.
        return createShareWithExtra(activity, packageVo.getSharePackTitle(), packageVo.getSharePackDetail(), packageVo.getSharePackPic(),
                packageVo.getPackUrl(), shareUrl);
    }

    // 宝贝分享样例
    public static ShareInfo createTreasureShare(BaseActivity activity, String title, String thumbnail/*缩略图*/, String url) {
        // The content is a fixed text and the item title goes into the description, with the
        // thumbnail in the title slot.
        ShareInfo share = new ShareInfo();
        share.setContent("我在转转发布了一个宝贝，速度扩散", false);
        share.setDescription(title);
        share.setTitle(thumbnail);
        share.setUrl(url);
        share.setActivity(activity);
        return share;
    }

    /**
     * 创建分享消息（VO）
     *
     * @param baseActivity 所在页面
     * @param desc 分享描述
     * @param title 分享标题
     * @param link 分享连接
     * @return 转化好的分享信息
     */
    public static ShareInfo createDiffuseShare(BaseActivity baseActivity, String desc, String title, String link) {
        // Uses the same fixed content text as the treasure builder, but takes the description and
        // title from the caller.
        ShareInfo share = new ShareInfo();

        share.setContent("我在转转发布了一个宝贝，速度扩散", false);
        share.setDescription(desc);
        share.setTitle(title);
        share.setUrl(link);
        share.setActivity(baseActivity);
        return share;
    }

    public static ShareInfo createSecretShare(BaseActivity baseActivity, String sharePackTitle, String packUrl) {
        // Content and description are both fixed texts; only the title and the link come from the
        // caller.
        ShareInfo shareInfo = new ShareInfo();
        shareInfo.setContent("偷偷分享一个人给你", false);
        shareInfo.setDescription("我在转转发现一枚闲置达人，快来围观他的主页");
        shareInfo.setTitle(sharePackTitle);
        shareInfo.setUrl(packUrl);
        shareInfo.setActivity(baseActivity);
        return shareInfo;

    }

    public static ShareInfo createPeopleShare(BaseActivity baseActivity, String shareName, String title, String link) {
        ShareInfo share = new ShareInfo();
        // shareName is formatted in front of a fixed text, so the content starts with whatever
        // name is passed.
        share.setContent(String.format("%s是宝地，不信进来看看", shareName), false);
        share.setDescription("来啊来啊来啊");
        share.setTitle(title);
        share.setUrl(link);
        share.setActivity(baseActivity);
        return share;
    }

    public static ShareInfo createPriceShare(BaseActivity baseActivity, String shareTag, int sharePrice,
                                             String shareName, String shareDesc, String shareImg, String link) {
        ShareInfo share = new ShareInfo();
        share.setContent("这个宝贝不错哦，快来看看吧", false);

        // With sharePrice 25, shareName "Lamp" and shareDesc "new", this gives "只要25元，Lamp，new".
        // When StringUtils.isEmpty reports shareDesc empty, the trailing separator and description
        // are dropped.
        String shareDescStr = String.format("只要%d元，%s", sharePrice,
                shareName + (StringUtils.isEmpty(shareDesc) ? "" : ("，" + shareDesc)));
        share.setDescription(shareDescStr);

        share.setTitle(shareImg);
        share.setUrl(link);
        share.setActivity(baseActivity);
        return share;
    }

    public static ShareInfo createShareContent(BaseActivity baseActivity, String shareName, String shareDesc, String shareImg, String link) {
        // Direct mapping: the name becomes the content and the image goes into the title slot.
        ShareInfo share = new ShareInfo();
        share.setContent(shareName, false);
        share.setDescription(shareDesc);
        share.setTitle(shareImg);
        share.setUrl(link);
        share.setActivity(baseActivity);
        return share;
    }
}
