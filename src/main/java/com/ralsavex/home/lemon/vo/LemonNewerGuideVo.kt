/*
 * Plain holder for a guide block's title, average income text, category list and jump URL, all
 * nullable and writable.
 */
package com.ralsavex.home.lemon.vo

import com.ralsavex.maintab.bean.GuideCateVo

class LemonNewerGuideVo {
    /**
     * 标题
     */
    var title: String? = null

    /**
     * 该渠道销售人均月销多少
     */
    var avgIncomeStr: String? = null

    /**
     * 渠道介绍
     */
    var guideCateList: List<GuideCateVo>? = null

    /**
     * 点击跳转URL
     */
    var jumpUrl: String? = null
}
