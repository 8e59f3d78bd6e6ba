/*
 * Data for one diamond-grid cell: display text, images, jump link, layout paddings, ordering and
 * tracking fields. sectionId and sortId stay publicly writable and are filled in by the area's
 * composed-list builders. Equality and hashing use only postId and imageId, so two cells with
 * matching values, including both null, count as the same item in sets and maps.
 */
package com.ralsavex.home.lemon.vo.diamond

import androidx.annotation.Keep

/**
 * Desc: 首页金刚位的区域中每个item/格子的数据
 */
@Keep
class LemonDiamondItemVo {

    /**
     * item的名字，在区域中显示
     */
    var title: String? = null
    private set

    /**
     * item图片的链接
     */
    var picUrl: String? = null
    private set

    /**
     * 点击item后要跳转的页面链接
     */
    var jumpUrl: String? = null
    private set

    var widthPadding: Int? = null

    var heightPadding: Int? = null

    var imageId: String? = null
    private set

    var postId: String? = null
    private set

    var archiveItemId: String?= null

    /**
     * 标签图片链接
     */
    var labelUrl:String?= null
    /**
     * 整个区域的 id
     */
    var sectionId: String? = null

    /**
     * UI类型
     */
    var uiType: String? = null

    /**
     * 排序序号
     */
    var sortId: Int? = null

    var subscriptStrategy:String?= null

    /**
     * 扩展数据
     */
    var metricMap: Map<String, String>? = null

    /**
     * 为空时取 title
     */
    var showName: String?= null
    get() {
        // Null or empty falls back to title, which may itself be null.
        return if (field.isNullOrEmpty()) title else field
    }

    override fun equals(other: Any?): Boolean {
        if (other !is LemonDiamondItemVo) {
            return false
        }
        return other.postId == postId && other.imageId == imageId
    }

    override fun hashCode(): Int {
        var result = postId?.hashCode() ?: 0
        result = 31 * result + (imageId?.hashCode() ?: 0)
        return result
    }


}
