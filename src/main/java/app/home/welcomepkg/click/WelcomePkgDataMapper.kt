/*
 * Turns a dialog controller VO into WelcomePkgData without keeping state, replacing most missing
 * strings and lists with empty values.
 */
package app.home.welcomepkg.click

import android.graphics.Color
import com.dortefen.ralsavex.dialog.DialogControllerParamVo
import com.ralsavex.home.newuserdialog.WelcomePkgData
import com.ralsavex.home.newuserdialog.WelcomePkgDialogV22
import com.ralsavex.module.coreutils.impl.UtilExport

/**
 * [DialogControllerParamVo] -> [WelcomePkgData] 映射。
 *
 * 纯函数、无状态。
 */
object WelcomePkgDataMapper {

    @JvmStatic
    fun convert(vo: DialogControllerParamVo): WelcomePkgData {
        val subTitle = vo.subTitle.orEmpty()
        // Each text item's colour is parsed with black as the fallback; missing content or a
        // missing item list gives an empty list.
        val subtitleList = vo.content?.textItems?.map {
            WelcomePkgData.SubtitleItem(
                it.text.orEmpty(),
                UtilExport.STRING.parseColor(it.color, Color.BLACK),
                it.type.orEmpty(),
            )
        }.orEmpty()
        val price = vo.content?.priceDesc?.price.orEmpty()
        val priceTitle = vo.content?.text.orEmpty()
        // A non-numeric remaining time such as "abc" becomes null rather than throwing.
        val remainTime = vo.remainTime?.toLongOrNull()
        val badge = vo.content?.badge.orEmpty()
        // Only the first button is kept; with no buttons, the Button is built from empty strings.
        val primaryBtn = vo.buttons?.getOrNull(0)
        val button = WelcomePkgData.Button(
            primaryBtn?.jumpUrl.orEmpty(),
            primaryBtn?.buttonId.orEmpty(),
            primaryBtn?.buttonText.orEmpty(),
            primaryBtn?.channel.orEmpty(),
        )
        // 只保留折扣类且 numberType 不为空的券
        val couponList = vo.couponList?.mapNotNull { coupon ->
            if (coupon.isPercentageDiscount() || coupon.isPriceDiscount()) {
                // The labelled return drops only this coupon when numberType is null, and the
                // remaining coupons keep mapping.
                WelcomePkgDialogV22.Coupon(
                    coupon.redEnvelopeName.orEmpty(),
                    coupon.discountText.orEmpty(),
                    coupon.numberType ?: return@mapNotNull null,
                    coupon.number.orEmpty(),
                )
            } else null
        }.orEmpty()
        // Arguments are positional, so their order must follow the WelcomePkgData constructor;
        // ocdPackage is passed on without a default.
        return WelcomePkgData(
            vo.title.orEmpty(),
            subtitleList,
            subTitle,
            price,
            priceTitle,
            remainTime,
            badge,
            button,
            couponList,
            vo.pageId.orEmpty(),
            vo.callbackParam.orEmpty(),
            vo.postId.orEmpty(),
            vo.sortName.orEmpty(),
            vo.groupName.orEmpty(),
            vo.ocdPackage,
        )
    }
}
