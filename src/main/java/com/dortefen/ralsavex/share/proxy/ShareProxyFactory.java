package com.dortefen.ralsavex.share.proxy;

import com.dortefen.ralsavex.framework.view.BaseActivity;
import com.dortefen.ralsavex.utils.ImageUtils;
import com.dortefen.ralsavex.utils.ShareLinkUtil;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.vo.HomePageVo;
import com.dortefen.ralsavex.vo.MyFriendShareInfoVo;
import com.dortefen.ralsavex.vo.RedPackageVo;
import com.dortefen.ralsavex.vo.order.ActiveDialogItemVo;

/**
 * 分享信息代理工厂类，不同的分享场景统一在里面进行自己的实现
 */

public class ShareProxyFactory {

    /**
     * 活动弹窗的分享数据
     * @param activity
     * @param vo
     * @param sharePage
     * @param user
     * @return
     */
    public static ShareInfoProxy getActiveShareProxy(BaseActivity activity, ActiveDialogItemVo vo, final String sharePage, final String user) {

        // Fields are copied straight from the dialog item, so vo must be non-null. Only this
        // factory, the red package one and the friend list one pass a user.
        ShareInfoProxy shareProxy = new ShareInfoProxy();
        shareProxy.setUrl(vo.getMurl());
        shareProxy.setTitle(vo.getMtitle(), false);
        shareProxy.setContent(vo.getMcontent());
        shareProxy.setImageUrl(vo.getMpic());
        shareProxy.setmActivity(activity);
        shareProxy.setSharePage(sharePage);
        shareProxy.setUser(user);
        return shareProxy;
    }

    /**
     * 一般普通的分享
     * @param activity
     * @param title
     * @param content
     * @param picUrl
     * @param url
     * @param sharePage
     * @return
     */
    public static ShareInfoProxy getCommonShareProxy(BaseActivity activity, String title, String content, String picUrl, String url ,final String sharePage) {

        // Each argument is passed through unchanged. No log param or user is set.
        ShareInfoProxy shareProxy = new ShareInfoProxy();
        shareProxy.setTitle(title, false);
        shareProxy.setContent(content);
        shareProxy.setImageUrl(picUrl);
        shareProxy.setUrl(url);
        shareProxy.setmActivity(activity);
        shareProxy.setSharePage(sharePage);
        return shareProxy;
    }

    /**
     * Same data as {@link #getCommonShareProxy}, as a {@link ShareInfo} that can also carry poster
     * and mini program settings. The activity is kept only when it is a framework BaseActivity.
     */
    public static ShareInfo create(android.app.Activity activity, String title, String content, String picUrl, String url, final String sharePage) {
        ShareInfo info = new ShareInfo();
        info.setTitle(title, false);
        info.setContent(content);
        info.setImageUrl(picUrl);
        info.setUrl(url);
        if (activity instanceof BaseActivity) {
            info.setmActivity((BaseActivity) activity);
        }
        info.setSharePage(sharePage);
        return info;
    }

    /**
     * Same data as {@link #getHomeShareProxy}, as a {@link ShareInfo}; the page's share pack must be
     * non-null. The activity is kept only when it is a framework BaseActivity.
     */
    public static ShareInfo create(android.app.Activity activity, HomePageVo homeDataVo, final String sharePage) {
        ShareInfo info = new ShareInfo();
        info.setUrl(homeDataVo.getSharePackVo().getPackUrl());
        info.setTitle(homeDataVo.getSharePackVo().getSharePackTitle(), false);
        info.setContent(homeDataVo.getSharePackVo().getSharePackDetail());
        if (activity instanceof BaseActivity) {
            info.setmActivity((BaseActivity) activity);
        }
        info.setSharePage(sharePage);
        return info;
    }

    private static final String GOOD_INFO_SHARE_TITLE = "这个宝贝不错哦，快来看看吧";
    private static final String GOOD_INFO_SHARE_CONTENT = "只要%d元，%s";
    /**
     * 分享商品
     * @param activity
     * @param goodsName
     * @param tagPrice
     * @param desc
     * @param tradeLine
     * @param picUrl
     * @param infoId
     * @param sharePage
     * @return
     */
    public static ShareInfoProxy getGoodDetailShareProxy(BaseActivity activity, String goodsName, int tagPrice, String desc, String tradeLine, String picUrl, String infoId, final String sharePage) {

        ShareInfoProxy shareProxy = new ShareInfoProxy();
        shareProxy.setTitle(GOOD_INFO_SHARE_TITLE, false);
        // The trade line is added only when it is non-empty, so an empty one leaves no trailing
        // "，".
        desc += StringUtils.isNullOrEmpty(tradeLine) ? "" : "，" + tradeLine;
        // tagPrice is an int for %d, so the price is always a whole number. Example: tagPrice 50,
        // desc "A", tradeLine "B" gives "只要50元，A，B".
        shareProxy.setContent(String.format(GOOD_INFO_SHARE_CONTENT, tagPrice, desc));
        shareProxy.setImageUrl(picUrl);
        // The link is built from infoId alone. The url from the caller is not used here.
        shareProxy.setUrl(ShareLinkUtil.getGoodsShareLink(infoId));
        shareProxy.setmActivity(activity);
        shareProxy.setSharePage(sharePage);
        return shareProxy;
    }

