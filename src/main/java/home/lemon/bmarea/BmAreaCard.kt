package home.lemon.bmarea

import com.ralsavex.home.lemon.vo.bm.LemonBMAreaVo
import home.sell.privilege.HomeSellPrivilegeModel
import app.support.PriceSpanUtils

/**
 * Null bmCard or recommendCard leaves those fields null. active is true only for state "1",
 * and a missing or unparsable time becomes 0.
 */
fun LemonBMAreaVo.buildCard(): HomeSellPrivilegeModel {
    return HomeSellPrivilegeModel(
        title = title,
        subTitle = subtitle,
        titleJumpUrl = jumpUrl,
        modelTitle = bmCard?.title,
        modelText = bmCard?.subTitle,
        modelImg = bmCard?.picUrl,
        modelJumpUrl = bmCard?.jumpUrl,
        modelChangeJumpUrl = bmCard?.exchangeJumpUrl,
        modelPrice = bmCard?.desc,
        modelLabel = bmCard?.identifier,
        modelTag = bmCard?.tagText,
        active = bmCard?.state == "1",
        expireTimeMillis = PriceSpanUtils.parseLongOrDefault(bmCard?.time, 0L),
        moreTitle = recommendCard?.title,
        moreImg = recommendCard?.pic,
        moreJumpUrl = recommendCard?.jumpUrl,
    )
}
