package com.ralsavex.module.incognito.page.home

import androidx.annotation.Keep

/**
 * 首页商品卡片
 */
@Keep
internal class IncognitoHomeMelteVio(
    // 商品信息 ID
    val infoId: String? = null,
    // 商品信息图片链接
    val infoPicUrl: String? = null,
    // 商品信息描述
    val title: String? = null,
    // 商品信息价格
    val infoPrice: String? = null,
    // 发布者昵称
    val userName: String? = null,
    // 发布者头像链接
    val userPhoto: String? = null,
    // 跳转链接
    val jumpUrl: String? = null,
)
