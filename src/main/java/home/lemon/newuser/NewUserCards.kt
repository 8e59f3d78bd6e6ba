/*
 * Turns a new-user benefits response into one list model chosen by its uiType. Values "1" and "2"
 * give a NewUserBenefitsZone whose two card columns are built by buildColumnItem. Value "3" gives
 * a NewUserBenefitsZoneV2Model with a red-card package and feed cards. Any other value, or a
 * missing required sub-object, gives null. A missing or unparsable countdown becomes 0.
 */
package home.lemon.newuser

import com.ralsavex.home.lemon.vo.newcomer.NewUserBenefitsResponse
import com.ralsavex.home.mango.vo.MangoTabItemVo
import home.sell.privilege.NewUserBenefitsZone
import home.sell.privilege.NewUserBenefitsZoneV2Model
import app.adapter.state.IdentifiedModel
import app.adapter.state.ModelState
import app.support.PriceSpanUtils

/**
 * The tab is read only in the "3" branch, where its text fills each "firsttab" statistics
 * parameter. A null tab gives an empty string.
 */
internal fun NewUserBenefitsResponse.buildTab(tab: MangoTabItemVo? = null): IdentifiedModel? {
    when (uiType) {
        "1", "2" -> {
            // The nested actInfo.uiType is checked apart from the response uiType, so a response
            // of "1" with an actInfo of "2" still builds an active zone. Missing actInfo, or any
            // other nested value, returns null.
            val vo = actInfo?.takeIf { it.uiType == "1" || it.uiType == "2" } ?: return null
            return NewUserBenefitsZone(
                active = vo.uiType == "2",
                title = title.orEmpty(),
                expires = PriceSpanUtils.parseLongOrDefault(countdownInfo?.countdown, 0),
                benefitsTextTemplate = vo.text.orEmpty(),
                benefitsNumber = vo.priceF.orEmpty(),
                claimBtnText = vo.btnText.orEmpty(),
                leftCards = cardListColumn1.orEmpty()
                    .mapNotNull { it?.buildColumnItem() },
                rightCards = cardListColumn2.orEmpty()
                    .mapNotNull { it?.buildColumnItem() },
                claimJumpUrl = vo.btnJumpUrl.orEmpty(),
                titleJumpUrl = jumpUrl.orEmpty(),
                channel = vo.channel.orEmpty(),
                trends = naturalNewCustomer?.trends.orEmpty(),
            )
        }
        "3" -> {
            // A null naturalNewCustomer or redCard, or any card type other than "1" or "2",
            // returns null from the whole function. The smart cast lets later code read
            // naturalNewCustomer.redCard without null checks.
            val showPackageClearEntryType = when (naturalNewCustomer?.redCard?.uiCardType) {
                "1", "2" -> naturalNewCustomer.redCard.uiCardType
                else -> return null
            }
            // Statistics report "1" for red card type "2", otherwise "0"
            val receiveState = if (showPackageClearEntryType == "2") "1" else "0"

            // The sortId values number the elements in order. The zone is "0", the package is "1",
            // and feed cards follow from "2" upward.
            return NewUserBenefitsZoneV2Model(
                active = showPackageClearEntryType == "2",
                title = title.orEmpty(),
                expires = PriceSpanUtils.parseLongOrDefault(countdownInfo?.countdown, 0),
                jumpUrl = jumpUrl.orEmpty(),
                zpmParams = mapOf(
                    "sortId" to "0",
                    "sortName" to title.orEmpty(),
                    "receiveState" to receiveState,
                ),
                pkg = NewUserBenefitsZoneV2Model.Pkg(
                    account = naturalNewCustomer.redCard.price ?: "0",
                    desc = naturalNewCustomer.redCard.subtitle.orEmpty(),
                    btnText = naturalNewCustomer.redCard.buttonDes.orEmpty(),
                    jumpUrl = naturalNewCustomer.redCard.jumpUrl.orEmpty(),
                    zpmParams = mapOf(
                        "sortId" to "1",
                        "sortName" to naturalNewCustomer.redCard.buttonDes.orEmpty(),
                        "receiveState" to receiveState,
                        "firsttab" to tab?.text.orEmpty(),
                    ),
                ),
                cards = ModelState.Success(
                    naturalNewCustomer.feedCard?.mapIndexedNotNull { index, item ->
                        item ?: return@mapIndexedNotNull null
                        // The index comes from the original feedCard list, and null items are
                        // dropped after it is counted. For example, [null, a] gives a an index of
                        // 1 and a sortId of "3". A null feedCard gives an empty Success list.
                        NewUserBenefitsZoneV2Model.Card(
                            img = item.img.orEmpty(),
                            desc = item.cardDesc.orEmpty(),
                            jumpUrl = item.jumpUrl.orEmpty(),
                            zpmParams = mapOf(
                                "sortId" to (index + 2).toString(),
                                "sortName" to item.cardDesc.orEmpty(),
                                "receiveState" to receiveState,
                                "firsttab" to tab?.text.orEmpty(),
                            ),
                            index = index,
                        )
                    }.orEmpty()
                ),
                trends = naturalNewCustomer.trends.orEmpty(),
            )
        }
        else -> return null
    }
}

/**
 * Only the first two subCardList entries fill the left and right halves. Entries past the second
 * are ignored, and missing ones leave empty strings.
 */
internal fun NewUserBenefitsResponse.CardListColumnItem.buildColumnItem(): NewUserBenefitsZone.CardModel {
    return NewUserBenefitsZone.CardModel(
        title = title.orEmpty(),
        label = subTitle.orEmpty(),
        leftImg = subCardList?.getOrNull(0)?.infoImage.orEmpty(),
        leftDesc = subCardList?.getOrNull(0)?.priceInfo?.priceF.orEmpty(),
        leftDescIcon = subCardList?.getOrNull(0)?.priceInfo?.iconUrl.orEmpty(),
        rightImg = subCardList?.getOrNull(1)?.infoImage.orEmpty(),
        rightDesc = subCardList?.getOrNull(1)?.priceInfo?.priceF.orEmpty(),
        rightDescIcon = subCardList?.getOrNull(1)?.priceInfo?.iconUrl.orEmpty(),
        jumpUrl = jumpUrl.orEmpty(),
        id = cardId.orEmpty(),
    )
}
