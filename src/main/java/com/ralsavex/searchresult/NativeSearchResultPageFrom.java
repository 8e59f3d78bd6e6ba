/*
 * Lists string codes naming the page a search result view was opened from; as interface fields,
 * all are implicitly public static final Strings and must be compared with equals, not ==.
 */
package com.ralsavex.searchresult;

public interface NativeSearchResultPageFrom {
    /**
     * 空，默认
     */
    String SEARCH_FROM_NONE = "0";
    /**
     * from 搜索页
     */
    String SEARCH_FROM_SEARCH_RESULT = "1";
    /**
     * from 小类页动态
     */
    String SEARCH_FROM_CATE_PAGE = "2";
    /**
     * from 分类
     */
    String SEARCH_FROM_CATE_LISTING = "3";
    /**
     * from 首页
     */
    String SEARCH_FROM_HOME_PAGE = "4";
    /**
     * from webview
     */
    String SEARCH_FROM_WEBVIEW_PAGE = "5";
    /**
     * from 群首页
     */
    @Deprecated
    String SEARCH_FROM_GROUP_HOMEPAGE = "6";
    /**
     * from 我的群组-动态
     */
    @Deprecated
    String SEARCH_FROM_GROUP_DYNAMIC = "7";
    /**
     * from 我的群组
     */
    @Deprecated
    String SEARCH_FROM_MY_GROUP = "8";
    /**
     * from 群-精选
     */
    @Deprecated
    String SEARCH_FROM_GROUP_CHOICENESS = "9";
    /**
     * from 群-搜索
     */
    @Deprecated
    String SEARCH_FROM_SEARCH_GROUP = "10";
    /**
     * from 搜索-用户
     */
    String SEARCH_FROM_SEARCH_USER = "11";
    /**
     * from 首页-分类
     */
    String SEARCH_FROM_HOME_PAGE_CATE = "12";
    /**
     * 通过push点击进入
     */
    String SEARCH_FROM_PUSH = "13";
    /**
     * 用于搜索页的来源是首页猜你想搜
     */
    String SEARCH_FROM_DOVE_HOME_PAGE = "14";
    /**
     * 搜素结果-属性
     */
    String SEARCH_FROM_SEARCH_TILE = "15";

    /**
     * The codes keep counting up in order from here to 21, including the constants without doc
     * comments.
     */
    String SEARCH_FROM_GOODS_DETAIL = "16";

    /**
     * 集市列表-分类
     */
    String SEARCH_FROM_MARKET_HOME = "17";

    String SEARCH_FROM_BEST_CHOICE = "18";

    /**
     * 新人专区
     */
    String SEARCH_FROM_NEW_COMER_M_PAGE = "19";

    String SEARCH_FROM_GOODS_DETAIL_B2C_POP = "20";

    String SEARCH_FROM_GOODS_DETAIL_B2C_PHONE = "21";

    /**
     * Unlike the rest, this code does not follow the numbering above it; it is still matched only
     * as a string.
     */
    String SEARCH_FROM_NEW_USER_BENEFITS_PAGE = "20230815";
}
