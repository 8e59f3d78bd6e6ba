package com.ralsavex.lib.zzhotfix.delegate

/**
 * Implemented by the host app; params carry string values only.
 */
interface ZZHotfixBuryingPointDelegate {

    /**
     * 埋点回调
     *
     * @param pageType   埋点页面
     * @param actionType 埋点动作
     * @param params     埋点参数
     */
    fun onBuryingPoint(pageType: String, actionType: String, params: Map<String, String>)
}
