package home.lemon.bmarea

import com.ralsavex.home.lemon.vo.bm.LemonBMAreaVo
import home.sell.privilege.HomeSellPrivilegeModel
import app.support.PriceSpanUtils

/**
 * Null bmCard or recommendCard leaves those fields null. bmCardNewText is true only for state "1",
 * and a missing or unparsable time becomes 0.
 */
fun LemonBMAreaVo.buildCard(): HomeSellPrivilegeModel {
    return HomeSellPrivilegeModel(
        title = title,
        desc = subtitle,
        jumpUrl = jumpUrl,
        bmCardTitle = bmCard?.title,
        bmCardSubTitle = bmCard?.subTitle,
        bmCardPicUrl = bmCard?.picUrl,
        bmCardJumpUrl = bmCard?.jumpUrl,
        bmCardExchangeJumpUrl = bmCard?.exchangeJumpUrl,
        bmCardPrice = bmCard?.desc,
        bmCardPriceFlag = bmCard?.identifier,
        bmCardTagText = bmCard?.tagText,
        bmCardNewText = bmCard?.state == "1",
        bmCardPriceTime = PriceSpanUtils.parseLongOrDefault(bmCard?.time, 0),
        recommendTitle = recommendCard?.title,
        recommendPic = recommendCard?.pic,
        recommendJumpUrl = recommendCard?.jumpUrl,
    )
}