    private static final String MY_PUBLISH_SHARE_TITLE = "我在转转发布了一个宝贝，速度扩散";
    private static final String PUBLISH_PRICELESS_SHARE_TITLE = "我在转转发了一个帖子，速来围观";
    /**
     * 分享个人发布的信息
     * @param activity
     * @param content
     * @param picUrl
     * @param infoId
     * @param isGoods
     * @param sharePage
     * @return
     */
    public static ShareInfoProxy getMyPublishShareProxy(BaseActivity activity, String content, String picUrl, String infoId, boolean isGoods, final String sharePage) {

        ShareInfoProxy shareProxy = new ShareInfoProxy();
        // Goods get the publish title, and anything else gets the priceless post title. The link
        // is built from infoId either way.
        shareProxy.setTitle(isGoods ? MY_PUBLISH_SHARE_TITLE : PUBLISH_PRICELESS_SHARE_TITLE, false);
        shareProxy.setContent(content);
        shareProxy.setImageUrl(picUrl);
        shareProxy.setUrl(ShareLinkUtil.getGoodsShareLink(infoId));
        shareProxy.setmActivity(activity);
        shareProxy.setSharePage(sharePage);
        return shareProxy;
    }

    private static final String PUBLISH_SHARE_TITLE = "我在转转发布了一个宝贝，速度扩散";
    private static final String VILLAGE_INFO_SHARE_TITLE = "%s是宝地，不信进来看看";
    private static final String VILLAGE_INFO_SHARE_CONTENT = "来啊来啊来啊";

    /**
     * 分享村交易线信息
     * @param activity
     * @param villageName
     * @param picUrl
     * @param url
     * @param sharePage
     * @return
     */
    public static ShareInfoProxy getVillageListShareProxy(BaseActivity activity, String villageName, String picUrl, String url ,final String sharePage) {

        ShareInfoProxy shareProxy = new ShareInfoProxy();
        // villageName fills the %s in the title. String.format writes a null name as the text
        // "null". The content is always the fixed village text.
        shareProxy.setTitle(String.format(VILLAGE_INFO_SHARE_TITLE, villageName), false);
        shareProxy.setContent(VILLAGE_INFO_SHARE_CONTENT);
        shareProxy.setImageUrl(picUrl);
        shareProxy.setUrl(url);
        shareProxy.setmActivity(activity);
        shareProxy.setSharePage(sharePage);
        return shareProxy;
    }


    /**
     * 发布成功的分享数据
     * @param activity
     * @param content
     * @param picUrl
     * @param infoId
     * @param isGoods
     * @param sharePage
     * @return
     */
    public static ShareInfoProxy getPublishSuccessShareProxy(BaseActivity activity, String content, String picUrl, String infoId, boolean isGoods, final String sharePage) {

        ShareInfoProxy shareProxy = new ShareInfoProxy();
        // This matches getMyPublishShareProxy except for the title constant. Both goods titles
        // hold the same text, so changing one does not change the other.
        shareProxy.setTitle(isGoods ? PUBLISH_SHARE_TITLE : PUBLISH_PRICELESS_SHARE_TITLE, false);
        shareProxy.setContent(content);
        shareProxy.setImageUrl(picUrl);
        shareProxy.setUrl(ShareLinkUtil.getGoodsShareLink(infoId));
        shareProxy.setmActivity(activity);
        shareProxy.setSharePage(sharePage);
        return shareProxy;
    }

    /**
     * 我的好友列表分享
     * @param activity
     * @param friendsShareInfoVo
     * @return
     */
    public static ShareInfoProxy getMyFriendListShareProxy(BaseActivity activity, MyFriendShareInfoVo friendsShareInfoVo,final String sharePage,final String user) {

        // All share fields come from friendsShareInfoVo, which must be non-null.
        ShareInfoProxy proxy = getOriginShareProxy(activity, friendsShareInfoVo.getSharePackTitle(), friendsShareInfoVo.getSharePackDetail(),
                friendsShareInfoVo.getSharePackPic(), friendsShareInfoVo.getPackUrl(), null, sharePage);
        proxy.setUser(user);
        return proxy;
    }

