package com.ralsavex.module.incognito.page.home

import androidx.annotation.Keep

/**
 * 首页-顶部图
 */
@Keep
internal class IncognitoHomeTopOpera (
    val picUrl: String? = null,
    val cateIcon: String? = null,
)
