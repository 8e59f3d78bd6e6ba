/*
 * String codes telling where a search began: "0" to "4" for window, category pick, sug history,
 * sug pick and sug search, and "unknow" otherwise.
 */
package com.ralsavex.publish.pangu.vo;

import androidx.annotation.Keep;

/**
 * Description : 搜索区分字段-来源
 */
@Keep
public class PublishSearchSpuFrom {
    /**
     * 区分是点入口，sug选中，直接输入
     */

    public static final String PG_SEARCH_FROM_WINDOW = "0";

    public static final String PG_SEARCH_FROM_CATE_SELECT = "1";

    public static final String PG_SEARCH_FROM_SUG_HISTORY = "2";

    public static final String PG_SEARCH_FROM_SUG_SELECT = "3";

    public static final String PG_SEARCH_FROM_SUG_SEARCH = "4";

    public static final String PG_SEARCH_FROM_UNKNOW = "unknow";
}
