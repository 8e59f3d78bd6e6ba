/*
 * Immutable bundle of seventeen colour and drawable resource IDs that skins a member card and its
 * benefit popup for one level. The annotations mark which IDs must be colour and which must be
 * drawable resources. The values are IDs, not colours, so callers resolve them, as
 * VipTextColorApplier does with ContextCompat.getColor.
 */
package app.vip.color

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

/**
 * 会员卡片配色方案数据类
 */
data class VIPColorScheme(
    @param:ColorRes val nicknameColor: Int,
    @param:ColorRes val pointsColor: Int,
    @param:ColorRes val amountColor: Int,
    @param:ColorRes val separatorColor: Int,
    @param:ColorRes val titleColor: Int,
    @param:ColorRes val descColor: Int,
    @param:ColorRes val benefitCountColor: Int,
    @param:ColorRes val popupBenefitTitleColor: Int,
    @param:ColorRes val popupBenefitDescColor: Int,
    @param:ColorRes val backgroundColor: Int,
    @param:DrawableRes val backgroundImageRes: Int,
    @param:DrawableRes val avatarBorderRes: Int,
    @param:ColorRes val frozenAmountColor: Int,
    @param:ColorRes val frozenSeparatorColor: Int,
    @param:DrawableRes val pointTipBubbleImageRes: Int,
    @param:DrawableRes val backgroundImageActiveRes: Int,
    @param:DrawableRes val backgroundImageActiveBottomRes: Int
) {
    companion object {
        var changeQuickRedirect: com.meituan.robust.ChangeQuickRedirect? = null
    }
}
