package com.dortefen.ralsavex.fragment.homepage;

/**
 * 从别的地方跳转到个人主页所携带的来源标志<br>
 * 用来作为个人主页界面统计的来源
 */
public class JumpHomePageSource {
    /**
     * 从首页点头像进入个人主页
     */
    public static final String FROM_HOME_PORTRAIT = "1";

    /**
     * 	从商品详情点头像或卖家信息进入
     */
    public static final String FROM_GOODS_DETAIL_MESSAGE_PORTRAIT = "2";

    /**
     * 从聊天界面点头像进入
     */
    public static final String FROM_CHAT_PORTRAIT = "3";

    /**
     * 	从消息界面banner的朋友圈点头像进入
     */
    public static final String FROM_FRIENDS_BANNER_CIRCLE_PORTRAIT = "4";

    /**
     * 从消息界面朋友圈列表点头像进入
     */
    public static final String FROM_FRIENDS_LIST_CIRCLE_PORTRAIT = "5";

    /**
     * 从圈子首页点头像进入
     */
    public static final String FROM_CIRCLE_HOME_PORTRAIT = "6";
}
