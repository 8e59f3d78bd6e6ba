package com.dortefen.ralsavex.utils;

import android.content.Context;
import android.text.TextUtils;

import com.dortefen.ralsavex.vo.search.SearchDefaultWordItemVo;

/**
 * Click and show tracing of the search and category pages, and the search box's default word.
 */
public class ClickTracker {

    /**
     * Traces an action of a page with the category it happened in; params are key, value pairs. A
     * null or empty category id is logged as "-". The context is not needed and may be null.
     */
    public static void trace(Context context, String cateId, String pageType, String action, String... params) {
        if (TextUtils.isEmpty(cateId)) {
            cateId = "-";
        }
        LegoUtils.traceWithCateId(cateId, pageType, action, params);
    }

    /**
     * The default word of the goods search box (its placeholder, jump url and source), picked at
     * random from the words last received; a placeholder word when none came.
     */
    public static SearchDefaultWordItemVo getSearchWordInfo() {
        return SearchUtil.getRandomGoodsSearchDefaultWordItemVo();
    }

    /**
     * The hint of the search box: the same default word as {@link #getSearchWordInfo()}.
     */
    public static SearchDefaultWordItemVo getSearchHint() {
        return getSearchWordInfo();
    }
}
