/*
 * Holds the settings for one share action as plain mutable properties: text, link and image paths,
 * a callback name, QR-code placement and colour, and nested share-parameter, command, mini-app and
 * goods objects. It has no logic, so callers read and write each field directly.
 */
package com.dortefen.ralsavex.webview.ability.app.titlebar

import com.dortefen.ralsavex.modulebasepageapi.vo.CommandShareVo
import com.dortefen.ralsavex.vo.goodsdetail.GoodsDetailVo
import com.ralsavex.base.share.framework.vo.MiniAppShareVo
import com.ralsavex.base.share.framework.vo.ShareParamVo

/**
 * Every property is nullable except the toast flag. Only the four QR-code fields and that flag
 * start with non-null defaults. The QR position and width are kept as strings, so they must be
 * parsed before any numeric use.
 */
class WebviewShareVo {

    var shareType: String? = null

    /**
     * 分享成功提示语
     */
    var successToast: String? = null

    /**
     * 是否需要分享成功提示，默认不需要
     */
    var isNeedSuccessToast: Boolean = false

    /**
     * 面板样式
     */
    var panelType: String? = null

    var buttonType: String? = null

    /**
     * 分享标题
     */
    var title: String? = null

    /**
     * 分享内容
     */
    var content: String? = null

    var url: String? = null

    var picPath: String? = null

    var wechatZonePic: String? = null

    var posterPicPath: String? = null

    var jsCallback: String? = null

    /**
     * 二维码X坐标，默认30
     */
    var twoDimensionCodeX: String? = "30"

    /**
     * 二维码Y坐标，默认30
     */
    var twoDimensionCodeY: String? = "30"

    /**
     * 二维码宽度，默认200
     */
    var twoDimensionCodeW: String? = "200"

    /**
     * 二维码颜色，默认 #000000
     */
    var twoDimensionCodeColor: String? = "#000000"

    var logParam: String? = null

    /**
     * 分享参数
     */
    var shareParamVo: ShareParamVo? = null

    /**
     * 命令分享
     */
    var commandShare: CommandShareVo? = null

    /**
     * 小程序分享
     */
    var miniAppShare: MiniAppShareVo? = null

    /**
     * 商品数据
     */
    var goodsDetailVo: GoodsDetailVo? = null
}
