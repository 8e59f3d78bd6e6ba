/*
 * Maps a member level string to one of five fixed VIPColorScheme objects built once in the
 * companion. Callers reach getColorScheme through the shared instance, as VipTextColorApplier
 * does. The same level always yields the same object, so schemes are shared rather than rebuilt.
 * Levels "1" to "5" select a scheme and anything else falls back to the default. All five reuse
 * one avatar border drawable. Schemes 3 to 5 take their background colour from a different R class
 * than the first two.
 */
package app.vip.color

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

/**
 * 会员卡片主题配色集合
 * 统一管理卡片背景、标题、昵称分数等样式颜色配置
 *
 * 等级颜色映射逻辑：
 *   "1" -> 默认、"2" -> 样式2、"3" -> 样式3、"4" -> 样式4、"5" -> 样式5
 *   其他值或 null 使用默认配色
 */
class VipColorSchemes {
    /**
     * Matching is exact string comparison. " 2", "02", "6" and null all receive defaultScheme.
     * Level "1" and unknown levels return the identical default object, so a caller cannot tell
     * them apart from the result.
     */
    fun getColorScheme(level: String?): VIPColorScheme {
        // Passes the level with its String class and declares VIPColorScheme as the return type,
        // so a redirected call can supply the scheme itself.
        val proxyResult = PatchProxy.proxy(
            arrayOf<Any?>(level),
            this,
            changeQuickRedirect,
            false,
            77821,
            arrayOf<Class<*>>(String::class.java),
            VIPColorScheme::class.java
        )
        // A handled call must return a non-null VIPColorScheme, because this unchecked cast throws
        // on null or on any other type.
        if (proxyResult.isSupported) {
            return (proxyResult.result as VIPColorScheme)
        }
        // Null skips the when entirely and drops through to the default return below.
        if (level != null) {
            // Each branch is an exact match, so their order does not matter. "1" is listed
            // explicitly but gives the same result as the fallback.
            when (level) {
                "2" -> return scheme2
                "3" -> return scheme3
                "4" -> return scheme4
                "5" -> return scheme5
                "1" -> return defaultScheme
                else -> {}
            }
        }
        // Reached for null and for any level outside "1" to "5", such as "0" or "vip".
        return defaultScheme
    }

