/*
 * Search bar colors held as nullable strings; all default to null and none is parsed or validated
 * here.
 */
package com.ralsavex.home.bean

import androidx.annotation.Keep

@Keep
class SearchBarConfigVo {

    /**
     * 搜索框背景色
     */
    val searchBarBgColor: String? = null

    /**
     * 搜索框色
     */
    val searchBarColor: String? = null

    /**
     * 搜索框文字色
     */
    val searchKeywordsColor: String? = null

    /**
     * 搜索框icon色
     */
    val searchIconColor: String? = null

    /**
     * 搜索框按钮色
     */
    val searchButtonColor: String? = null
}
