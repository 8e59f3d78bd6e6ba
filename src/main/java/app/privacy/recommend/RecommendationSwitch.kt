/*
 * Exposes the personalised-recommendation switch as a read-only flag backed by a persistent
 * preference store.
 */
package app.privacy.recommend

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.module.coreutils.impl.UtilExport

/**
 * 个性化推荐开关
 */
object RecommendationSwitch {

    /**
     * 个性化推荐开关状态，默认开启
     * true - 开, false - 关
     */
    val isPersonalizeRecommendationEnabled: Boolean
        get() {
            // A supporting Robust patch supplies the flag value itself, cast to Boolean.
            if (changeQuickRedirect != null) {
                val args = arrayOf<Any?>()
                val types = arrayOf<Class<*>>()
                val retType = java.lang.Boolean.TYPE
                val patchInf = PatchProxy.proxy(
                    args,
                    this,
                    changeQuickRedirect,
                    false,
                    68025,
                    types,
                    retType
                )
                if (patchInf.isSupported) {
                    return patchInf.result as Boolean
                }
            }
            // The value is read on every access with no caching, so each access reflects what is
            // stored under PERSONALIZE_RECOMMENDATION_SWITCH. A key that was never written yields
            // true, so recommendations are on by default.
            return UtilExport.SHARE_PREFERENCE_NOT_DEL.getBoolean(
                "PERSONALIZE_RECOMMENDATION_SWITCH",
                true
            )
        }

    /**
     * Robust 热修复补丁入口
     */
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null
}
