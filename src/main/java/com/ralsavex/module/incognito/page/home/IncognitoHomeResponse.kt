package com.ralsavex.module.incognito.page.home

import androidx.annotation.Keep

/**
 * 首页响应
 */
@Keep
internal class IncognitoHomeResponse (
    // 顶部图
    val topOpera: IncognitoHomeTopOpera? = null,
    // 商品数组
    val infoData: List<IncognitoHomeMelteVio>? = null
)
