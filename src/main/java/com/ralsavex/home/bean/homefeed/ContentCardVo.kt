/*
 * Nullable content card data; the cardType string selects between two card kinds through the
 * derived flags below.
 */
package com.ralsavex.home.bean.homefeed

class ContentCardVo {


    val atmosphereText: String? = null

    val backColor: String? = null

    /**
     * 背景地址
     */
    val bgImgUrl: String? = null

    /**
     * 底部背景图
     */
    val bottomBgImgUrl: String? = null

    /**
     * 卡片类型（1：运营卡, 2:动态卡）
     */
    val cardType: String? = null

    /**
     * 描述
     */
    val desc: String? = null

    val goodsIndex: String? = null

    val goodsPage: String? = null

    /**
     * 跳转地址
     */
    val jumpUrl: String? = null

    val metric: String? = null

    /**
     * 头像列表
     */
    val portraitList: List<String>? = null

    /**
     * 标题
     */
    val title: String? = null

    /**
     * 话题Id
     */
    val topicId: String? = null

    /**
     * True only when cardType is exactly "1"; null or any other value gives false.
     */
    val isOperateCardType: Boolean
        get() = "1" == cardType

    /**
     * Same check against "2"; a cardType such as "3" makes both flags false.
     */
    val isDynamicCardType: Boolean
        get() = "2" == cardType
}
