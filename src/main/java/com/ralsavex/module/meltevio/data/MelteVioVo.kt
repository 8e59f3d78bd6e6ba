/*
 * Models one product card: links, price data, media, labels, activity info and the posting user.
 * All properties except clicked and infoImage have private setters, so code outside the class can
 * only read them. userOnline turns the raw userStatus string into a boolean, and the imageRatio
 * getter supplies a default for the private imgRatio. PatchProxy can replace either computation
 * with a patched result.
 */
package com.ralsavex.module.meltevio.data

import androidx.annotation.Keep
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.module.meltevio.data.element.ActInfoVo
import com.ralsavex.module.meltevio.data.element.LabelModelVo

/**
 * 商品卡接口模型
 */
@Keep
open class MelteVioVo {
    /**    跳转页面的地址*/
    var jumpUrl: String? = null
        private set

    var adTicket: String? = null
        private set

    /*图片排版类型信息 */
    var imgMarginType: String? = null
        private set

    /**    是否已点击标识*/
    var clicked = false

    /*商品价格信息*/
    var priceInfo: PriceInfo? = null
        private set

    /*附加价格信息*/
    var extraPriceInfo: ExtraPriceInfo? = null
        private set

    /*商品封面图*/
    var infoImage: String? = null

    /**
     * 图片宽高比
     */
    private var imgRatio: String? = null

    /*商品视频信息*/
    var video: VideoInfoVo? = null
        private set

    /**    后置icon数据*/
    var rearIcon: RearIconVo? = null
        private set

    /**    标题业务*/
    var title: String? = null
        private set

    var labelPosition: LabelModelVo? = null
        private set

    /*用户信息*/
    var headImg: String? = null
        private set
    var nickName: String? = null
        private set

    /*用户在线信息，1 在线*/
    var userStatus: String? = null
        private set

    var priceF: String? = null
        private set

    /*活动信息*/
    var actInfo: ActInfoVo? = null
        private set

    var userJumpUrl: String? = null
        private set

    /**
     * 个人信息下的标签
     */
    var userInfoLabelText: String? = null
        private set

    fun userOnline(): Boolean {
        val result = PatchProxy.proxy(
                arrayOfNulls<Any>(0),
                this,
                changeQuickRedirect,
                false,
                56108,
                arrayOfNulls<Class<*>?>(0),
                Boolean::class.java
        )
        if (result.isSupported) {
            return result.result as Boolean
        } else {
            // True only when userStatus is exactly "1"; null or any other value counts as offline.
            return "1" == userStatus
        }
    }

    val imageRatio: String?
        get() {
            val result = PatchProxy.proxy(
                    arrayOfNulls<Any>(0),
                    this,
                    changeQuickRedirect,
                    false,
                    56109,
                    arrayOfNulls<Class<*>?>(0),
                    String::class.java
            )
            if (result.isSupported) {
                return result.result as String?
            } else {
                // A null or empty imgRatio yields "1"; otherwise the string is returned unchanged,
                // e.g. "0.75" stays "0.75". The value is not parsed or checked as a number.
                return if (imgRatio.isNullOrEmpty()) "1" else imgRatio
            }
        }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
