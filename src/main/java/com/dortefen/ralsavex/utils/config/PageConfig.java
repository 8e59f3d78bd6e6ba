package com.dortefen.ralsavex.utils.config;

/**
 * Integer codes naming the page a jump leads to. CATE_TAB_RANKING and LANROTIX_TOPIC_PAGE both
 * equal 29, so code that receives 29 cannot tell them apart. A switch also cannot list both as
 * separate cases, since duplicate case labels do not compile. The highest code is 35
 * (LANROTIX_MEMBER). Any code added here must not reuse a number, or its page will be confused with
 * the existing one.
 */
public class PageConfig {

    //重新登录：RELOGIN = 0;
    public static final int RELOGIN = 0;

    //App启动的主页面：APP_START_PAGE = 1;
    public static final int APP_START_PAGE = 1;

    //直接通过“我”：MY_SELF_TAB_PAGE = 2;
    public static final int MY_SELF_TAB_PAGE = 2;

    //直接通过“消息”：MESSAGE_TAB_PAGE = 3;
    public static final int MESSAGE_TAB_PAGE = 3;

    //web页面相关跳转：WEB_PAGE = 4;
    public static final int WEB_PAGE = 4;

    //通过推送之后跳转：PUSH_JUMP = 5;
    public static final int PUSH_JUMP = 5;

    //主页面：MAIN_PAGE = 6;
    public static final int MAIN_PAGE = 6;

    //首页/推荐tab：RECOMMEND_PAGE = 7;
    public static final int RECOMMEND_PAGE = 7;

    //商品详情页：GOODS_DETAIL_PAGE = 8;
    public static final int GOODS_DETAIL_PAGE = 8;

    //我-地址增删改：ADDRESS_EDIT_PAGE = 9;
    public static final int ADDRESS_EDIT_PAGE = 9;

    //首页/分类tab：HOME_PAGE = 10;
    public static final int HOME_PAGE = 10;

    //确认下单页：CONFIRE_ODRER_PAGE = 11;
    public static final int CONFIRE_ODRER_PAGE = 11;

    //我-购买的商品：MY_BUY_PAGE = 12;
    public static final int MY_BUY_PAGE = 12;

    //我-卖出的商品：MY_SELL_PAGE = 13;
    public static final int MY_SELL_PAGE = 13;

    //我-管理的发布：MY_PUBLISH_PAGE = 14;
    public static final int MY_PUBLISH_PAGE = 14;

    //发布页面：PUBLISH_PAGE = 15;
    public static final int PUBLISH_PAGE = 15;

    //聊天页：CHAT_PAGE = 16;
    public static final int CHAT_PAGE = 16;

    //客服中心主页：HELP_CENTER_PAGE = 17;
    public static final int HELP_CENTER_PAGE = 17;

    //消息tab主页：MESSAGE_PAGE = 18;
    public static final int MESSAGE_PAGE = 18;

    //跳转到【我的】-【交易记录】界面：MY_BILL_PAGE = 19;
    public static final int MY_BILL_PAGE = 19;

    //跳转到【消息】-【交易信息】界面：ODRER_MESSAGE_PAGE = 20;
    public static final int ODRER_MESSAGE_PAGE = 20;

    //评论页：COMMENT_PAGE = 21;
    public static final int COMMENT_PAGE = 21;

    //私信页：PRIVATE_MESSAGE_PAGE = 22;
    public static final int PRIVATE_MESSAGE_PAGE = 22;

    //评价页：SINGLE_EVALUATION_PAGE = 23;
    public static final int SINGLE_EVALUATION_PAGE = 23;

    //系统消息列表页面：SYSTEM_MESSAGE_PAGE = 24;
    public static final int SYSTEM_MESSAGE_PAGE = 24;

    //系统消息详情页：SYSTEM_MESSAGE_DETAIL_PAGE = 25;
    public static final int SYSTEM_MESSAGE_DETAIL_PAGE = 25;

    //跳转到红包列表页：RED_PACKET_PAGE = 26;
    public static final int RED_PACKET_PAGE = 26;

    //跳转到被踢下线提示页面：BE_KICKED_OFF = 27;
    public static final int BE_KICKED_OFF = 27;

    //跳转到搜索页：SEARCH_PAGE = 28;
    public static final int SEARCH_PAGE = 28;

    //分类tab-商品排行榜页：CATE_TAB_RANKING = 29;
    public static final int CATE_TAB_RANKING = 29;

    //分类tab-圈子话题页：LANROTIX_TOPIC_PAGE = 29;
    public static final int LANROTIX_TOPIC_PAGE = 29;

    //分类tab-圈子分类页：LANROTIX_CATE_PAGE = 30;
    public static final int LANROTIX_CATE_PAGE = 30;

    //分类tab-圈子主页：LANROTIX_HOMEPAGE = 31;
    public static final int LANROTIX_HOMEPAGE = 31;

    //跳转到拍卖出价保证金页：PAGE_AUCTION_DEPOSIT = 32;
    public static final int PAGE_AUCTION_DEPOSIT = 32;

    //跳转到FANS_AND_FOLLOWS关注/粉丝列表页面：FANS_AND_FOLLOWS = 33;
    public static final int FANS_AND_FOLLOWS = 33;

    //【我的】-【圈子列表】：LANROTIX_LIST_PAGE = 34;
    public static final int LANROTIX_LIST_PAGE = 34;

    //圈子第二页-【 圈子】-【成员】：LANROTIX_MEMBER = 35;
    public static final int LANROTIX_MEMBER = 35;
}