    /**
     * Properties initialise in declaration order on first use, so instance is built before the
     * schemes exist. The constructor reads none of them, and getColorScheme reads them only when
     * called.
     */
    companion object {
        /**
         * Read by the instance method getColorScheme when it calls PatchProxy.
         */
        var changeQuickRedirect: ChangeQuickRedirect? = null
        /**
         * Shared instance used by callers. The constructor stays public, but every instance
         * returns the same companion schemes.
         */
        val instance: VipColorSchemes = VipColorSchemes()

        // ========== 默认主题 ==========
        val defaultScheme: VIPColorScheme = VIPColorScheme(
            com.dortefen.ralsavex.R.color.a6o,  // nicknameColor - 昵称颜色
            com.dortefen.ralsavex.R.color.a6p,  // pointsColor - 积分颜色
            com.dortefen.ralsavex.R.color.a6h,  // amountColor - 金额颜色
            com.dortefen.ralsavex.R.color.a6q,  // separatorColor - 分隔符颜色
            com.dortefen.ralsavex.R.color.a6r,  // titleColor - 标题颜色
            com.dortefen.ralsavex.R.color.a6l,  // descColor - 描述颜色
            com.dortefen.ralsavex.R.color.a6i,  // benefitCountColor - 权益数量颜色
            com.dortefen.ralsavex.R.color.a6k,  // popupBenefitTitleColor - 弹窗权益标题颜色
            com.dortefen.ralsavex.R.color.a6j,  // popupBenefitDescColor - 弹窗权益描述颜色
            com.dortefen.ralsavex.R.color.gj,  // backgroundColor - 背景颜色
            com.dortefen.ralsavex.R.drawable.aqo,  // backgroundImageRes - 背景图片
            com.dortefen.ralsavex.R.drawable.bu5,  // avatarBorderRes - 头像边框
            com.dortefen.ralsavex.R.color.a6m,  // frozenAmountColor - 冻结余额金额颜色
            com.dortefen.ralsavex.R.color.a6n,  // frozenSeparatorColor - 冻结余额分隔符颜色
            com.dortefen.ralsavex.R.drawable.byg,  // pointTipBubbleImageRes - 积分提示气泡图标
            com.dortefen.ralsavex.R.drawable.aqp,  // backgroundImageActiveRes - 激活态背景图片
            com.dortefen.ralsavex.R.drawable.aqq  // backgroundImageActiveBottomRes - 激活态底部背景图片
        )

        // ========== 样式2 ==========
        val scheme2: VIPColorScheme = VIPColorScheme(
            com.dortefen.ralsavex.R.color.a_3,  // nicknameColor
            com.dortefen.ralsavex.R.color.a_4,  // pointsColor
            com.dortefen.ralsavex.R.color.a9w,  // amountColor
            com.dortefen.ralsavex.R.color.a_5,  // separatorColor
            com.dortefen.ralsavex.R.color.a_6,  // titleColor
            com.dortefen.ralsavex.R.color.a_0,  // descColor
            com.dortefen.ralsavex.R.color.a9x,  // benefitCountColor
            com.dortefen.ralsavex.R.color.a9z,  // popupBenefitTitleColor
            com.dortefen.ralsavex.R.color.a9y,  // popupBenefitDescColor
            com.dortefen.ralsavex.R.color.gj,  // backgroundColor
            com.dortefen.ralsavex.R.drawable.aqr,  // backgroundImageRes
            com.dortefen.ralsavex.R.drawable.bu5,  // avatarBorderRes
            com.dortefen.ralsavex.R.color.a_1,  // frozenAmountColor
            com.dortefen.ralsavex.R.color.a_2,  // frozenSeparatorColor
            com.dortefen.ralsavex.R.drawable.byj,  // pointTipBubbleImageRes
            com.dortefen.ralsavex.R.drawable.aqs,  // backgroundImageActiveRes
            com.dortefen.ralsavex.R.drawable.aqt  // backgroundImageActiveBottomRes
        )

        // ========== 样式3 ==========
        val scheme3: VIPColorScheme = VIPColorScheme(
            com.dortefen.ralsavex.R.color.qy,  // nicknameColor
            com.dortefen.ralsavex.R.color.qz,  // pointsColor
            com.dortefen.ralsavex.R.color.qr,  // amountColor
            com.dortefen.ralsavex.R.color.r0,  // separatorColor
            com.dortefen.ralsavex.R.color.r2,  // titleColor
            com.dortefen.ralsavex.R.color.qv,  // descColor
            com.dortefen.ralsavex.R.color.qs,  // benefitCountColor
            com.dortefen.ralsavex.R.color.qu,  // popupBenefitTitleColor
            com.dortefen.ralsavex.R.color.qt,  // popupBenefitDescColor
            com.rich.oauth.R.color.white,  // backgroundColor
            com.dortefen.ralsavex.R.drawable.aql,  // backgroundImageRes
            com.dortefen.ralsavex.R.drawable.bu5,  // avatarBorderRes
            com.dortefen.ralsavex.R.color.qw,  // frozenAmountColor
            com.dortefen.ralsavex.R.color.qx,  // frozenSeparatorColor
            com.dortefen.ralsavex.R.drawable.byi,  // pointTipBubbleImageRes
            com.dortefen.ralsavex.R.drawable.aqm,  // backgroundImageActiveRes
            com.dortefen.ralsavex.R.drawable.aqn  // backgroundImageActiveBottomRes
        )

        // ========== 样式4 ==========
        val scheme4: VIPColorScheme = VIPColorScheme(
            com.dortefen.ralsavex.R.color.pa,  // nicknameColor
            com.dortefen.ralsavex.R.color.pb,  // pointsColor
            com.dortefen.ralsavex.R.color.p4,  // amountColor
            com.dortefen.ralsavex.R.color.pc,  // separatorColor
            com.dortefen.ralsavex.R.color.pd,  // titleColor
            com.dortefen.ralsavex.R.color.p8,  // descColor
            com.dortefen.ralsavex.R.color.p5,  // benefitCountColor
            com.dortefen.ralsavex.R.color.p7,  // popupBenefitTitleColor
            com.dortefen.ralsavex.R.color.p6,  // popupBenefitDescColor
            com.rich.oauth.R.color.white,  // backgroundColor
            com.dortefen.ralsavex.R.drawable.aqi,  // backgroundImageRes
            com.dortefen.ralsavex.R.drawable.bu5,  // avatarBorderRes
            com.dortefen.ralsavex.R.color.p9,  // frozenAmountColor
            com.dortefen.ralsavex.R.color.p_,  // frozenSeparatorColor
            com.dortefen.ralsavex.R.drawable.byh,  // pointTipBubbleImageRes
            com.dortefen.ralsavex.R.drawable.aqj,  // backgroundImageActiveRes
            com.dortefen.ralsavex.R.drawable.aqk  // backgroundImageActiveBottomRes
        )

        // ========== 样式5 ==========
        val scheme5: VIPColorScheme = VIPColorScheme(
            com.dortefen.ralsavex.R.color.c5,  // nicknameColor
            com.dortefen.ralsavex.R.color.c6,  // pointsColor
            com.dortefen.ralsavex.R.color.by,  // amountColor
            com.dortefen.ralsavex.R.color.c7,  // separatorColor
            com.dortefen.ralsavex.R.color.c8,  // titleColor
            com.dortefen.ralsavex.R.color.c2,  // descColor
            com.dortefen.ralsavex.R.color.bz,  // benefitCountColor
            com.dortefen.ralsavex.R.color.c1,  // popupBenefitTitleColor
            com.dortefen.ralsavex.R.color.c0,  // popupBenefitDescColor
            com.rich.oauth.R.color.white,  // backgroundColor
            com.dortefen.ralsavex.R.drawable.aqf,  // backgroundImageRes
            com.dortefen.ralsavex.R.drawable.bu5,  // avatarBorderRes
            com.dortefen.ralsavex.R.color.c3,  // frozenAmountColor
            com.dortefen.ralsavex.R.color.c4,  // frozenSeparatorColor
            com.dortefen.ralsavex.R.drawable.byf,  // pointTipBubbleImageRes
            com.dortefen.ralsavex.R.drawable.aqg,  // backgroundImageActiveRes
            com.dortefen.ralsavex.R.drawable.aqh  // backgroundImageActiveBottomRes
        )
    }
}