    /**
     * JS调用的分享
     * @param activity
     * @param title
     * @param desc
     * @param picUrl
     * @param shareUrl
     * @param logParams
     * @param jsAction
     * @param sharePage
     * @return
     */
    public static ShareInfoProxy getJSShareProxy(BaseActivity activity, String title, String desc,
                                                 String picUrl, String shareUrl, String logParams, String jsAction, final String sharePage) {

        // The JS callback is set after the common fields, on the same proxy.
        ShareInfoProxy shareProxy = ShareProxyFactory.getOriginShareProxy(
                activity, title, desc, picUrl, shareUrl, logParams,sharePage);
        shareProxy.setJSCallback(jsAction);
        return shareProxy;
    }

    /**
     * 初始化原始的分享数据代理类
     * @param activity
     * @param title
     * @param desc
     * @param picUrl
     * @param shareUrl
     * @param logParam
     * @param sharePage
     * @return
     */
    public static ShareInfoProxy getOriginShareProxy(BaseActivity activity, String title, String desc,
                                                     String picUrl, String shareUrl, String logParam, final String sharePage) {

        // This is the only factory that sets a log param. Most others build their own proxy.
        ShareInfoProxy proxy = new ShareInfoProxy();
        proxy.setTitle(title, false);
        proxy.setContent(desc);
        proxy.setImageUrl(picUrl);
        proxy.setUrl(shareUrl);
        proxy.setmActivity(activity);
        proxy.setLogParam(logParam);
        proxy.setSharePage(sharePage);
        return proxy;
    }

    private static final String SELF_INFO_SHARE_TITLE = "偷偷分享一个人给你";
    private static final String SELF_INFO_SHARE_CONTENT = "我在转转发现一枚闲置达人，快来围观他的主页";

    /**
     * 用户分享用户
     * @param activity
     * @param title
     * @param desc
     * @param headpic
     * @param userId
     * @param sharePage
     * @return
     */
    public static ShareInfoProxy getSelfInfoShareProxy(BaseActivity activity, String title, String desc,
                                                       String headpic, String userId, final String sharePage) {

        ShareInfoProxy proxy = new ShareInfoProxy();
        // A null or empty title or desc falls back to the fixed default text. Other values are
        // used as given.
        proxy.setTitle(StringUtils.isNullOrEmpty(title) ? SELF_INFO_SHARE_TITLE : title, false);
        proxy.setContent(StringUtils.isNullOrEmpty(desc) ? SELF_INFO_SHARE_CONTENT : desc);
        // The head picture goes through ImageUtils.convertHeadImage before it is used as the share
        // image. The link is built from userId.
        proxy.setImageUrl(ImageUtils.convertHeadImage(headpic));
        proxy.setUrl(ShareLinkUtil.getUserShareLink(userId));
        proxy.setmActivity(activity);
        proxy.setSharePage(sharePage);
        return proxy;
    }

    /**
     * 首页的分享数据
     * @param activity
     * @param homeDataVo
     * @param sharePage
     * @return
     */
    public static ShareInfoProxy getHomeShareProxy(BaseActivity activity, HomePageVo homeDataVo, final String sharePage) {

        ShareInfoProxy proxy = new ShareInfoProxy();
        // The share pack is read three times, so getSharePackVo() must return non-null. No image
        // url is set for the home share.
        proxy.setUrl(homeDataVo.getSharePackVo().getPackUrl());
        proxy.setTitle(homeDataVo.getSharePackVo().getSharePackTitle(), false);
        proxy.setContent(homeDataVo.getSharePackVo().getSharePackDetail());
        proxy.setmActivity(activity);
        proxy.setSharePage(sharePage);
        return proxy;
    }

    /**
     * 获取红包分享的数据
     * @param redPackageVo
     * @param sharePage
     * @return
     */
    public static ShareInfoProxy getRedPackageShareProxy(RedPackageVo redPackageVo, final String sharePage,final String user) {

        // The activity comes from the red package vo itself, not from a parameter. No image url is
        // set.
        ShareInfoProxy proxy = new ShareInfoProxy();
        proxy.setUrl(redPackageVo.getSharePackUrl());
        proxy.setTitle(redPackageVo.getSharePackTitle(), false);
        proxy.setContent(redPackageVo.getSharePackDetail());
        proxy.setmActivity(redPackageVo.getBaseActivity());
        proxy.setSharePage(sharePage);
        proxy.setUser(user);
        return proxy;
    }
}
