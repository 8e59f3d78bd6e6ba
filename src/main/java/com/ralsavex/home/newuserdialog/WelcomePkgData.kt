/*
 * Holds the content of a welcome-package dialog: text, price, optional countdown, coupons and one
 * action button, plus optional identifiers and a reach payload. Subtitle items and the button work
 * out their kind by comparing a string code.
 */
package com.ralsavex.home.newuserdialog

import androidx.annotation.ColorInt
import androidx.annotation.Keep
import com.ralsavex.module.reach.vo.ReachVo

@Keep
data class WelcomePkgData(
    val title: String,
    val subtitleItems: List<SubtitleItem>,
    val subtitle: String,
    val price: String,
    val desc: String,
    val remainTime: Long?,
    val badge: String,
    val button: Button,
    val couponList: List<WelcomePkgDialogV22.Coupon>,
    val id: String?,
    val callbackParam: String?,
    val postId: String?,
    val sortName: String?,
    val groupName: String?,
    val ocdPackage: ReachVo?
) {
    @Keep
    data class SubtitleItem(val title: String, @ColorInt val color: Int, val type: String = "1") {
        /**
         * Both flags are computed once at construction, so a type other than "1" or "2" leaves
         * both false.
         */
        val isNormal = type == "1"
        val isLabel = type == "2"
    }

    @Keep
    data class Button(val jumpUrl: String, val buttonId: String, val buttonText: String, val channel: String) {
        @Transient
        val isClaim = buttonId == "20001"

        @Transient
        val isJump = buttonId == "20002"

        @Transient
        val isClose = buttonId == "10086"
        
        companion object {
            
            // A button that only closes the dialog
            fun createCloseButton() = Button("", "10086", "关闭", "")
        }

    }
}
